/*
 * Checks three panel behaviours in isolation. MarkedGraphPanel and InnerFormPanel must not keep
 * repainting once shown. A blank InnerFormPanel at its preferred size must paint its right border
 * inside its bounds. Building a second ReductPanel or ReductSettingPanel must leave the first
 * one's components in place.
 */
package sytarix.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static sytarix.editor.FormDriver.find;
import static sytarix.editor.FormDriver.onEdt;
import static sytarix.editor.FormDriver.waitFor;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class PanelsTest {

  @Test
  void theFixedPicturesPaintWithoutSchedulingAnotherPaint() throws Exception {
    // Both anonymous subclasses count every paint call into one shared counter.
    AtomicInteger paints = new AtomicInteger();
    onEdt(() -> {
      JFrame frame = new JFrame();
      frame.setLayout(new FlowLayout());
      frame.add(new MarkedGraphPanel() {
        public void paint(Graphics g) {
          paints.incrementAndGet();
          super.paint(g);
        }
      });
      frame.add(new InnerFormPanel() {
        public void paint(Graphics g) {
          paints.incrementAndGet();
          super.paint(g);
        }
      });
      frame.pack();
      frame.setVisible(true);
      return null;
    });
    // After the first two paints, the count is sampled after a quiet second and must stay the same
    // a second later; a paint that scheduled another paint would keep raising it.
    waitFor("the first paints", () -> paints.get() >= 2);
    Thread.sleep(1000);
    int settled = paints.get();
    Thread.sleep(1000);
    assertEquals(settled, paints.get());
  }

  @Test
  void theBlankFormShowsItsRightEdgeAtItsPreferredSize() throws Exception {
    InnerFormPanel panel = new InnerFormPanel();
    BufferedImage image = onEdt(() -> {
      JFrame frame = new JFrame();
      frame.add(panel);
      frame.pack();
      frame.setVisible(true);
      // The image has the panel's packed size, so x 420 lies inside it only if the preferred width
      // reaches past the border.
      BufferedImage i = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
      panel.paint(i.getGraphics());
      return i;
    });
    // The form's right border runs down x = 20 + 2 * 200.
    assertNotEquals(Color.white.getRGB(), image.getRGB(420, 100));
  }

  @Test
  void aSecondSettingsPanelLeavesTheFirstItsComponents() {
    ReductPanel reduct = new ReductPanel();
    int reductParts = find(reduct, Component.class).size();
    // A Swing component has a single parent, so components shared between instances would move to
    // the newest panel and the first panel's recursive count would drop.
    new ReductPanel();
    assertEquals(reductParts, find(reduct, Component.class).size());

    ReductSettingPanel setting = new ReductSettingPanel();
    int settingParts = find(setting, Component.class).size();
    new ReductSettingPanel();
    assertEquals(settingParts, find(setting, Component.class).size());
  }
}
