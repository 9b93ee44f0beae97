/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.utils), written for this project:
 * a locale a simulation can be shown in, named by its code; "_default_" is the default one.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT_CODE = "_default_";
  private final String code;

  private LocaleItem(String code) {
    this.code = code;
  }

  /** The item for a code such as "_default_", "es" or "es_ES"; null for a code that names no language. */
  public static LocaleItem getLocaleItem(String code) {
    if (code == null) return null;
    if (!DEFAULT_CODE.equals(code) && !Arrays.asList(Locale.getISOLanguages()).contains(code.split("_")[0])) return null;
    return new LocaleItem(code);
  }

  public boolean isDefaultItem() {
    return DEFAULT_CODE.equals(code);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).code.equals(code);
  }

  @Override
  public int hashCode() {
    return code.hashCode();
  }
}
