/*
 * Horizontal toolbar holding the new button, a separator, then the insert and delete toggle
 * buttons; only those three toggles are registered with the edit button listener.
 */
package sytarix.editor.toolbar;

import sytarix.editor.event.EditButtonEventListener;

import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class SytaRixToolBar extends JToolBar {
    /**
     * The buttons and listener are static, so all toolbar instances share these objects; a Swing
     * component has one parent, so a newer toolbar takes the buttons over.
     */
    private static ButtonNEW b_new = new ButtonNEW();
    private static ButtonInsert1 b_ins1 = new ButtonInsert1();
    private static ButtonInsert2 b_ins2 = new ButtonInsert2();
    private static ButtonDelete b_delete = new ButtonDelete();

    private static EditButtonEventListener edit_listener =
    new EditButtonEventListener();

    public SytaRixToolBar(){
	super(SwingConstants.HORIZONTAL);
	init();
    }

    private void init(){
	add(b_new);
	addSeparator();
	add(b_ins1);
	add(b_ins2);
	add(b_delete);

	edit_listener.addEditButton(b_ins1);
	edit_listener.addEditButton(b_ins2);
	edit_listener.addEditButton(b_delete);
    }
}
