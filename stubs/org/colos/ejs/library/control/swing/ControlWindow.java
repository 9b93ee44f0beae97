/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a top-level window of a view. While windows are kept hidden, those that should show wait.
 */
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JRootPane;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  private boolean captured;

  /** While true, windows that should show wait; on false they show. */
  public static void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (keep) return;
    for (ControlWindow window : waiting) window.show(true);
    waiting.clear();
  }

  /** The root pane that holds the window's menu bar and contents. */
  protected abstract JRootPane getRootPane();

  /** Shows or hides the window itself. */
  protected abstract void show(boolean visible);

  protected void setVisible(boolean visible) {
    waiting.remove(this);
    if (captured) return;
    if (visible && keepHidden) waiting.add(this);
    else show(visible);
  }

  /** Moves the window's contents and menu bar into the target; the window itself never shows. */
  public void captureInto(RootPaneContainer target) {
    show(false);
    captured = true;
    target.getRootPane().setJMenuBar(getRootPane().getJMenuBar());
    target.setContentPane(getRootPane().getContentPane());
  }
}
