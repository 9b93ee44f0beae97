/*
 * Stand-in for Open Source Physics (org.opensourcephysics.tools), written for this project:
 * finds resources such as images on the class path, by their own path or under a search path.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /** The resource of this name, or null when neither it nor any search path holds it. */
  public static URL getResource(String name) {
    // This stub searches only the class path; the Open Source Physics loader also reads files and
    // URLs.
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i).replaceFirst("^/", "");
      url = ResourceLoader.class.getResource("/" + path + (path.endsWith("/") ? "" : "/") + name.replaceFirst("^/", ""));
    }
    return url;
  }
}
