/*
 * Checks the edit toggles of SytaRixToolBar and EditButtonEventListener by clicking buttons and
 * writing their selection as a string of 1s and 0s, one character per button in order.
 */
package sytarix.editor.toolbar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import sytarix.editor.event.EditButtonEventListener;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

class SytaRixToolBarTest {

  @Test
  void editTogglesAreExclusiveAndASecondClickDeselects() {
    SytaRixToolBar toolbar = new SytaRixToolBar();
    List<JToggleButton> toggles = new ArrayList<>();
    for (java.awt.Component c : toolbar.getComponents())
      if (c instanceof JToggleButton) toggles.add((JToggleButton) c);
    // The first three toggles among the toolbar's direct children are taken in child order as the
    // two insert buttons and the delete button.
    JToggleButton insert1 = toggles.get(0), insert2 = toggles.get(1), delete = toggles.get(2);

    insert1.doClick();
    assertEquals("100", selection(toggles));
    insert2.doClick();
    assertEquals("010", selection(toggles));
    // Clicking the selected button again clears it, so no button is left selected.
    insert2.doClick();
    assertEquals("000", selection(toggles));
    delete.doClick();
    assertEquals("001", selection(toggles));
  }

  @Test
  void aClickSelectsTheButtonThatAnotherListenerDeselected() {
    // Two separate listeners each hold one button, and after clicks on a, then b, then a, the
    // result must be a selected and b not.
    EditButtonEventListener first = new EditButtonEventListener();
    EditButtonEventListener second = new EditButtonEventListener();
    JToggleButton a = new JToggleButton(), b = new JToggleButton();
    first.addEditButton(a);
    second.addEditButton(b);

    a.doClick();
    b.doClick();
    a.doClick();
    assertEquals("10", selection(List.of(a, b)));
  }

  /**
   * Gives, for example, "010" when only the second of three buttons is selected.
   */
  private static String selection(List<JToggleButton> toggles) {
    StringBuilder s = new StringBuilder();
    for (JToggleButton b : toggles) s.append(b.isSelected() ? '1' : '0');
    return s.toString();
  }
}
