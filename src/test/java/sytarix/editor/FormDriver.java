package sytarix.editor;

import static org.junit.jupiter.api.Assertions.fail;

import sytarix.editor.dialog.FileSelectDialog;
import sytarix.grammar.DTBlock;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: joins a SytaRixWindow to a frame and menu bar as SytaRix.main does, and drives
 * File > Open and the Forms dialog on the event thread.
 */
public final class FormDriver {
  public final SytaRixWindow window;
  public final JFrame frame;
  public final JMenuBar bar;

  public FormDriver() throws Exception {
    window = onEdt(SytaRixWindow::new);
    bar = onEdt(window::makeMenuBar);
    frame = onEdt(() -> {
      JFrame f = new JFrame("SytaRix");
      f.getContentPane().add(window, BorderLayout.CENTER);
      f.setJMenuBar(bar);
      f.setSize(680, 480);
      f.setVisible(true);
      return f;
    });
  }

  /** Chooses File > Open and returns the Forms dialog once it shows. */
  public FileSelectDialog openDialog() throws Exception {
    // The dialog is modal, so the click may not block this thread.
    SwingUtilities.invokeLater(() -> bar.getMenu(0).getItem(0).doClick());
    waitFor("the Forms dialog", () -> showingDialog() != null);
    return showingDialog();
  }

  private static FileSelectDialog showingDialog() {
    for (Window w : Window.getWindows())
      if (w instanceof FileSelectDialog && w.isShowing()) return (FileSelectDialog) w;
    return null;
  }

  /** File > Open, pick the form, OK; returns when the derivation tree is set. */
  public DTBlock openForm(String name) throws Exception {
    FileSelectDialog dialog = openDialog();
    press(dialog, name);
    press(dialog, "OK");
    waitFor("the parsed form", () -> tree() != null);
    return onEdt(this::tree);
  }

  /** The window's derivation tree; read it on the event thread. */
  public DTBlock tree() {
    return window.derivation_tree;
  }

  public static void press(Container c, String text) throws Exception {
    onEdt(() -> {
      for (AbstractButton b : find(c, AbstractButton.class))
        if (text.equals(b.getText())) {
          b.doClick();
          return null;
        }
      throw new AssertionError("no button " + text);
    });
  }

  /** The cell text panes of the Form tab in drawing order, without the empty focus target. */
  public List<JTextPane> cellPanes() throws Exception {
    return onEdt(() -> {
      List<JTextPane> panes = new ArrayList<>();
      for (JTextPane p : find((Container) SytaRixWindow.main_tabbedpane.getComponentAt(0), JTextPane.class))
        if (!p.getText().isEmpty()) panes.add(p);
      return panes;
    });
  }

  public JTextPane cellPane(String title) throws Exception {
    for (JTextPane p : cellPanes())
      if (onEdt(p::getText).equals(title)) return p;
    throw new AssertionError("no cell " + title);
  }

  /** Gives the cell pane the keyboard focus, as a click into it does. */
  public static void focus(JTextPane pane) throws Exception {
    onEdt(() -> {
      pane.requestFocus();
      return null;
    });
    waitFor("the cell to take focus", pane::isFocusOwner);
  }

  public static <T> T onEdt(Callable<T> call) throws Exception {
    Object[] result = new Object[1];
    Exception[] error = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        result[0] = call.call();
      } catch (Exception e) {
        error[0] = e;
      }
    });
    if (error[0] != null) throw error[0];
    @SuppressWarnings("unchecked")
    T t = (T) result[0];
    return t;
  }

  public static void waitFor(String what, BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (!onEdt(condition::getAsBoolean)) {
      if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
      Thread.sleep(50);
    }
  }

  public static Frame showingFrame(String title) {
    for (Frame f : Frame.getFrames())
      if (title.equals(f.getTitle()) && f.isShowing()) return f;
    return null;
  }

  public static <T> List<T> find(Container c, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }
}
