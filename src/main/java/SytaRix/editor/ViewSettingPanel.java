package sytarix.editor;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ViewSettingPanel extends JPanel {
    /**
     * Width of each text field in characters. Both fields start with the text "0".
     */
    private final static int column = 6;
    /**
     * Each instance has its own boxes, labels and fields.
     */
    private Box box = new Box(BoxLayout.X_AXIS);
    private JPanel size_panel = new JPanel();
    private JLabel width_label = new JLabel("width ");
    private JLabel height_label = new JLabel("height");
    private JTextField width_tf = new JTextField("0",column);
    private JTextField height_tf = new JTextField("0",column);
    private Box label_box = new Box(BoxLayout.Y_AXIS);
    private Box field_box = new Box(BoxLayout.Y_AXIS);
    
    public ViewSettingPanel() {
        super();

        this.setBorder(new TitledBorder(new EtchedBorder(), "Information"));
        Border border = getBorder();
        Border margin = new EmptyBorder(0,0,0,0);
        this.setBorder(new CompoundBorder(border, margin));
        
        // Labels fill the left column and text fields the right column, 5 pixels apart. Rows pair
        // up only by their order within each column, so each field stands in its label's row.
        label_box.add(width_label);
        label_box.add(Box.createGlue());
        label_box.add(height_label);
        field_box.add(width_tf);
        field_box.add(Box.createGlue());
        field_box.add(height_tf);
        
        box.add(label_box);      
        box.add(Box.createRigidArea(new Dimension(5,0)));
        box.add(field_box);
        add(box);
    }
}
