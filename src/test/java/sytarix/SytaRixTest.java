/*
 * Checks start-up from end to end. SytaRix.main runs on its own thread while the test polls
 * through FormDriver's event-thread helpers, first for a showing frame titled "Start Dialog" and a
 * filling progress bar. It then looks for the "SytaRix" frame and compares its menu titles and tab
 * titles with fixed lists.
 */
package sytarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static sytarix.editor.FormDriver.find;
import static sytarix.editor.FormDriver.onEdt;
import static sytarix.editor.FormDriver.showingFrame;
import static sytarix.editor.FormDriver.waitFor;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

class SytaRixTest {

  @Test
  void mainShowsTheStartWindowThenTheMainFrame() throws Exception {
    // main runs on a separate thread so that this thread stays free to poll the windows while
    // start-up goes on.
    Thread main = new Thread(() -> SytaRix.main(new String[0]));
    main.start();

    // waitFor checks the condition on the event thread every 50 ms and fails after 20 seconds.
    waitFor("the start window", () -> showingFrame("Start Dialog") != null);
    Frame start = showingFrame("Start Dialog");
    // While the start window shows, the main frame must not show yet.
    assertNull(showingFrame("SytaRix"));
    JProgressBar bar = find(start, JProgressBar.class).get(0);
    // The wait ends once the bar's value passes 10, before main is joined for up to 30 seconds.
    waitFor("the bar to fill", () -> bar.getValue() > 10);
    main.join(30000);
    // After main returns, the start window must have been disposed, not just hidden.
    assertFalse(start.isDisplayable());

    JFrame frame = (JFrame) showingFrame("SytaRix");
    assertNotNull(frame);
    List<String> menus = new ArrayList<>();
    JMenuBar menuBar = frame.getJMenuBar();
    for (int i = 0; i < menuBar.getMenuCount(); i++) menus.add(menuBar.getMenu(i).getText());
    assertEquals(List.of("File", "Edit", "Option", "Help"), menus);
    JTabbedPane tabs = find(frame, JTabbedPane.class).get(0);
    // Tab titles are read on the event thread and trimmed, so padding around a title does not
    // change the comparison.
    List<String> titles = onEdt(() -> {
      List<String> t = new ArrayList<>();
      for (int i = 0; i < tabs.getTabCount(); i++) t.add(tabs.getTitleAt(i).trim());
      return t;
    });
    assertEquals(List.of("Form", "Marked Graph", "Derivation Tree", "Animation"), titles);
  }
}
