/*
 * Starts the derivation-tree viewer and the marked-graph viewer through their own main methods and
 * checks that each leaves a showing frame with its title.
 */
package sytarix.editor;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static sytarix.editor.FormDriver.showingFrame;

import sytarix.editor.derivationtree.DTreePane;
import sytarix.editor.mgpanel.MarkedGraphPanel;

import org.junit.jupiter.api.Test;

class ViewersTest {

  @Test
  void eachStandaloneViewerOpensItsWindow() {
    // Each main runs on the test thread, and its frame is looked up as soon as main returns.
    DTreePane.main(new String[0]);
    assertNotNull(showingFrame("GMLViewer 0.01b"));
    MarkedGraphPanel.main(new String[0]);
    assertNotNull(showingFrame("Block"));
  }
}
