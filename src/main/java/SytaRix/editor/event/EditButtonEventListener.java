/*
 * Lets a shared group of toggle buttons be switched off by clicking the selected one again. A
 * hidden dummy button in the group takes the selection, since a ButtonGroup by itself keeps one
 * member selected once any is. addEditButton joins a button to the group and routes its clicks to
 * actionPerformed, which tracks the selection in static fields.
 */
package sytarix.editor.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

public class EditButtonEventListener implements ActionListener{
      /**
       * Static, so one group, and the button selected in it, span the buttons of every listener
       * instance.
       */
      private static ButtonGroup bg=new ButtonGroup();
      private static JToggleButton dummy_button=new JToggleButton();
      private static JToggleButton selected_button=dummy_button;
      public EditButtonEventListener(){
        bg.add(dummy_button);
      }
      public void actionPerformed(ActionEvent e){
         JToggleButton button=(JToggleButton)e.getSource();
         // A repeat click on the selected button selects the dummy instead, so the group clears
         // the visible buttons; any other click only records the new selection.
         if(button.equals(selected_button)){
               dummy_button.setSelected(true);
               selected_button=dummy_button;
         }else{
               selected_button=button;
         }
      }
      public void addEditButton(JToggleButton button){
        button.addActionListener(this);
        bg.add(button);
      }
}
