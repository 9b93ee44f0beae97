/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a button of a view that runs its action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Insets;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlSwingElement {

  /** Shows the image, or, where it cannot be found, its file name without the extension. */
  static void showImage(AbstractButton button, String path) {
    URL url = ResourceLoader.getResource(path);
    button.setIcon(url == null ? null : new ImageIcon(url));
    String file = path.substring(path.lastIndexOf('/') + 1);
    button.setText(url == null ? file.replaceFirst("\\.[^.]*$", "") : null);
    button.setMargin(new Insets(1, 2, 1, 2));
  }

  @Override
  protected Object create() {
    JButton button = new JButton();
    button.addActionListener(event -> userInput("variable", null, "action"));
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("image".equals(property)) showImage((AbstractButton) getComponent(), value.toString());
    else super.apply(property, value);
  }
}
