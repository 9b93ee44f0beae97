/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a frame of a view, or a plain panel when the view is asked to build this window for embedding.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JRootPane;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlWindow {
  private JFrame frame;
  private JRootPane rootPane;

  @Override
  protected Object create() {
    if (control.isReplaced(name)) {
      rootPane = new JRootPane();
      return rootPane;
    }
    frame = new JFrame();
    rootPane = frame.getRootPane();
    frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        userInput("visible", false, null);
      }
    });
    return frame;
  }

  @Override
  protected JRootPane getRootPane() {
    return rootPane;
  }

  @Override
  protected void show(boolean visible) {
    if (frame == null) rootPane.setVisible(visible);
    else if (frame.isVisible() != visible) frame.setVisible(visible);
  }

  @Override
  protected void apply(String property, Object value) {
    Container contents = rootPane.getContentPane();
    String[] numbers = value.toString().split(",");
    switch (property) {
      case "title":
        if (frame != null) frame.setTitle(value.toString());
        break;
      case "layout":
        contents.setLayout(ControlPanel.layoutOf(contents, value.toString()));
        break;
      case "visible":
        setVisible(toBoolean(value));
        break;
      case "location":
        if (frame != null) frame.setLocation(Integer.parseInt(numbers[0].trim()), Integer.parseInt(numbers[1].trim()));
        break;
      case "size":
        Dimension size = new Dimension(Integer.parseInt(numbers[0].trim()), Integer.parseInt(numbers[1].trim()));
        if (frame != null) frame.setSize(size);
        else rootPane.setPreferredSize(size);
        break;
      case "exit":
        if (frame != null && toBoolean(value)) frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        break;
      case "background":
        contents.setBackground(toColor(value));
        break;
      default: // waitForReset: windows already wait while they are kept hidden
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    Object object = child.getObject();
    if (object instanceof JMenuBar) rootPane.setJMenuBar((JMenuBar) object);
    else rootPane.getContentPane().add((Component) object, ControlPanel.constraintOf(getPosition(child)));
    rootPane.revalidate();
  }
}
