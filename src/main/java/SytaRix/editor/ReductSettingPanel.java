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

/**
 * Two etched groups are stacked 5 pixels apart. The first holds the Auto Reduction check box and
 * the Start button. The second holds the Reduction Once check box and the two handle buttons. No
 * listeners are attached here.
 */
public class ReductSettingPanel extends JPanel {
    
    /**
     * Each instance has its own components.
     */
    private Box box  = new Box(BoxLayout.Y_AXIS);
    private JCheckBox Auto_Reduction = new JCheckBox(" Auto Reduction ");
    private JCheckBox Once_Reduction = new JCheckBox(" Reduction Once");
    private JButton Start_Reduction = new JButton("Start");
    private JButton Seek_For_Handle = new JButton("Seek For Handle");
    private JButton Reduct_A_Handle = new JButton("Reduct a Handle");
    private JPanel auto_button_panel = new JPanel();
    private JPanel handle_button_panel = new JPanel();
    private Box hbox1  = new Box(BoxLayout.Y_AXIS);
    private Box hbox2  = new Box(BoxLayout.Y_AXIS);
    private Box hbox3  = new Box(BoxLayout.Y_AXIS);
    private Box mbox1 = new Box(BoxLayout.X_AXIS);
    private Box mbox2 = new Box(BoxLayout.X_AXIS);
    private Box mbox3 = new Box(BoxLayout.X_AXIS);
    private Box mbox4 = new Box(BoxLayout.X_AXIS);
    
    public ReductSettingPanel() {
    	super();
    	
        this.setBorder(new TitledBorder(new EtchedBorder(), "Reduction Setting"));
        Border border = getBorder();
        Border margin = new EmptyBorder(0,0,0,0);
        this.setBorder(new CompoundBorder(border, margin));
        
        mbox1.add(Auto_Reduction);
        // Glue after each control pushes it to the left edge of its row.
        mbox1.add(Box.createGlue());

        mbox3.add(Start_Reduction);
        mbox3.add(Box.createGlue());
        
        mbox2.add(Once_Reduction);
        mbox2.add(Box.createGlue());
        
        hbox3.add(Seek_For_Handle);
        hbox3.add(Reduct_A_Handle);
        mbox4.add(hbox3);
        mbox4.add(Box.createGlue());

        auto_button_panel.setBorder(new EtchedBorder());
        hbox1.add(mbox1);
        hbox1.add(mbox3);
        auto_button_panel.add(hbox1);
        box.add(auto_button_panel);
        box.add(Box.createVerticalStrut(5));
        
        handle_button_panel.setBorder(new EtchedBorder());
        hbox2.add(mbox2);
        hbox2.add(mbox4);
        handle_button_panel.add(hbox2);
        box.add(handle_button_panel);
        
        add(box);
    }
}
