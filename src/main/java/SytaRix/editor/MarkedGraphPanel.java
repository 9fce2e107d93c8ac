/*
 * Draws a fixed diagram on each paint and then copies it onto the panel. The diagram has ten dot
 * nodes with boxed text labels, two boxes with no text, and arrows labelled "in", "lf" and "ov".
 * drawMarkedGraph first rebuilds the offscreen image at the panel's current size and fills it
 * white, then draws nodes, boxes and edges in that order. paint runs that rebuild and then copies
 * the image to the origin. The buf and bufg2d fields carry the picture from drawMarkedGraph to
 * paint, so paint must call drawMarkedGraph before drawImage.
 */
package sytarix.editor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class MarkedGraphPanel extends JPanel {
    /**
     * Offscreen picture, replaced on every drawMarkedGraph call and read only by paint afterwards.
     */
    private BufferedImage buf;
    /**
     * Drawing context for buf, usable only inside drawMarkedGraph, because that method disposes it
     * at the end.
     */
    private Graphics2D bufg2d;
    
    public MarkedGraphPanel() {
        super();
        setBackground(Color.white);
    }
    
    /**
     * Fixed size of 300 by 500 pixels; the diagram's layout ignores it.
     */
    public Dimension getPreferredSize() {
        return new Dimension(300, 500);
    }
    
    /**
     * Same as the preferred size, so a layout that honours minimums will not shrink the panel
     * below 300 by 500.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }
    
    private void drawMarkedGraph() {
        Dimension dim = getSize();
        // Sized from getSize and recreated on every call, so a resized panel gets a matching
        // image.
        buf = (BufferedImage)createImage(dim.width, dim.height);
        bufg2d = (Graphics2D)buf.getGraphics();
        bufg2d.setColor(Color.white);
        bufg2d.fillRect(0, 0, dim.width, dim.height);

        RenderingHints qualityHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                                         RenderingHints.VALUE_ANTIALIAS_ON);
        qualityHints.put(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
        // Antialiasing and quality rendering smooth the small dots, arrowheads and 8-point text.
        bufg2d.setRenderingHints(qualityHints);
        bufg2d.setColor(Color.black);
        BasicStroke bs = new BasicStroke(1.0f);
        // Dash pattern of 5 pixels drawn and 5 skipped, starting at phase 0.
        float[] f = {5.0f,5.0f};
        BasicStroke dash_bs = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,
        		                              10.0f,f,0.0f);
        bufg2d.setStroke(bs);
        // Set on bufg2d, not on the panel: a new font on the panel would schedule another repaint.
        // Text below is measured and drawn with this font.
        bufg2d.setFont(new Font("Helvetica", Font.PLAIN, 12));
        Font font = bufg2d.getFont();
        // font12 has the same name, style and size as the font just set; font16 differs only in
        // size.
        Font font12 = new Font(font.getName(), font.getStyle(), 12);
        Font font16 = new Font(font.getName(), font.getStyle(), 16);
        // Row pitch of the grid is two 12-point line heights plus one 16-point line height. For
        // example, if those heights were 15 and 19, space would be 49 and rows would sit at y =
        // 50, 99, 148, 197 and 246.
        int space = 
            bufg2d.getFontMetrics(font12).getHeight() * 2 + bufg2d.getFontMetrics(font16).getHeight();
        int top_x = 10;
        int top_y = 50;
        int space_x = 100;
        int radius = 6;
        // Nodes sit on a grid whose columns are at x = 10, 110, 210 and 310, and whose rows are at
        // 50 + k*space. Each oval is radius pixels wide and high with its top-left corner at the
        // grid point, so a dot is 6 pixels across and its centre is 3 pixels right of and 3 below
        // that point.
        bufg2d.fillOval(top_x, top_y, radius, radius);
        bufg2d.fillOval(top_x + space_x, top_y, radius, radius);
        bufg2d.fillOval(top_x + 2*space_x, top_y, radius, radius); // slb_object_program_name
        bufg2d.fillOval(top_x + 2*space_x, top_y + 1*space, radius, radius); // slb_object_sub_title
        bufg2d.fillOval(top_x + 2*space_x, top_y + 2*space, radius, radius); // slb_object_library_code
        bufg2d.fillOval(top_x + 3*space_x, top_y + 2*space, radius, radius); // slb_object_version
        bufg2d.fillOval(top_x + 2*space_x, top_y + 3*space, radius, radius); // slb_object_author
        bufg2d.fillOval(top_x + 3*space_x, top_y + 3*space, radius, radius); // slb_object_original_release
        bufg2d.fillOval(top_x + 2*space_x, top_y + 4*space, radius, radius); // slb_object_approver
        bufg2d.fillOval(top_x + 3*space_x, top_y + 4*space, radius, radius); // slb_object_current_release

        final int zure = 10; // offset of a label from its node
        // Padding in pixels between a label's text and the box drawn around it, on every side.
        final int zure_rect = 2;
        // Metrics of the 12-point font that is active while labels are drawn, used to size every
        // label box.
        FontMetrics fm = bufg2d.getFontMetrics(font);
        int cell_x, cell_y;
        cell_x = top_x + 0*space_x; cell_y = top_y -5;
        // A 20 by 30 box with no text above the first node: its left edge is at 10 + 10 - 2 = 18
        // and it spans y = 15 to 45.
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - 30, 20, 30);
        
        // The second empty box is dashed; the solid stroke is restored right after so later boxes
        // and edges are solid.
        bufg2d.setStroke(dash_bs);
        cell_x = top_x + 1*space_x; cell_y = top_y -5;
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - 25, 20, 25);
        
        bufg2d.setStroke(bs);
        // slb_object_program_name
        cell_x = top_x + 2*space_x; cell_y = top_y;
        // The text baseline is 10 pixels right of and 10 above the node. For Program Name that is
        // (220, 40) for a node at (210, 50).
        bufg2d.drawString("Program Name", cell_x + zure, cell_y - zure);
        // The box starts 2 pixels left of the text and 2 above its ascent. It is 4 pixels wider
        // than the string and 4 taller than a line, so it encloses the text drawn just before with
        // equal padding.
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - zure - fm.getAscent() - zure_rect, 
        		        fm.stringWidth("Program Name") + zure_rect*2, fm.getHeight() + zure_rect*2);
        // slb_object_sub_title
        cell_x = top_x + 2*space_x; cell_y = top_y + 1*space;
        bufg2d.drawString("Subtitle", cell_x + zure, cell_y - zure);
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - zure - fm.getAscent() - zure_rect, 
    		        fm.stringWidth("Subtitle") + zure_rect*2, fm.getHeight() + zure_rect*2);
        // slb_object_library_code
        cell_x = top_x + 2*space_x; cell_y = top_y + 2*space;
        bufg2d.drawString("Library Code", cell_x + zure, cell_y - zure);
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - zure - fm.getAscent() - zure_rect, 
	        fm.stringWidth("Library Code") + zure_rect*2, fm.getHeight() + zure_rect*2);
        // slb_object_version
        cell_x = top_x + 3*space_x; cell_y = top_y + 2*space;
        bufg2d.drawString("Version", cell_x + zure, cell_y - zure);
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - zure - fm.getAscent() - zure_rect, 
	        fm.stringWidth("Version") + zure_rect*2, fm.getHeight() + zure_rect*2);
        // slb_object_author
        cell_x = top_x + 2*space_x; cell_y = top_y + 3*space;
        bufg2d.drawString("Author", cell_x + zure, cell_y - zure);
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - zure - fm.getAscent() - zure_rect, 
	        fm.stringWidth("Author") + zure_rect*2, fm.getHeight() + zure_rect*2);
        // slb_object_original_release
        cell_x = top_x + 3*space_x; cell_y = top_y + 3*space;
        bufg2d.drawString("Original Release", cell_x + zure, cell_y - zure);
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - zure - fm.getAscent() - zure_rect, 
	        fm.stringWidth("Original Release") + zure_rect*2, fm.getHeight() + zure_rect*2);
        // slb_object_approver
        cell_x = top_x + 2*space_x; cell_y = top_y + 4*space;
        bufg2d.drawString("Approver", cell_x + zure, cell_y - zure);
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - zure - fm.getAscent() - zure_rect, 
	        fm.stringWidth("Approver") + zure_rect*2, fm.getHeight() + zure_rect*2);
        // slb_object_current_release
        cell_x = top_x + 3*space_x; cell_y = top_y + 4*space;
        bufg2d.drawString("Current Release", cell_x + zure, cell_y - zure);
        bufg2d.drawRect(cell_x + zure-zure_rect, cell_y - zure - fm.getAscent() - zure_rect, 
	        fm.stringWidth("Current Release") + zure_rect*2, fm.getHeight() + zure_rect*2);
        
        Font font_h8 = new Font("Helvetica", Font.PLAIN, 8);
        FontMetrics fm_h8 = bufg2d.getFontMetrics(font_h8);
        // Vertical offset that places horizontal edge labels one 8-point line plus 2 pixels below
        // the line.
        int font_height = fm_h8.getHeight()+2;
        // All edge labels from here on use the 8-point font.
        bufg2d.setFont(font_h8);
        
        // edge(in) definition
        int edge_start_x, edge_start_y, edge_end_x, edge_end_y;
        
        // Horizontal edges run at dot-centre height, node y + 3, from 12 pixels right of one
        // node's x to 6 pixels left of the next node's x. For the first edge that gives (22, 53)
        // to (104, 53).
        edge_start_x = top_x + 0*space_x + radius*2; edge_start_y = top_y + 0*space + radius/2;
        edge_end_x = top_x + 1*space_x - radius;     edge_end_y = top_y + 0*space + radius/2;
        // The arrowhead's tip sits on the edge's start and its 10-pixel base lies 5 pixels to the
        // right, so "in" arrows point left, toward the left-hand node.
        int[] pointx_in1 = {edge_start_x, edge_start_x + 5, edge_start_x + 5};
    	int[] pointy_in1 = {edge_start_y, edge_start_y - 5, edge_start_y + 5};
    	Polygon polygon = new Polygon(pointx_in1, pointy_in1, 3);
    	bufg2d.drawLine(edge_start_x, edge_start_y, edge_end_x, edge_end_y);
    	bufg2d.fillPolygon(polygon);
        // Label goes at the edge midpoint, one font_height below the line; for the first edge that
        // is x = (22 + 104) / 2 = 63.
        bufg2d.drawString("in", (edge_start_x + edge_end_x)/2, (edge_start_y + edge_end_y)/2 + font_height);
    	
        edge_start_x = top_x + 1*space_x + radius*2; edge_start_y = top_y + 0*space + radius/2;
        edge_end_x = top_x + 2*space_x - radius;     edge_end_y = top_y + 0*space + radius/2;
        int[] pointx_in2 = {edge_start_x, edge_start_x + 5, edge_start_x + 5};
        int[] pointy_in2 = {edge_start_y, edge_start_y - 5, edge_start_y + 5};
        polygon = new Polygon(pointx_in2, pointy_in2, 3);
    	bufg2d.drawLine(edge_start_x, edge_start_y, edge_end_x, edge_end_y);
    	bufg2d.fillPolygon(polygon);
        bufg2d.drawString("in", (edge_start_x + edge_end_x)/2, (edge_start_y + edge_end_y)/2 + font_height);
    	
        // "lf" edges link column 2 to column 3 on rows 2, 3 and 4, with the same endpoints rule as
        // the "in" edges.
        edge_start_x = top_x + 2*space_x + radius*2; edge_start_y = top_y + 2*space + radius/2;
        edge_end_x = top_x + 3*space_x - radius;     edge_end_y = top_y + 2*space + radius/2;
        // Here the tip sits on the edge's end with the base 5 pixels to its left, so "lf" arrows
        // point right, toward the column-3 node.
        int[] pointx_lf1 = {edge_end_x, edge_end_x - 5, edge_end_x - 5};
        int[] pointy_lf1 = {edge_end_y, edge_end_y - 5, edge_end_y + 5};
        polygon = new Polygon(pointx_lf1, pointy_lf1, 3);
    	bufg2d.drawLine(edge_start_x, edge_start_y, edge_end_x, edge_end_y);
    	bufg2d.fillPolygon(polygon);
        bufg2d.drawString("lf", (edge_start_x + edge_end_x)/2, (edge_start_y + edge_end_y)/2 + font_height);
    	
        edge_start_x = top_x + 2*space_x + radius*2; edge_start_y = top_y + 3*space + radius/2;
        edge_end_x = top_x + 3*space_x - radius;     edge_end_y = top_y + 3*space + radius/2;
        int[] pointx_lf2 = {edge_end_x, edge_end_x - 5, edge_end_x - 5};
        int[] pointy_lf2 = {edge_end_y, edge_end_y - 5, edge_end_y + 5};
        polygon = new Polygon(pointx_lf2, pointy_lf2, 3);
    	bufg2d.drawLine(edge_start_x, edge_start_y, edge_end_x, edge_end_y);
    	bufg2d.fillPolygon(polygon);
        bufg2d.drawString("lf", (edge_start_x + edge_end_x)/2, (edge_start_y + edge_end_y)/2 + font_height);
        
        edge_start_x = top_x + 2*space_x + radius*2; edge_start_y = top_y + 4*space + radius/2;
        edge_end_x = top_x + 3*space_x - radius;     edge_end_y = top_y + 4*space + radius/2;
        int[] pointx_lf3 = {edge_end_x, edge_end_x - 5, edge_end_x - 5};
        int[] pointy_lf3 = {edge_end_y, edge_end_y - 5, edge_end_y + 5};
        polygon = new Polygon(pointx_lf3, pointy_lf3, 3);
    	bufg2d.drawLine(edge_start_x, edge_start_y, edge_end_x, edge_end_y);
    	bufg2d.fillPolygon(polygon);
        bufg2d.drawString("lf", (edge_start_x + edge_end_x)/2, (edge_start_y + edge_end_y)/2 + font_height);
        
        // The width of "ov" plus 10 pixels, subtracted from the x so each "ov" label sits left of
        // its vertical line with a gap.
        int font_width = fm_h8.stringWidth("ov")+10;
        // ov
        edge_start_x = top_x + 2*space_x + radius/2; edge_start_y = top_y + 0*space + radius*2;
        edge_end_x = top_x + 2*space_x + radius/2;     edge_end_y = top_y + 1*space - radius/2;
        // The tip sits on the lower end with the base 5 pixels above, so "ov" arrows point down to
        // the next row's node.
        int[] pointx_ov1 = {edge_end_x, edge_end_x - 5, edge_end_x + 5};
        int[] pointy_ov1 = {edge_end_y, edge_end_y - 5, edge_end_y - 5};
        polygon = new Polygon(pointx_ov1, pointy_ov1, 3);
        bufg2d.drawLine(edge_start_x, edge_start_y, edge_end_x, edge_end_y);
    	bufg2d.fillPolygon(polygon);
    	// "ov" labels sit at the edge's vertical midpoint with no baseline shift, unlike the
    	// horizontal labels.
    	bufg2d.drawString("ov", (edge_start_x + edge_end_x)/2 - font_width, (edge_start_y + edge_end_y)/2);

        edge_start_x = top_x + 2*space_x + radius/2; edge_start_y = top_y + 1*space + radius*2;
        edge_end_x = top_x + 2*space_x + radius/2;     edge_end_y = top_y + 2*space - radius/2;
        int[] pointx_ov2 = {edge_end_x, edge_end_x - 5, edge_end_x + 5};
        int[] pointy_ov2 = {edge_end_y, edge_end_y - 5, edge_end_y - 5};
        polygon = new Polygon(pointx_ov2, pointy_ov2, 3);
        bufg2d.drawLine(edge_start_x, edge_start_y, edge_end_x, edge_end_y);
    	bufg2d.fillPolygon(polygon);
    	bufg2d.drawString("ov", (edge_start_x + edge_end_x)/2 - font_width, (edge_start_y + edge_end_y)/2);
    	
     	edge_start_x = top_x + 2*space_x + radius/2; edge_start_y = top_y + 2*space + radius*2;
        edge_end_x = top_x + 2*space_x + radius/2;     edge_end_y = top_y + 3*space - radius/2;
        int[] pointx_ov3 = {edge_end_x, edge_end_x - 5, edge_end_x + 5};
        int[] pointy_ov3 = {edge_end_y, edge_end_y - 5, edge_end_y - 5};
        polygon = new Polygon(pointx_ov3, pointy_ov3, 3);
    	bufg2d.drawLine(edge_start_x, edge_start_y, edge_end_x, edge_end_y);
    	bufg2d.fillPolygon(polygon);
    	bufg2d.drawString("ov", (edge_start_x + edge_end_x)/2 - font_width, (edge_start_y + edge_end_y)/2);
    	
     	edge_start_x = top_x + 2*space_x + radius/2; edge_start_y = top_y + 3*space + radius*2;
        edge_end_x = top_x + 2*space_x + radius/2;     edge_end_y = top_y + 4*space - radius/2;
        int[] pointx_ov4 = {edge_end_x, edge_end_x - 5, edge_end_x + 5};
        int[] pointy_ov4 = {edge_end_y, edge_end_y - 5, edge_end_y - 5};
        polygon = new Polygon(pointx_ov4, pointy_ov4, 3);
    	bufg2d.drawLine(edge_start_x, edge_start_y, edge_end_x, edge_end_y);
    	bufg2d.fillPolygon(polygon);
    	bufg2d.drawString("ov", (edge_start_x + edge_end_x)/2 - font_width, (edge_start_y + edge_end_y)/2);
        // Releases the context once drawing is done; the pixels stay in buf for paint to copy.
        bufg2d.dispose();
    }
    
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        // Rebuilds the picture on every paint, so the drawing always matches the panel's current
        // size.
        drawMarkedGraph();
        // The image starts filled white and matches the panel's size, so copying it at the origin
        // covers the whole panel.
        g2.drawImage(buf, 0, 0, this);
    }
    
    public void update(Graphics g) {
        // Sends update requests through the same rebuild-and-copy path as paint.
        paint(g);
    }
}
