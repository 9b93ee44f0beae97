/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.utils), written for this project:
 * a description page of a simulation, in one locale.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;

  /** The title and path name a page that this stand-in does not show. */
  public HtmlPageInfo(LocaleItem localeItem, String title, String path) {
    this.localeItem = localeItem;
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }
}
