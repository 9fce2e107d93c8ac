/*
 * Fills each added cell's rectangle with its background colour in the order the cells were added,
 * so later cells cover earlier ones where they overlap. clearLayer empties the list and repaints.
 */
package sytarix.editor.table;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.Vector;

public class FormBackgroundLayer extends Layer{
	
	private Vector cells = new Vector();
	
	protected void drawLayer(Graphics2D g){
		drawCells(g);
	}
	
	private void drawCells(Graphics2D g){
		for(int i = 0; i < cells.size(); i++){
			Cell cell = (Cell)cells.elementAt(i);
			Point p = cell.getBasePoint();
			Dimension d = cell.getCellSize();
			g.setColor(cell.getCellBGColor());
			g.fillRect(p.x, p.y, d.width, d.height);

		}
	}
	
	public void setCell(Cell cell){
		cells.addElement(cell);
	}
	
	public void clearLayer(){
		cells.removeAllElements();
		repaint();
	}
}
