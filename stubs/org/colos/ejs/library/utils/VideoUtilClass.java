/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.utils), written for this project:
 * the runtime's video recorder. Recording is not offered by this stand-in, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
