/*
 * Lays out reduction controls in a column inside an etched frame titled "Reduction Setting". The
 * upper etched group holds the Auto Reduction check box above Start. The lower group holds
 * Reduction Once above the two handle buttons. A 5-pixel strut separates the two groups. The
 * constructor builds the whole tree, and nothing changes afterwards.
 */
package sytarix.editor;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ReductSettingPanel extends JPanel {
    
    /**
     * Each instance has its own components.
     */
    private Box box  = new Box(BoxLayout.Y_AXIS);
    /**
     * No control in this class gets a listener, and none is exposed by a getter, so the panel only
     * arranges them.
     */
    private JCheckBox Auto_Reduction = new JCheckBox(" Auto Reduction ");
    private JCheckBox Once_Reduction = new JCheckBox(" Reduction Once");
    private JButton Start_Reduction = new JButton("Start");
    private JButton Seek_For_Handle = new JButton("Seek For Handle");
    private JButton Reduct_A_Handle = new JButton("Reduct a Handle");
    private JPanel auto_button_panel = new JPanel();
    private JPanel handle_button_panel = new JPanel();
    private Box auto_box  = new Box(BoxLayout.Y_AXIS);
    private Box handle_box  = new Box(BoxLayout.Y_AXIS);
    private Box handle_buttons_box  = new Box(BoxLayout.Y_AXIS);
    private Box auto_row = new Box(BoxLayout.X_AXIS);
    private Box once_row = new Box(BoxLayout.X_AXIS);
    private Box start_row = new Box(BoxLayout.X_AXIS);
    private Box handle_row = new Box(BoxLayout.X_AXIS);
    
    public ReductSettingPanel() {
    	super();
    	
        this.setBorder(new TitledBorder(new EtchedBorder(), "Reduction Setting"));
        // The title frame is wrapped with a zero-inset EmptyBorder, so it adds no inner margin.
        Border border = getBorder();
        Border margin = new EmptyBorder(0,0,0,0);
        this.setBorder(new CompoundBorder(border, margin));
        
        // Each row pairs one control with trailing glue, so the control stays at the row's left
        // end.
        auto_row.add(Auto_Reduction);
        auto_row.add(Box.createGlue());

        start_row.add(Start_Reduction);
        start_row.add(Box.createGlue());
        
        once_row.add(Once_Reduction);
        once_row.add(Box.createGlue());
        
        // The two handle buttons stack vertically in their own column, which then fills a single
        // row like the other controls.
        handle_buttons_box.add(Seek_For_Handle);
        handle_buttons_box.add(Reduct_A_Handle);
        handle_row.add(handle_buttons_box);
        handle_row.add(Box.createGlue());

        // The etched outline groups the automatic controls apart from the handle controls below.
        auto_button_panel.setBorder(new EtchedBorder());
        auto_box.add(auto_row);
        auto_box.add(start_row);
        auto_button_panel.add(auto_box);
        box.add(auto_button_panel);
        box.add(Box.createVerticalStrut(5));
        
        handle_button_panel.setBorder(new EtchedBorder());
        handle_box.add(once_row);
        handle_box.add(handle_row);
        handle_button_panel.add(handle_box);
        box.add(handle_button_panel);
        
        add(box);
    }
}
