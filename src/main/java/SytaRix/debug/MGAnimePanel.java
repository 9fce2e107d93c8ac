/*
 * Draws a MarkedGraph as boxes joined by labelled edges into an off-screen image that paint copies
 * to the screen. Starting from the graph's start node, each in, ov and lf link becomes a child
 * Block linked both ways, BlockManeger assigns grid columns and rows, and drawBlocks walks the
 * tree to draw each cell and the edges to its children. The image is rebuilt only on the first
 * paint after setMarkedGraph resets paint_flag; later paints just copy it. setNodeSet must be
 * called before a graph is drawn, since every block title comes from the node set.
 */
package sytarix.debug;

import sytarix.editor.mgpanel.Block;
import sytarix.editor.mgpanel.BlockManeger;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class MGAnimePanel extends JPanel{
    
    /**
     * Off-screen image sized to the panel at rebuild time; bufg2d draws into it.
     */
    private BufferedImage buf;
    private Graphics2D bufg2d;
    
    /**
     * Preferred and minimum size are both 500 by 1300, so a smaller scroll viewport shows scroll
     * bars.
     */
    private static int WIDTH  = 500;
    private static int HEIGHT = 1300;
    
    private MarkedGraph marked_graph;
    private MGNodeMarkSet node_set;
    
    /**
     * Layout for the current block tree, replaced on each rebuild.
     */
    private BlockManeger BM;
    
    public MGAnimePanel(){
        
    }
    
    public Dimension getPreferredSize(){
        return new Dimension(WIDTH, HEIGHT);
    }
    public Dimension getMinimumSize(){
        return getPreferredSize();
    }
    
    /**
     * Zero means the buffer must be rebuilt on the next paint; setMarkedGraph sets it back to
     * zero.
     */
    int paint_flag=0;
    
    public void paint(Graphics g){
        Graphics2D g2 = (Graphics2D)g;
        
        // the buffer is rebuilt only on the first paint after a new graph is set
        if(paint_flag==0){
            // The buffer takes the panel size at this moment and keeps it until the next
            // setMarkedGraph.
            initGraphics();
            
            if(marked_graph!=null){
                redrawMarkedGraph();
            }
            
            paint_flag++;
        }
        
        // With no graph set, this copies a plain white image.
        g2.drawImage(buf, 0, 0, this);
    }
    
    /**
     * Skips the default background clear and goes straight to the buffer copy.
     */
    public void update(Graphics g){
        paint(g);
    }
    
    /**
     * Fills the new image with white so areas without blocks are blank.
     */
    private void initGraphics(){
        Dimension dim = getSize();
        buf = (BufferedImage)createImage(dim.width, dim.height);
        bufg2d = (Graphics2D)buf.getGraphics();
        bufg2d.setColor(Color.white);
        bufg2d.fillRect(0, 0, dim.width, dim.height);
    }
    
    /**
     * Class-level Block settings for outer margins, cell margins and node radius, applied before
     * any block is sized or placed.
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
    
    /**
     * Draws a block with its origin fixed at (50,50): blue cell outline, green node dot and gray
     * title.
     */
    private void drawBlock(Block block){
        Point point = new Point(50, 50);
        bufg2d.setColor(Color.blue);
        Rectangle rect = new Rectangle();
        rect.setLocation(block.getCellPoint(point));
        rect.setSize(block.getCellWidth(bufg2d), block.getCellHeight(bufg2d));
        bufg2d.draw(rect);
        bufg2d.setColor(Color.green);
        Point node_point = block.getNodePoint(point, bufg2d);
        bufg2d.fillOval(node_point.x, node_point.y, block.getNodeRadius()*2, block.getNodeRadius()*2);
        bufg2d.setColor(Color.gray);
        bufg2d.setFont(block.getTitleFont());
        Point string_point = block.getStringPoint(point, bufg2d);
        bufg2d.drawString(block.getTitle(), string_point.x, string_point.y);
    }
    
    /**
     * A block's origin is the sum of the widths of the columns before it, and likewise for rows;
     * locations start at 1, so a block in column 3 gets x = BLOCKWIDTH[1] + BLOCKWIDTH[2] and
     * column 1 gets 0. It then follows the pointers subMakeBlocks set toward children, drawing
     * each edge before that child's subtree.
     */
    private void drawBlocks(Block block){
        int x=0, y=0;
        for(int i=1 ; i < block.getXLocation() ; i++)
            x += BlockManeger.BLOCKWIDTH[i];
        for(int i=1; i < block.getYLocation() ; i++)
            y += BlockManeger.BLOCKHEIGHT[i];
        drawBlock2(block, x, y);
        Block b1;
        if( (b1 = block.getNeighborBlock(Block.IN,Block.END)) != null ){
            drawEdge(block, b1, "in");
            drawBlocks(b1);
        }
        if( (b1 = block.getNeighborBlock(Block.LF,Block.START)) != null ){
            drawEdge(block, b1, "lf");
            drawBlocks(b1);
        }
        if( (b1 = block.getNeighborBlock(Block.OV,Block.START)) != null ){
            drawEdge(block, b1, "ov");
            drawBlocks(b1);
        }
    }
    
    /**
     * Same drawing as drawBlock but at the computed origin and in black.
     */
    private void drawBlock2(Block block, int x , int y){
        Point point = new Point(x, y);
        bufg2d.setColor(Color.black);
        Rectangle rect = new Rectangle();
        rect.setLocation(block.getCellPoint(point));
        rect.setSize(block.getCellWidth(bufg2d), block.getCellHeight(bufg2d));
        bufg2d.draw(rect);
        bufg2d.setColor(Color.black);
        Point node_point = block.getNodePoint(point, bufg2d);
        bufg2d.fillOval(node_point.x, node_point.y, block.getNodeRadius()*2, block.getNodeRadius()*2);
        bufg2d.setColor(Color.gray);
        bufg2d.setFont(block.getTitleFont());
        Point string_point = block.getStringPoint(point, bufg2d);
        bufg2d.drawString(block.getTitle(), string_point.x, string_point.y);
    }
    
    
    /**
     * Origins are computed as in drawBlocks; the line joins the dot centers (dot corner plus
     * radius). The label sits at the midpoint moved 12 left and 10 down: centers (20,30) and
     * (120,90) give midpoint (70,60) and a label at (58,70).
     */
    private void drawEdge(Block block1, Block block2, String edge_label){
        int x1=0, y1=0, x2=0, y2=0;
        for(int i=1 ; i < block1.getXLocation() ; i++)
            x1 += BlockManeger.BLOCKWIDTH[i];
        for(int i=1 ; i < block1.getYLocation() ; i++)
            y1 += BlockManeger.BLOCKHEIGHT[i];
        for(int i=1 ; i < block2.getXLocation() ; i++)
            x2 += BlockManeger.BLOCKWIDTH[i];
        for(int i=1 ; i < block2.getYLocation() ; i++)
            y2 += BlockManeger.BLOCKHEIGHT[i];
        
        Point point1 = new Point(x1, y1);
        Point point2 = new Point(x2, y2);
        Point node_point1 = block1.getNodePoint(point1, bufg2d);
        Point node_point2 = block2.getNodePoint(point2, bufg2d);
        bufg2d.setColor(Color.black);
        bufg2d.drawLine(node_point1.x+block1.getNodeRadius(), node_point1.y+block1.getNodeRadius(), node_point2.x+block2.getNodeRadius(), node_point2.y+block2.getNodeRadius());
        int string_point_x = ( node_point1.x+block1.getNodeRadius() + node_point2.x+block2.getNodeRadius() ) / 2 - 12;
        int string_point_y = ( node_point1.y+block1.getNodeRadius() + node_point2.y+block2.getNodeRadius() ) / 2 + 10;
        bufg2d.setColor(Color.gray);
        bufg2d.setFont(block1.getTitleFont());
        bufg2d.drawString(edge_label, string_point_x, string_point_y);
    }
    
    /**
     * Root block for the start node; node_set must already be set, since every title is looked up
     * in it.
     */
    public Block makeBlocks(MarkedGraph graph){
        MGNode node = graph.getStartNode();
        Block block = new Block(node_set.getNodeString(node.getNodeLabel()));
        subMakeBlocks(node, block);
        return block;
    }
    
    /**
     * Pointer pairs: in uses END on the parent and START on the child, ov and lf START on the
     * parent and END on the child. A node reached by two paths gets two blocks, and a cycle of links never ends
     * the recursion.
     */
    private Block subMakeBlocks(MGNode node, Block block){
        MGNode temp_node;
        // Each of the three links is handled on its own: a child block titled from the node set is
        // linked in both directions, then built depth-first.
        if( (temp_node=node.getInEndNode())!=null ){
            Block temp_block = new Block(node_set.getNodeString(temp_node.getNodeLabel()));
            block.setBlockPointer(Block.IN,Block.END,temp_block);
            temp_block.setBlockPointer(Block.IN,Block.START,block);
            subMakeBlocks(temp_node, temp_block);
        }
        if( (temp_node=node.getOvStartNode())!=null ){
            Block temp_block = new Block(node_set.getNodeString(temp_node.getNodeLabel()));
            block.setBlockPointer(Block.OV,Block.START,temp_block);
            temp_block.setBlockPointer(Block.OV,Block.END,block);
            subMakeBlocks(temp_node, temp_block);
        }
        if( (temp_node=node.getLfStartNode())!=null ){
            Block temp_block = new Block(node_set.getNodeString(temp_node.getNodeLabel()));
            block.setBlockPointer(Block.LF,Block.START,temp_block);
            temp_block.setBlockPointer(Block.LF,Block.END,block);
            subMakeBlocks(temp_node, temp_block);
        }
        return block;
    }
    
    /**
     * Resetting paint_flag makes the next paint rebuild the image instead of reusing the old one.
     */
    public void setMarkedGraph(MarkedGraph graph){
        marked_graph = graph;
        paint_flag=0;
        repaint();
    }
    
    /**
     * Needs bufg2d from initGraphics, since sizing and drawing both measure text with it. Margins
     * are set before the tree is built and placed, the start block is placed at column 1, row 1,
     * and cell sizes are computed before anything is drawn.
     */
    private void redrawMarkedGraph(){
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
    
    /**
     * Does not repaint by itself; call it before setMarkedGraph so the rebuild can resolve titles.
     */
    public void setNodeSet(MGNodeMarkSet node_set){
        this.node_set = node_set;
    }
    
}
