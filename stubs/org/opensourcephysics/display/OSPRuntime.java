/*
 * Stand-in for Open Source Physics (org.opensourcephysics.display), written for this project:
 * the library's run-time settings that the simulations set.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  // Whether the library's tools may be loaded; none of them is offered by this stand-in.
  public static boolean loadTranslatorTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode;

  /**
   * Takes the look and feel of this name (as the JDK lists it, e.g. "Metal" or "Nimbus") or class
   * name; with decorate, frames and dialogs get their borders from it.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    try {
      for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
        if (info.getName().equalsIgnoreCase(name)) name = info.getClassName();
      }
      // Keywords like "SYSTEM", which Open Source Physics maps, fail here as unknown class names.
      UIManager.setLookAndFeel(name);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
    }
  }

  public static void setLauncherMode(boolean mode) {
    launcherMode = mode;
  }

  public static boolean isLauncherMode() {
    return launcherMode;
  }
}
