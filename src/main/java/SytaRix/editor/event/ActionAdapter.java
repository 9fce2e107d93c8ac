/*
 * An ActionListener whose actionPerformed ignores every event.
 */
package sytarix.editor.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ActionAdapter implements ActionListener{

  public void actionPerformed(ActionEvent e){

  }

}
