/*
 * Toggle button showing only the delete.gif image, found by getResource relative to this class's
 * package, with zero margins so the button fits the icon.
 */
package sytarix.editor.toolbar;

import java.awt.Insets;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

public class ButtonDelete extends JToggleButton {
    public ButtonDelete(){
	super();
	init();
    }

    private void init(){
	URL url_image = this.getClass().getResource("delete.gif");
	ImageIcon ic = new ImageIcon(
	Toolkit.getDefaultToolkit().getImage(url_image));
	this.setIcon(ic);
	this.setMargin(new Insets(0, 0, 0, 0));
    }
}
