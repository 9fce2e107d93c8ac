/*
 * Outlines each added cell's rectangle using that cell's frame colour and line width, in the order
 * the cells were added. clearLayer empties the list and repaints.
 */
package sytarix.editor.table;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

public class FrameLayer extends Layer {
	
	private Vector cells =  new Vector();
	
	protected void drawLayer(Graphics2D g){
		drawCellFrame(g);
	}
	
	private void drawCellFrame(Graphics2D g){
		for(int i = 0; i < cells.size(); i++){
			Cell cell = (Cell)cells.elementAt(i);
			Point point = cell.getBasePoint();
			Dimension dim = cell.getCellSize();
			Color color = cell.getFrameColor();
			int line_size = cell.getFrameLineSize();
			g.setColor(color);
			Rectangle rect = new Rectangle();
			rect.setLocation(point);
			rect.setSize(dim);
			// A BasicStroke is centred on the edge, so with a width of 3 roughly half the line
			// falls outside the cell rectangle. The last cell's stroke stays set on the Graphics2D
			// after the loop.
			g.setStroke(new BasicStroke(line_size));
			g.draw(rect);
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
