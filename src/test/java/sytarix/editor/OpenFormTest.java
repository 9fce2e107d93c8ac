/*
 * Checks opening a form through the File > Open dialog driven by FormDriver. For A1 it checks the
 * parsed root, the laid-out cell panes, and that drawing the cells twice still leaves 19 cells. It
 * also checks that OK with nothing picked, Cancel, and closing the dialog window all leave the
 * window without a derivation tree. Each test builds its own frame and dialog.
 */
package sytarix.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sytarix.editor.FormDriver.onEdt;
import static sytarix.editor.FormDriver.press;
import static sytarix.editor.FormDriver.waitFor;

import sytarix.editor.dialog.FileSelectDialog;
import sytarix.editor.table.FormConstructer;
import sytarix.editor.table.FormDrawer;
import sytarix.editor.table.LayerManager;
import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;

import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

class OpenFormTest {

  @Test
  void openingA1ParsesItAndLaysOutTheFormCells() throws Exception {
    FormDriver driver = new FormDriver();
    DTNode root = driver.openForm("A1").getStartNode();

    assertEquals("[ struct ]", root.getNodeLabel());
    // The root's evaluated size for A1 is 400 by 810, and the cell bounds below fall inside it.
    assertEquals(400, root.getAttWidth());
    assertEquals(810, root.getAttHeight());

    List<String> titles = new ArrayList<>();
    // Titles are the cells' starting texts, taken in drawing order.
    for (JTextPane pane : driver.cellPanes()) titles.add(onEdt(pane::getText));
    assertEquals(List.of("Program Name", "Subtitle", "Library Code", "Version", "Author",
        "Original Release", "Approver", "Corrent Release", "Key Words", "CR Code", "Scope",
        "Variants", "Language", "Software Req.", "Operation", "Headware Req.", "References",
        "Function", "Example"), titles);
    // Cells lie 10 px in from the node's x and y; panes are inset by a 2 px margin.
    assertEquals(new Rectangle(12, 12, 396, 26), onEdt(driver.cellPane("Program Name")::getBounds));
    // Worked: the Example pane at y 582 means a cell at 580 and a node at 570, and its 236 height
    // plus two 2 px margins gives a 240-high cell.
    assertEquals(new Rectangle(12, 582, 396, 236), onEdt(driver.cellPane("Example")::getBounds));
  }

  @Test
  void drawingTheCellsAgainGivesEachCellOnce() throws Exception {
    DTBlock tree = new FormDriver().openForm("A1");
    // Drawing the cells a second time must not add them again: A1 has 19 cells, one for each title
    // above.
    FormConstructer constructer = new FormConstructer(tree);
    LayerManager layers = new LayerManager();
    FormDrawer drawer = new FormDrawer(constructer, layers);
    onEdt(() -> {
      layers.getLayers();
      drawer.drawCells();
      drawer.drawCells();
      return null;
    });
    assertEquals(19, constructer.getCells().size());
  }

  @Test
  void okWithNothingPickedKeepsTheDialogAndCancelLoadsNothing() throws Exception {
    FormDriver driver = new FormDriver();
    FileSelectDialog dialog = driver.openDialog();

    press(dialog, "OK");
    // OK with no form picked must leave the dialog showing.
    assertTrue(onEdt(dialog::isShowing));

    press(dialog, "A1");
    press(dialog, "Cancel");
    waitFor("the dialog to close", () -> !dialog.isDisplayable());
    // The empty onEdt call lets events already queued by the close run before the tree is read.
    onEdt(() -> null);
    assertNull(onEdt(driver::tree));
  }

  @Test
  void closingTheDialogWindowDisposesItAndLoadsNothing() throws Exception {
    FormDriver driver = new FormDriver();
    FileSelectDialog dialog = driver.openDialog();
    press(dialog, "A1");

    onEdt(() -> {
      // A WINDOW_CLOSING event stands for the window's close button; the dialog must be disposed,
      // not just hidden, and it must load nothing.
      dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
      return null;
    });
    waitFor("the dialog to close", () -> !dialog.isShowing());
    onEdt(() -> null);
    assertFalse(onEdt(dialog::isDisplayable));
    assertNull(onEdt(driver::tree));
  }
}
