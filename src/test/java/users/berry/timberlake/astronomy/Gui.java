package users.berry.timberlake.astronomy;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Presses Swing components the way a user does, on the event thread. */
public final class Gui {
  private Gui() {
  }

  /** Runs the call on the event thread; fails if the thread does not answer within ten seconds. */
  public static <T> T edt(Callable<T> call) {
    // Queued behind pending events. Called from the event thread itself, the wait below can never
    // end and fails after ten seconds.
    FutureTask<T> task = new FutureTask<T>(call);
    SwingUtilities.invokeLater(task);
    try {
      return task.get(10, TimeUnit.SECONDS);
    } catch (TimeoutException exc) {
      throw new AssertionError("The event thread does not answer");
    } catch (ExecutionException exc) {
      // Errors, including failed assertions inside the call, are rethrown as they are so the test
      // reports them directly. Other exceptions are wrapped.
      if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
      throw new IllegalStateException(exc.getCause());
    } catch (InterruptedException exc) {
      throw new IllegalStateException(exc);
    }
  }

  public static void run(Runnable run) {
    edt(() -> {
      run.run();
      return null;
    });
  }

  public static void click(AbstractButton button) {
    // doClick runs the button's action listeners before it returns, so the action has finished
    // when click returns.
    run(button::doClick);
  }

  /** Types the text into the field and presses Enter. */
  public static void enter(JTextField field, String text) {
    run(() -> {
      field.setText(text);
      // Fires the field's action listeners just as pressing Enter would.
      field.postActionEvent();
    });
  }

  /** Moves the slider to the step and lets go. */
  public static void slide(JSlider slider, int step) {
    run(() -> slider.setValue(step));
  }

  /** The menu item of this text in the menu bar. */
  public static AbstractButton menuItem(JMenuBar bar, String text) {
    for (int i = 0; i < bar.getMenuCount(); i++) {
      JMenu menu = bar.getMenu(i);
      for (Component item : menu.getMenuComponents()) {
        // Every entry of a searched menu must be a button, since a separator would fail the cast.
        // Items inside submenus are not searched.
        if (text.equals(((AbstractButton) item).getText())) return (AbstractButton) item;
      }
    }
    throw new AssertionError("No menu item " + text);
  }

  /** Every component below the container, its menu bars' items left out. */
  public static List<Component> components(Container container) {
    List<Component> found = new ArrayList<Component>();
    // Depth first, each parent before its children.
    for (Component child : container.getComponents()) {
      found.add(child);
      if (child instanceof Container) found.addAll(components((Container) child));
    }
    return found;
  }

  public static AbstractButton button(Container container, String text) {
    for (Component component : components(container)) {
      // The first match in depth-first order wins.
      if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
        return (AbstractButton) component;
      }
    }
    throw new AssertionError("No button " + text);
  }

  /** Waits, up to ten seconds, until the condition holds on the event thread. */
  public static void waitUntil(BooleanSupplier condition) {
    // Wall-clock deadline, polled every 20 ms. The condition runs on the event thread so it reads
    // the model between events.
    long end = System.currentTimeMillis() + 10000;
    while (!edt(condition::getAsBoolean)) {
      // The deadline is checked only after a failed try, so the condition is always tried at least
      // once.
      if (System.currentTimeMillis() > end) throw new AssertionError("Timed out");
      try {
        Thread.sleep(20);
      } catch (InterruptedException exc) {
        throw new IllegalStateException(exc);
      }
    }
  }
}
