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

import sytarix.editor.FormDriver;
import sytarix.grammar.DTBlock;

import java.awt.Container;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/**
 * DTAnime's engine is one static thread that starts once per JVM, so the whole run is one test.
 */
class AnimationTest {

  @Test
  void startRunsTheParseStepByStepPauseHoldsItAndStopEndsIt() throws Exception {
    FormDriver driver = new FormDriver();
    driver.openForm("A1");
    JTabbedPane tabs = find(driver.frame, JTabbedPane.class).get(0);
    Container animation = onEdt(() -> {
      tabs.setSelectedIndex(3);
      return (Container) tabs.getComponentAt(3);
    });
    DTAnimePanel trees = find(animation, DTAnimePanel.class).get(0);
    MGAnimePanel graph = find(animation, MGAnimePanel.class).get(0);
    waitFor("the graph panel to be laid out", () -> graph.getWidth() > 0);
    int[] unreduced = picture(graph);

    press(animation, "Start");
    waitFor("the first reduction", () -> trees.derivation_trees != null);
    Vector<?> first = onEdt(() -> trees.derivation_trees);
    assertEquals("[ head scalar ]", ((DTBlock) first.get(0)).getStartNode().getNodeLabel());
    assertFalse(Arrays.equals(unreduced, picture(graph)));
    Thread engine = null;
    for (Thread t : Thread.getAllStackTraces().keySet())
      if (t instanceof AnimeEngine) engine = t;
    assertNotNull(engine);

    press(animation, "Pause");
    int[] held = picture(graph);
    Thread.sleep(3000);
    assertSame(first, onEdt(() -> trees.derivation_trees));
    assertArrayEquals(held, picture(graph));

    press(animation, "Pause");
    waitFor("the next reduction", () -> trees.derivation_trees != first);

    press(animation, "Stop");
    engine.join(5000);
    assertFalse(engine.isAlive());
  }

  /** What the panel paints, pixel by pixel. */
  private static int[] picture(MGAnimePanel panel) throws Exception {
    return onEdt(() -> {
      BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(),
          BufferedImage.TYPE_INT_RGB);
      panel.paint(image.getGraphics());
      return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    });
  }
}
