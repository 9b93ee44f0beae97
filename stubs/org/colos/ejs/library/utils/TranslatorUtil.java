/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.utils), written for this project:
 * the models' translator. These simulations carry their texts in one language only, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
