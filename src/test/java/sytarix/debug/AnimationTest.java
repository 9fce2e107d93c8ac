/*
 * Drives the Animation tab of a form opened through FormDriver and checks how the reduction engine
 * starts, pauses, resumes, stops and restarts. It watches the tree vector held by DTAnimePanel and
 * compares pixel snapshots of what MGAnimePanel paints. A second test runs an AnimeEngine alone on
 * a graph that no test production matches. A third checks where DTAnimePanel places consecutive
 * trees after a paint. Panels are read through onEdt or waitFor, and both of these run on the
 * event thread.
 */
package sytarix.debug;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static sytarix.editor.FormDriver.find;
import static sytarix.editor.FormDriver.onEdt;
import static sytarix.editor.FormDriver.press;
import static sytarix.editor.FormDriver.waitFor;

import sytarix.TestGG.TPSet;
import sytarix.TestGG.TestNodeSet;
import sytarix.TestGG.TestPTable;
import sytarix.editor.FormDriver;
import sytarix.grammar.DTBlock;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;

import java.awt.Container;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/**
 * DTAnime's engine is static and its panels are shared, so the whole run through the Animation
 * tab is one test.
 */
class AnimationTest {

  @Test
  void startRunsTheParseStepByStepPauseHoldsItAndStopEndsIt() throws Exception {
    FormDriver driver = new FormDriver();
    driver.openForm("A1");
    JTabbedPane tabs = find(driver.frame, JTabbedPane.class).get(0);
    Container animation = onEdt(() -> {
      // Index 3 is the Animation tab, the fourth of the titles checked at start-up; selecting it
      // lets its panels be laid out.
      tabs.setSelectedIndex(3);
      return (Container) tabs.getComponentAt(3);
    });
    DTAnimePanel trees = find(animation, DTAnimePanel.class).get(0);
    MGAnimePanel graph = find(animation, MGAnimePanel.class).get(0);
    waitFor("the graph panel to be laid out", () -> graph.getWidth() > 0);
    // Snapshot of the graph before any reduction, compared after Start to show that the picture
    // changed.
    int[] unreduced = picture(graph);

    press(animation, "Start");
    // The wait ends once the panel holds a tree vector, that is, once the first reduction has been
    // shown.
    waitFor("the first reduction", () -> trees.derivation_trees != null);
    Vector<?> first = onEdt(() -> trees.derivation_trees);
    // For A1 the first reduction gives a tree whose root is labelled "[ head scalar ]".
    assertEquals("[ head scalar ]", ((DTBlock) first.get(0)).getStartNode().getNodeLabel());
    assertFalse(Arrays.equals(unreduced, picture(graph)));
    // The engine thread is found by its type among all live threads, so that it can be joined
    // after Stop.
    Thread engine = null;
    for (Thread t : Thread.getAllStackTraces().keySet())
      if (t instanceof AnimeEngine) engine = t;
    assertNotNull(engine);

    // The first Pause holds the run: for three seconds neither the vector instance nor the painted
    // graph may change.
    press(animation, "Pause");
    int[] held = picture(graph);
    Thread.sleep(3000);
    assertSame(first, onEdt(() -> trees.derivation_trees));
    assertArrayEquals(held, picture(graph));

    // A second Pause resumes the run, so a new vector instance must appear.
    press(animation, "Pause");
    waitFor("the next reduction", () -> trees.derivation_trees != first);

    // Stop must end the engine thread within five seconds; the vector it leaves behind is kept to
    // spot the first reduction of the next run.
    press(animation, "Stop");
    engine.join(5000);
    assertFalse(engine.isAlive());
    Vector<?> stopped = onEdt(() -> trees.derivation_trees);

    // Start after Stop runs the parse anew, and Pause holds it again.
    press(animation, "Start");
    waitFor("the first reduction of the new run", () -> trees.derivation_trees != stopped);
    press(animation, "Pause");
    Vector<?> restarted = onEdt(() -> trees.derivation_trees);
    // After the restart the panel again holds a single tree with the same root as the first run's
    // first reduction, so the parse began anew instead of going on from where it stopped.
    assertEquals(1, restarted.size());
    assertEquals("[ head scalar ]", ((DTBlock) restarted.get(0)).getStartNode().getNodeLabel());
    Thread.sleep(3000);
    assertSame(restarted, onEdt(() -> trees.derivation_trees));
    press(animation, "Stop");
  }

  @Test
  void aGraphThatNoProductionMatchesEndsTheParseWithoutKillingTheEngine() throws Exception {
    MGNode group = new MGNode();
    group.setNodeLabel(TestNodeSet.T__GROUP);
    MarkedGraph graph = new MarkedGraph();
    graph.setStartNode(group);
    // The panels are never shown. The engine gets the same lone group graph that DTMaker rejects,
    // and it must end by itself within ten seconds with nothing reaching the uncaught-exception
    // handler.
    AnimeEngine engine = new AnimeEngine(new MGAnimePanel(), new DTAnimePanel());
    engine.setMarkedGraph(graph);
    engine.setPrecedenceTable(new TestPTable());
    engine.setProductions(new TPSet());
    engine.setMarks(new TestNodeSet());
    List<Throwable> uncaught = new ArrayList<>();
    engine.setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));

    engine.start();
    engine.join(10000);
    assertFalse(engine.isAlive());
    assertEquals(List.of(), uncaught);
  }

  @Test
  void eachTreeStartsPastTheRootBlockOfTheTreeBeforeIt() throws Exception {
    DTAnimePanel panel = onEdt(() -> {
      DTAnimePanel p = new DTAnimePanel();
      JFrame frame = new JFrame();
      frame.add(new JScrollPane(p));
      frame.setSize(400, 300);
      frame.setVisible(true);
      return p;
    });
    DTBlock first = new DTBlock(), second = new DTBlock();
    // Each block gets a single node, so each tree is exactly one block wide.
    first.addNewDTNode(1, "first", 0, 0, 0, 0);
    second.addNewDTNode(2, "second", 0, 0, 0, 0);

    onEdt(() -> {
      panel.setDTrees(new Vector<>(List.of(first, second)));
      // Painting onto a throwaway 1x1 image is what assigns the node positions; the image itself
      // is not checked.
      panel.paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics());
      return null;
    });
    // A lone node's block is 120 + 10 wide; trees stand 10 apart.
    assertEquals(15, first.getStartNode().getNodeX());
    // Worked: the first root sits at x 15, and its 130-wide block plus the 10 gap puts the second
    // root at 155.
    assertEquals(15 + 130 + 10, second.getStartNode().getNodeX());
  }

  /** What the panel paints, pixel by pixel. */
  private static int[] picture(MGAnimePanel panel) throws Exception {
    // Paints into an offscreen image of the panel's current size and returns its RGB values row by
    // row, so that two calls can be compared with Arrays.equals.
    return onEdt(() -> {
      BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(),
          BufferedImage.TYPE_INT_RGB);
      panel.paint(image.getGraphics());
      return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    });
  }
}
