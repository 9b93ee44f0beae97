/*
 * Stand-in for the EJS runtime (org.colos.ejs.library), written for this project:
 * the run loop that drives a model and its view, on a Swing timer.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public class Simulation {
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private boolean ended;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, e -> tick());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  /** The library's configuration files are not used by this stand-in. */
  public static void setPathToLibrary(String path) {
  }

  /** The runtime's own English texts. */
  public static String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) {
      return "The solver could not keep the error within its tolerance.\n"
          + "Yes: go on and ignore such errors from now on. No: go on. Cancel: pause.";
    }
    return key;
  }

  /** Running inside the EJS editor changes nothing in this stand-in. */
  public void setUnderEjs(boolean underEjs) {
  }

  /** Resources are looked up on the class path, so the code base is not needed. */
  public void setCodebase(URL codebase) {
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  /** Autoplay is not offered by this stand-in: a reset never ends by playing. */
  public void setAutoplay(boolean autoplay) {
  }

  /** The programs take no option of the runtime's own; their models read their own. */
  public void processArguments(String[] args) {
  }

  public void setLocaleItem(LocaleItem item, boolean notify) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  /** Generated subclasses give the view its texts here. */
  protected void setViewLocale() {
  }

  public List<String> getWindowsList() {
    return new ArrayList<String>();
  }

  public String getMainWindow() {
    return null;
  }

  /** The description pages are not shown by this stand-in. */
  public void addDescriptionPage(String title, int width, int height, boolean local) {
  }

  public void recreateDescriptionPanel() {
  }

  /** Nothing to set up: the view already sits where it is shown. */
  public void initEmersion() {
  }

  public void setEnded() {
    ended = true;
  }

  // --- the run loop

  private void tick() {
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void play() {
    if (!ended) timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void step() {
    model._stepModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** A view variable changed: the model takes it. */
  public void apply(String variable) {
    view.read(variable);
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) {
      Component window = view.getComponent(name);
      if (window instanceof Window) ((Window) window).dispose();
    }
  }
}
