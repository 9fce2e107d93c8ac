/*
 * Shows a modal dialog offering forms as icon radio buttons and records which one the user picks.
 * Selecting a button stores its text in form_name and swaps in the selected icon, while
 * deselecting restores the plain icon. OK closes the dialog only once a form has been chosen;
 * Cancel and closing the window clear the choice first. Because the dialog is modal, a caller that
 * shows it resumes after it closes and reads getFormName, where an empty string means nothing was
 * chosen.
 */
package sytarix.editor.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class FileSelectDialog
    extends JDialog implements ItemListener {
  JPanel center_back = new JPanel();
  JPanel center_front = new JPanel();
  JScrollPane jsp;
  JPanel south_back = new JPanel();
  JButton ok_button = new JButton("OK");
  JButton cancel_button = new JButton("Cancel");
  JPanel main_panel = new JPanel();
  private Box box = new Box(BoxLayout.Y_AXIS);
  static String TITLE="Select A Form";
  /**
   * initMainPanel builds a button only for Forms[0].
   */
  String[] Forms = {"A1"};
  private ButtonGroup bgroup = new ButtonGroup();
  private ImageIcon icon;
  private ImageIcon selected_icon;
  private JRadioButton a1;
  /**
   * Stays empty until a button is selected; empty means no choice.
   */
  private String form_name = "";
  WindowListener l;

  public FileSelectDialog(JFrame owner, String title) {
    super(owner, title, true);
    initDialog();
  }

  private void initDialog() {
    center_back.setBorder(new TitledBorder(new EtchedBorder(), TITLE));
    Border border = center_back.getBorder();
    // Adds 5 pixels inside the titled frame on the left, bottom and right, with none at the top.
    Border margin = new EmptyBorder(0, 5, 5, 5);
    center_back.setBorder(new CompoundBorder(border, margin));
    initMainPanel();
    jsp = new JScrollPane(main_panel);
    jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    center_back.setLayout(new BorderLayout());
    center_back.add("Center", jsp);
    ActionListener ok_event = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // With nothing chosen, OK does nothing and the dialog stays open.
        if(!form_name.equals("")){
          dispose();
        }
      }
    };
    ok_button.addActionListener(ok_event);
    ActionListener cancel_event = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Cleared so getFormName returns empty after Cancel even if a button was selected.
        form_name = "";
        dispose();
      }
    };
    cancel_button.addActionListener(cancel_event);
    south_back.setLayout(new FlowLayout());
    south_back.add(ok_button);
    south_back.add(cancel_button);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add("Center", center_back);
    getContentPane().add("South", south_back);
    l = new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Closing the window cancels, as the Cancel button does.
        form_name = "";
        dispose();
      }
    };
    addWindowListener(l);
  }

  private void initMainPanel() {
    URL icon_url = this.getClass().getResource("file_icon.gif");
    URL selected_icon_url = this.getClass().getResource("file_icon_select.gif");
    icon = new ImageIcon(
        Toolkit.getDefaultToolkit().getImage(icon_url));
    selected_icon = new ImageIcon(
        Toolkit.getDefaultToolkit().getImage(selected_icon_url));
    // The button's text is what itemStateChanged copies into form_name.
    a1 = new JRadioButton(Forms[0], icon);
    box.add(a1);
    bgroup.add(a1);
    a1.addItemListener(this);
    main_panel.add(box);
  }

  public String getFormName() {
    return form_name;
  }

  /**
   * The cast holds because a1, a JRadioButton, is the only item this listener is registered on.
   */
  public void itemStateChanged(ItemEvent e) {
    if (e.getStateChange() == ItemEvent.SELECTED) {
      JRadioButton button = (JRadioButton) e.getItem();
      form_name = button.getText();
      button.setIcon(selected_icon);
    }
    if (e.getStateChange() == ItemEvent.DESELECTED) {
      JRadioButton button = (JRadioButton) e.getItem();
      button.setIcon(icon);
    }
  }
}
