/*
 * Builds, once in its constructor, a column that holds a ViewSettingPanel, a 5-pixel gap and a
 * horizontal row holding only glue. The column sits inside an etched frame titled "Size
 * Information".
 */
package sytarix.editor;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Wraps a ViewSettingPanel in a titled border. Each instance has its own children.
 */
public class ReductPanel extends JPanel {
    
    private Box box  = new Box(BoxLayout.Y_AXIS);
    private ViewSettingPanel view_set_p = new ViewSettingPanel();
    private Box mbox1 = new Box(BoxLayout.X_AXIS);
    
    public ReductPanel() {
    	super();
    	
        this.setBorder(new TitledBorder(new EtchedBorder(), "Size Information"));
        // The titled border is read back and wrapped with a zero-inset EmptyBorder, so it adds no
        // space inside the frame.
        Border border = getBorder();
        Border margin = new EmptyBorder(0,0,0,0);
        this.setBorder(new CompoundBorder(border, margin));

        box.add(view_set_p);
        box.add(Box.createVerticalStrut(5));

        // This row holds only glue, so it shows nothing and just takes up any spare space.
        mbox1.add(Box.createGlue());
        box.add(mbox1);

        add(box);
    }
}
