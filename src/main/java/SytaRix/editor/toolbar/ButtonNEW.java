/*
 * Plain push button, which does not stay pressed, showing only the new.gif image loaded relative
 * to this class, with zero margins.
 */
package sytarix.editor.toolbar;

import java.awt.Insets;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ButtonNEW extends JButton {
    public ButtonNEW(){
	super();
	init();
    }

    private void init(){
	URL url_image = this.getClass().getResource("new.gif");
	ImageIcon ic = new ImageIcon(
	Toolkit.getDefaultToolkit().getImage(url_image));
	this.setIcon(ic);
	this.setMargin(new Insets(0, 0, 0, 0));
    }
}
