/*
 * Opens form A1, focuses its Subtitle cell, selects the first three characters and clicks the
 * first item of the Edit menu. It then checks in the styled document that exactly those characters
 * turned bold and that the Version cell stayed plain.
 */
package sytarix.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sytarix.editor.FormDriver.focus;
import static sytarix.editor.FormDriver.onEdt;

import javax.swing.JMenu;
import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.jupiter.api.Test;

class EditMenuTest {

  @Test
  void boldMakesTheSelectedTextOfTheEditedCellBold() throws Exception {
    FormDriver driver = new FormDriver();
    driver.openForm("A1");
    JTextPane subtitle = driver.cellPane("Subtitle");
    JTextPane version = driver.cellPane("Version");

    focus(subtitle);
    onEdt(() -> {
      subtitle.select(0, 3);
      // Edit is the second menu; the assertion guards that index before the menu's first item is
      // clicked.
      JMenu edit = driver.bar.getMenu(1);
      assertEquals("Edit", edit.getText());
      edit.getItem(0).doClick();
      return null;
    });

    StyledDocument doc = subtitle.getStyledDocument();
    for (int i = 0; i < 3; i++)
      assertTrue(StyleConstants.isBold(doc.getCharacterElement(i).getAttributes()));
    // Character 3 lies just past the selection, so the bolding must stop at the end of the
    // selection.
    assertFalse(StyleConstants.isBold(doc.getCharacterElement(3).getAttributes()));
    // Only the focused cell's document may change.
    assertFalse(StyleConstants.isBold(version.getStyledDocument().getCharacterElement(0).getAttributes()));
  }
}
