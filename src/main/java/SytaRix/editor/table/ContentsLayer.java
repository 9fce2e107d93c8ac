/*
 * Places an editable text pane over each cell's inner area and tracks which pane is being edited.
 * The pane with the caret turns white and shows its caret. A pane that loses focus turns fully
 * transparent, and base_layer repaints that rectangle. A mouse press on the layer itself ends
 * editing by hiding the current caret and moving focus to dummy_tc, a pane kept in the layer only
 * to take focus.
 */
package sytarix.editor.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JTextPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Caret;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class ContentsLayer extends Layer implements CaretListener, FocusListener, MouseListener{
	
	private Vector cells = new Vector();
	private Layer base_layer = null;
	private JTextComponent now_jtc = null;
	private JTextPane dummy_tc = new JTextPane();
	
	
	public ContentsLayer(Layer base_layer){
		this.base_layer = base_layer;
		addMouseListener(this);
		dummy_tc.addFocusListener(this);
		add(dummy_tc);
		antialias_onoff = false;
	}

	public void mousePressed(MouseEvent e) {
		if(now_jtc != null){
			now_jtc.setBackground(new Color(0, 0, 0, 0));
			Caret caret = now_jtc.getCaret();
			caret.setVisible(false);
			Point p = now_jtc.getLocation();
			Dimension d = now_jtc.getSize();
			base_layer.repaint(p.x, p.y, d.width, d.height);
			dummy_tc.requestFocus();
		}
	}
	
	public void mouseClicked(MouseEvent e){}
	
	public void mouseEntered(MouseEvent e){}
	
	public void mouseReleased(MouseEvent e){}
	
	public void mouseExited(MouseEvent e){}
	
	/**
	 * Any caret move makes its source pane the current one and shows its caret; this is the only
	 * place now_jtc is set.
	 */
	public void caretUpdate(CaretEvent e) {
		JTextComponent jtc = (JTextComponent) e.getSource();
		now_jtc = jtc;
		Caret caret = now_jtc.getCaret();
		caret.setVisible(true);
		jtc.setBackground(Color.white);
	}

	/**
	 * These handlers are also registered on dummy_tc, so they recolour and repaint that pane too
	 * when focus reaches or leaves it.
	 */
	public void focusGained(FocusEvent e) {
		JTextComponent jtc = (JTextComponent) e.getSource();
		jtc.setBackground(Color.white);
		Point p = jtc.getLocation();
		Dimension d = jtc.getSize();
		base_layer.repaint(p.x, p.y, d.width, d.height);
	}
	
	public void focusLost(FocusEvent e) {
		JTextComponent jtc = (JTextComponent) e.getSource();
		jtc.setBackground(new Color(0, 0, 0, 0));
		Point p = jtc.getLocation();
		Dimension d = jtc.getSize();
		base_layer.repaint(p.x, p.y, d.width, d.height);
	}
	
	protected void drawLayer(Graphics2D g){
		
	}

	public void drawCellTitle(Cell cell){
		DefaultStyledDocument dsd = new DefaultStyledDocument();
		JTextPane text_pane = new JTextPane(dsd);
		Point point = cell.getBasePoint();
		Dimension dim = cell.getCellSize();
		String title = cell.getTitle();
		Insets side_margin = cell.getSideMargin();
		// The inner area is the cell rectangle minus its side margins. For example, base (20,30),
		// size 100x40 and margins of 2 give a pane at (22,32) sized 96x36.
		point = new Point(point.x + side_margin.left, point.y + side_margin.top);
		dim = new Dimension(dim.width - (side_margin.left + side_margin.right),
							 dim.height - (side_margin.top + side_margin.bottom));
		text_pane.setLocation(point);
		text_pane.setSize(dim);
		text_pane.setBackground(new Color(0, 0, 0, 0));
		
		try{
			SimpleAttributeSet attr = new SimpleAttributeSet();
			// The text always uses Times New Roman at size 18; the cell's own title font and
			// colour are not read.
			StyleConstants.setFontFamily(attr, "Times New Roman");
			StyleConstants.setFontSize(attr, 18);
			dsd.insertString(0, title, attr);
		}catch(Exception e){}
		text_pane.setCaretPosition(0);

		add(text_pane);
		// The listeners are added only after the text and caret position are set, so that setup
		// does not trigger this layer's caret or focus handlers.
		text_pane.addCaretListener(this);
		text_pane.addFocusListener(this);
	}
	
	public void clearLayer(){
		// Keeps dummy_tc as the focus target, and leaves now_jtc unchanged.
		removeAll();
		add(dummy_tc);
	}
}
