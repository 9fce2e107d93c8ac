/*
 * Builds the titled "Editor Command" panel: six check boxes for inserting and deleting items, rows
 * and columns are stacked in a vertical Box, separated by rigid areas, and the box is added to the
 * panel. The Box and the check boxes are static, so every instance shares one set of components.
 */
package sytarix.editor;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * <P>
 * Title: EditorCommandPanel
 * </P>
 */

public class EditorCommandPanel extends JPanel {
  private static final int column = 6;
    private static Box box = new Box(BoxLayout.Y_AXIS);
    private static JCheckBox Item_Insert
								= new JCheckBox(" Item Insert ");
    private static JCheckBox Item_Delete
								= new JCheckBox(" Item Delete ");
    private static JCheckBox Row_Insert
								= new JCheckBox(" Row Insert ");
    private static JCheckBox Row_Delete
								= new JCheckBox(" Row Delete ");
    private static JCheckBox Column_Insert
								= new JCheckBox(" Column Insert ");
    private static JCheckBox Column_Delete
								= new JCheckBox(" Column Delete ");

    public EditorCommandPanel() {
	setBorder(new TitledBorder(new EtchedBorder(), "Editor Command"));
	{
	Border b1 = getBorder();
	Border b2 = new EmptyBorder(0,0,0,0);
	// The zero EmptyBorder adds no space inside the title frame; the window's own panels use the
	// same wrapping with 5-pixel insets.
	setBorder(new CompoundBorder(b1, b2));
	}
	
	box.add(Item_Insert);
	// A 5 by 0 rigid area is 5 pixels wide and 0 high, so in this vertical box it adds no gap
	// between rows.
	box.add(Box.createRigidArea(new Dimension(5, 0)));
	box.add(Item_Delete);
	box.add(Box.createRigidArea(new Dimension(5, 0)));
	box.add(Row_Insert);
	box.add(Box.createRigidArea(new Dimension(5, 0)));
	box.add(Row_Delete);
	box.add(Box.createRigidArea(new Dimension(5, 0)));
	box.add(Column_Insert);
	box.add(Box.createRigidArea(new Dimension(5, 0)));
	box.add(Column_Delete);
	add(box);
    }
}
