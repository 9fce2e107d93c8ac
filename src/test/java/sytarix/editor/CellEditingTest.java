/*
 * Opens form A1 and types into its Function cell, then presses on empty form area. It checks that
 * typing inserts at the caret on a white background, and that the press takes the focus away and
 * leaves the cell's background fully transparent.
 */
package sytarix.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sytarix.editor.FormDriver.focus;
import static sytarix.editor.FormDriver.onEdt;
import static sytarix.editor.FormDriver.waitFor;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

class CellEditingTest {

  @Test
  void typingEditsACellAndAPressOnTheFormEndsTheEditing() throws Exception {
    FormDriver driver = new FormDriver();
    driver.openForm("A1");
    JTextPane function = driver.cellPane("Function");

    focus(function);
    onEdt(() -> {
      // The KEY_TYPED event goes straight to the focused pane and lands at the caret, which is at
      // the start, so 'X' plus "Function" gives "XFunction".
      function.dispatchEvent(new KeyEvent(function, KeyEvent.KEY_TYPED, System.currentTimeMillis(),
          0, KeyEvent.VK_UNDEFINED, 'X'));
      return null;
    });
    assertEquals("XFunction", onEdt(function::getText));
    assertEquals(Color.white, onEdt(function::getBackground));

    Component form = function.getParent();
    onEdt(() -> {
      // The press at 900,900 lies past every cell of A1, whose last pane ends at y 818, so it hits
      // the form panel itself.
      form.dispatchEvent(new MouseEvent(form, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
          0, 900, 900, 1, false, MouseEvent.BUTTON1));
      return null;
    });
    waitFor("the cell to lose focus", () -> !function.isFocusOwner());
    // Alpha 0 means that the cell is drawn transparent again once editing ends.
    assertEquals(0, onEdt(function::getBackground).getAlpha());
  }
}
