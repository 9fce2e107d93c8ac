package sytarix.editor.mgpanel;

import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Draws a MarkedGraph as blocks into an offscreen image once per graph, then copies that image to
 * the screen on every paint.
 */
public class MarkedGraphPanel extends JPanel{

	private BufferedImage buf;
	private Graphics2D bufg2d;

	private static int WIDTH = 1200;
	private static int HEIGHT = 1200;
	private MarkedGraph marked_graph;
	private MGNodeMarkSet node_set;
	private static JFrame frame;
	private static MarkedGraphPanel panel;
	BlockManeger BM;
	
	/**
	 * 0 means the offscreen image must be rebuilt and the graph redrawn on the next paint;
	 * setMarkedGraph sets it back to 0.
	 */
	int paint_flag = 0;
						  
	public static void main(String args[]){
		panel = new MarkedGraphPanel();
		frame = new JFrame("Block");
		WindowListener l = new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
            	frame.dispose();
                System.exit(0);
            }
        };
        
        frame.getContentPane().add(panel);
        frame.addWindowListener(l);
        frame.pack();
        frame.show();
	}

	public Dimension getPreferredSize() {
		return new Dimension(WIDTH, HEIGHT);
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		// The buffer is built on the first paint, not in the constructor, because createImage
		// needs the panel to be displayable and sized.
		if(paint_flag == 0){
			initGraphics();
			
			if(marked_graph != null){
				redrawMarkedGraph();
			}
			paint_flag++;
		}
		g2.drawImage(buf, 0, 0, this);
	}
	
	public void update(Graphics g) {
		paint(g);
	}
	
	private void initGraphics() {
		// create offscreen buffer
		Dimension dim = getSize();
		// The buffer takes the panel's current size, not WIDTH and HEIGHT, and keeps it until
		// paint_flag is reset.
		buf = (BufferedImage) createImage(dim.width, dim.height);
		bufg2d = (Graphics2D)buf.getGraphics();
		bufg2d.setColor(Color.white);
		bufg2d.fillRect(0, 0, dim.width, dim.height);

		// set the RenderingHints for the offscreen graphics context for
		// anti-aliasing, for example
		RenderingHints qualityHints = new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		qualityHints.put(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);
		bufg2d.setRenderingHints(qualityHints);
	}
	
	/**
	 * Block margins are static and are set again before every rebuild, so all blocks share these
	 * values.
	 */
	private void setBlock(){
		Block.setMargin(Block.TOP, 10);
		Block.setMargin(Block.BOTTOM, 10);
		Block.setMargin(Block.LEFT, 10);
		Block.setMargin(Block.RIGHT, 10);
		
		Block.setMargin(Block.CENTER, 5, 5);
		Block.setCellMargin(Block.TOP, 5);
		Block.setCellMargin(Block.BOTTOM, 5);
		Block.setCellMargin(Block.LEFT, 5);
		Block.setCellMargin(Block.RIGHT, 5);
		
		Block.setNodeRadius(3);
	}
	
	private void drawBlock(Block block){
		Point point = new Point(50, 50);
		bufg2d.setColor(Color.blue);
		Rectangle rect = new Rectangle();
		rect.setLocation(block.getCellPoint(point));
		rect.setSize(block.getCellWidth(bufg2d), block.getCellHeight(bufg2d));
		bufg2d.draw(rect);
		bufg2d.setColor(Color.green);
		Point node_point = block.getNodePoint(point, bufg2d);
		bufg2d.fillOval(node_point.x, node_point.y, block.getNodeRadius() * 2, block.getNodeRadius() * 2);
		bufg2d.setColor(Color.gray);
		bufg2d.setFont(block.getTitleFont());
		Point string_point = block.getStringPoint(point, bufg2d);
		bufg2d.drawString(block.getTitle(), string_point.x, string_point.y);
	}
	
	/**
	 * Fixed sample graph. Links are set in pairs with the same first argument: START on one
	 * block and END pointing back on the other. G is the block returned.
	 */
	public Block makeBlocks(){
		Block A = new Block("A________");
		Block B = new Block("B");
		Block C = new Block("C");
		Block D = new Block("D");
		Block E = new Block("E");
		Block F = new Block("F");
		Block G = new Block("G");
		Block H = new Block("H");
		Block I = new Block("I");
		A.setBlockPointer(Block.LF, Block.START, B);
		B.setBlockPointer(Block.LF, Block.END, A);
		B.setBlockPointer(Block.LF, Block.START, C);
		C.setBlockPointer(Block.LF, Block.END, B);
		D.setBlockPointer(Block.IN, Block.START, A);
		A.setBlockPointer(Block.IN, Block.END, D);
		D.setBlockPointer(Block.LF, Block.START, E);
		E.setBlockPointer(Block.LF, Block.END, D);
		D.setBlockPointer(Block.OV, Block.START, F);
		F.setBlockPointer(Block.OV, Block.END, D);
		F.setBlockPointer(Block.LF, Block.START, G);
		G.setBlockPointer(Block.LF, Block.END, F);
		A.setBlockPointer(Block.OV, Block.START, H);
		H.setBlockPointer(Block.OV, Block.END, A);
		H.setBlockPointer(Block.OV, Block.START, I);
		I.setBlockPointer(Block.OV, Block.END, H);
		return G;
	}
	
	/**
	 * A block's pixel origin is the sum of the widths and heights of the columns and rows before
	 * it. Locations start at 1, so index 0 is never read. Example: x location 3 gives
	 * BLOCKWIDTH[1] + BLOCKWIDTH[2]. Only the child slots (IN, END), (LF, START) and (OV, START)
	 * are followed, so the walk never goes back to a parent.
	 */
	private void drawBlocks(Block block){
		int x = 0;
		int y = 0;
		for(int i = 1; i < block.getXLocation(); i++){

			x += BM.BLOCKWIDTH[i];
		}
		for(int i = 1; i < block.getYLocation(); i++){
			y += BM.BLOCKHEIGHT[i];
		}
		drawBlock2(block, x, y);
		
		Block b1;
		if((b1 = block.getNeighborBlock(Block.IN, Block.END)) != null){
			drawEdge(block, b1, "in");
			drawBlocks(b1);
		}
		if((b1 = block.getNeighborBlock(Block.LF, Block.START)) != null){
			drawEdge(block, b1, "lf");
			drawBlocks(b1);
		}
		if((b1 = block.getNeighborBlock(Block.OV, Block.START)) != null){
			drawEdge(block, b1, "ov");
			drawBlocks(b1);
		}
	}

	private void drawBlock2(Block block, int x, int y){
		Point point = new Point(x, y);
		bufg2d.setColor(Color.black);
		Rectangle rect = new Rectangle();
		rect.setLocation(block.getCellPoint(point));
		rect.setSize(block.getCellWidth(bufg2d), block.getCellHeight(bufg2d));
		bufg2d.draw(rect);
		bufg2d.setColor(Color.black);
		Point node_point = block.getNodePoint(point, bufg2d);
		bufg2d.fillOval(node_point.x, node_point.y, block.getNodeRadius() * 2, block.getNodeRadius() * 2);
		bufg2d.setColor(Color.gray);
		bufg2d.setFont(block.getTitleFont());
		Point string_point = block.getStringPoint(point, bufg2d);
		bufg2d.drawString(block.getTitle(), string_point.x, string_point.y);
	}

	/**
	 * Both origins are worked out exactly as in drawBlocks. The node point is the oval's top-left,
	 * so the radius is added to reach its centre. The label sits at the line's midpoint, 12 px
	 * left and 10 px down.
	 */
	private void drawEdge(Block block1, Block block2, String edge_label){
		int x1 = 0;
		int x2 = 0;
		int y1 = 0;
		int y2 = 0;
		
		for(int i = 1; i < block1.getXLocation(); i++){
			x1 += BM.BLOCKWIDTH[i];
		}
		for(int i = 1; i < block1.getYLocation(); i++){
			y1 += BM.BLOCKHEIGHT[i];
		}
		for(int i = 1; i < block2.getXLocation(); i++){
			x2 += BM.BLOCKWIDTH[i];
		}
		for(int i = 1; i < block2.getYLocation(); i++){
			y2 += BM.BLOCKHEIGHT[i];
		}
			
		Point point1 = new Point(x1, y1);
		Point point2 = new Point(x2, y2);
		Point node_point1 = block1.getNodePoint(point1, bufg2d);
		Point node_point2 = block2.getNodePoint(point2, bufg2d);
		bufg2d.setColor(Color.black);
		bufg2d.drawLine(node_point1.x + block1.getNodeRadius(),
						node_point1.y + block1.getNodeRadius(),
						node_point2.x + block2.getNodeRadius(),
						node_point2.y + block2.getNodeRadius());
		int string_point_x = (node_point1.x + block1.getNodeRadius() + node_point2.x + block2.getNodeRadius()) / 2 - 12;
		int string_point_y = (node_point1.y + block1.getNodeRadius() + node_point2.y + block2.getNodeRadius()) / 2 + 10;

		bufg2d.setColor(Color.gray);
		bufg2d.setFont(block1.getTitleFont());
		bufg2d.drawString(edge_label, string_point_x, string_point_y);
	}
	
		
	/**
	 * setNodeSet must be called first, because every block title is looked up in node_set.
	 */
	public Block makeBlocks(MarkedGraph graph){
		MGNode node = graph.getStartNode();
		Block block = new Block(node_set.getNodeString(node.getNodeLabel()));
		subMakeBlocks(node, block);
		return block;
	}
	
	/**
	 * Copies the MGNode links into block pointers. For "in" the parent holds the child at END,
	 * while ov and lf use START; drawBlocks reads these same slots. A cycle in the node links
	 * would recurse without end.
	 */
	private Block subMakeBlocks(MGNode node, Block block){
		MGNode temp_node;
		if((temp_node = node.getInEndNode()) != null){
			Block temp_block = new Block(node_set.getNodeString(temp_node.getNodeLabel()));
			block.setBlockPointer(Block.IN, Block.END, temp_block);
			temp_block.setBlockPointer(Block.IN, Block.START, block);
			subMakeBlocks(temp_node, temp_block);
		}
		if((temp_node = node.getOvStartNode()) != null){
			Block temp_block = new Block(node_set.getNodeString(temp_node.getNodeLabel()));
			block.setBlockPointer(Block.OV, Block.START, temp_block);
			temp_block.setBlockPointer(Block.OV, Block.END, block);
			subMakeBlocks(temp_node, temp_block);
		}
		if((temp_node = node.getLfStartNode()) != null){
			Block temp_block = new Block(node_set.getNodeString(temp_node.getNodeLabel()));
			block.setBlockPointer(Block.LF, Block.START, temp_block);
			temp_block.setBlockPointer(Block.LF, Block.END, block);
			subMakeBlocks(temp_node, temp_block);
		}

		return block;
	}
	
	/**
	 * Resetting the flag makes the next paint allocate a new buffer at the current size and redraw
	 * this graph.
	 */
	public void setMarkedGraph(MarkedGraph graph){
		marked_graph = graph;
		paint_flag = 0;
		this.repaint();
	}
	
	/**
	 * BM must exist before drawBlocks, which reads its size arrays. Drawing starts from the block
	 * getStartBlock returns, placed at location (1,1), which may differ from the block makeBlocks
	 * built first.
	 */
	private void redrawMarkedGraph(){
		//make block
		setBlock();
		Block block = makeBlocks(marked_graph);
		BM = new BlockManeger(block);
		block = BM.getStartBlock(block);
		BM.initBlockList(block);
		BM.getWholeSize();
		BM.setLocation(block, 1, 1);
		BM.initSizeForDrawing(bufg2d);
		drawBlocks(block);	
	}
	
	public void setNodeSet(MGNodeMarkSet node_set){
		this.node_set = node_set;
	}
}
