/*
 * Lays out a list of derivation trees and draws them into an off-screen image, which paint then
 * copies to the screen. Each tree is a DTBlock holding a chain of DTNodes, and any node may hang a
 * child block. Rendering runs in two passes over the same trees. The setDT...LayoutData methods
 * store block and node coordinates on the grammar objects, threading a DTLayoutDataCarryer through
 * the recursion, and the draw methods read those coordinates back. The image is rebuilt only on
 * the first paint after setDTrees.
 */
package sytarix.debug;

import sytarix.editor.derivationtree.BlockLayoutData;
import sytarix.editor.derivationtree.DTLayoutDataCarryer;
import sytarix.editor.derivationtree.NodeData;
import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.Production;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JPanel;

public class DTAnimePanel extends JPanel
{
  /**
   * Preferred and minimum size add 10 to these, so the panel reports 3010 by 3010.
   */
  private static int size_x = 3000;
  private static int size_y = 3000;

  /**
   * Off-screen image that all drawing targets; initPane creates it at the panel's size at that
   * moment, and paint only copies it.
   */
  private BufferedImage buf;
  private Graphics2D bufg2d;

  //for rectangles
  private BasicStroke bs = new BasicStroke(1.0f);
  //for dashed_rectangles
  private float[] dash_pattern = {5, 5};
  /**
   * Dashes of 5 drawn and 5 skipped, used for the outline of each block.
   */
  private BasicStroke dash_bs = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
                                                BasicStroke.JOIN_MITER,
                                                10, dash_pattern, 0);

  /**
   * Root blocks of the trees; drawPanel casts each element to DTBlock.
   */
  Vector derivation_trees;

  /**
   * Places the block at the carryer's block_x/block_y, lays its nodes out in a row inside the
   * margins, then lays out child blocks one v_margin below its bottom edge. On return,
   * carryer.block_width and block_height hold the block's outer size, and subtree_x holds the
   * rightmost x its subtrees reached.
   */
  private void setDTBlockLayoutData(DTBlock block,
                                    DTLayoutDataCarryer carryer)
  {
    block.setBlockX(carryer.block_x);
    block.setBlockY(carryer.block_y);

    carryer.node_x=carryer.block_x+BlockLayoutData.left_margin;
    carryer.node_y=carryer.block_y+BlockLayoutData.top_margin;
    setDTNodeLayoutData(block.getStartNode(), carryer);

    // Before the margins are added, the node row gives n*cell_width+(n-1)*between_cells for n
    // nodes; three nodes give 3*cell_width+2*between_cells. subtree_y needs the finished height,
    // so it must come after this.
    carryer.block_width+=BlockLayoutData.left_margin+BlockLayoutData.right_margin;
    carryer.block_height+=BlockLayoutData.top_margin+BlockLayoutData.bottom_margin;
    carryer.subtree_y=carryer.block_y+carryer.block_height+BlockLayoutData.v_margin;
    setDTSubTreeLayoutData(block.getStartNode(), carryer);
  }

  /**
   * Recursively places each node one cell_width+between_cells right of the previous one. Width is
   * added on the way back out, and onto the incoming block_width, so the caller must pass a
   * carryer whose block_width is zero.
   */
  private void setDTNodeLayoutData(DTNode node,
                                   DTLayoutDataCarryer carryer)
  {
    node.setNodeX(carryer.node_x);
    node.setNodeY(carryer.node_y);

    DTNode next_node;
    if((next_node = node.getNextNode())!=null)
    {
      carryer.node_x+=NodeData.cell_width+NodeData.between_cells;
      setDTNodeLayoutData(next_node, carryer);
      carryer.block_width+=NodeData.cell_width+NodeData.between_cells;
    }
    else
    {
      carryer.block_width+=NodeData.cell_width;
    }
    // Height is assigned, not summed: every block is three cells tall whatever its node count.
    carryer.block_height=NodeData.cell_height*3;
  }

  /**
   * Walks the node chain and lays out each child block it finds at carryer.subtree_x/subtree_y,
   * using its own carryer. It then advances carryer.subtree_x so the next sibling's child block
   * starts further right. All child blocks of one row share the same subtree_y.
   */
  private void setDTSubTreeLayoutData(DTNode node,
                                      DTLayoutDataCarryer carryer)
  {
    DTLayoutDataCarryer subtree_carryer = new DTLayoutDataCarryer();

    DTBlock next_block;
    if((next_block = node.getNextBlock())!=null)
    {
      subtree_carryer.block_x=carryer.subtree_x;
      subtree_carryer.block_y=carryer.subtree_y;
      subtree_carryer.subtree_x=carryer.subtree_x;
      setDTBlockLayoutData(next_block, subtree_carryer);

      //Setting for carryer
      carryer.subtree_width=subtree_carryer.block_width;
      // The next slot starts at whichever lies further right: this child's right edge plus
      // h_margin, or the x its own descendants reached. A child with no children leaves subtree_x
      // at its block_x, so the block edge wins.
      int block_right = subtree_carryer.block_width+subtree_carryer.block_x+BlockLayoutData.h_margin;
      int subtree_right =subtree_carryer.subtree_x;
      if(subtree_right > block_right)
      {
        carryer.subtree_x=subtree_right;
      }
      else
      {
        carryer.subtree_x=block_right;
      }
    }

    DTNode next_node;
    if((next_node = node.getNextNode())!=null)
    {
      setDTSubTreeLayoutData(next_node, carryer);
    }
  }

  /**
   * Draws the node row first because the returned rectangle gives the row's width; the outline
   * adds the same margins the layout pass used.
   */
  private void drawDTBlock(DTBlock block)
  {
    DTNode node = block.getStartNode();
    Rectangle r=drawDTNode(node);

    //drawing the block rectangle
    bufg2d.setStroke(dash_bs);
    bufg2d.setColor(Color.blue);
    bufg2d.drawRect(block.getBlockX(), block.getBlockY(),
                    r.width+BlockLayoutData.left_margin+BlockLayoutData.right_margin,
                    r.height+BlockLayoutData.top_margin+BlockLayoutData.bottom_margin);
  }

  /**
   * Draws one node as three stacked cells for id, label and production name, the first and third
   * with a narrow cell at their right end, then recurses to the next node and the child block. It
   * returns the rectangle from this node to the end of its chain, n*cell_width+(n-1)*between_cells
   * wide, for drawDTBlock's outline.
   */
  private Rectangle drawDTNode(DTNode node)
  {
    bufg2d.setStroke(bs);
    bufg2d.setColor(Color.black);
    int x=node.getNodeX();
    int y=node.getNodeY();
    bufg2d.drawRect(x,y,NodeData.cell_width,NodeData.cell_height);
    bufg2d.drawRect(x+NodeData.cell_width-NodeData.next_cell_width,y,
                    NodeData.next_cell_width,NodeData.cell_height);
    bufg2d.drawRect(x,y+NodeData.cell_height,NodeData.cell_width,NodeData.cell_height);

    bufg2d.drawRect(x,y+NodeData.cell_height*2,NodeData.cell_width,NodeData.cell_height);
    bufg2d.drawRect(x+NodeData.cell_width-NodeData.next_cell_width,y+NodeData.cell_height*2,
                    NodeData.next_cell_width,NodeData.cell_height);

    //<<strings>>
    //for LHS symbol
    bufg2d.setColor(Color.gray);
    bufg2d.setFont(new Font("Helvetica", Font.BOLD, 15));

    String node_id = Integer.toString(node.getNodeID());
    String att_x = Integer.toString(node.getAttX());
    String att_y = Integer.toString(node.getAttY());
    String att_width = Integer.toString(node.getAttWidth());
    String att_height = Integer.toString(node.getAttHeight());

    if(node.getAttX()==-1)att_x="";
    if(node.getAttY()==-1)att_y="";
    if(node.getAttWidth()==-1)att_width="";
    if(node.getAttHeight()==-1)att_height="";

    bufg2d.drawString(node_id, x+NodeData.string_start_point_x, y+NodeData.string_start_point_y);
    bufg2d.drawString(node.getNodeLabel(), x+NodeData.string_start_point_x,
                      y+NodeData.cell_height+NodeData.string_start_point_y);

    Production production = node.getProduction();//this is the production
    // The production row stays empty when the node has no production.
    if(production!=null)bufg2d.drawString(production.getProductionName(),
                                          x+NodeData.string_start_point_x,
                                          y+NodeData.cell_height*2+NodeData.string_start_point_y);

    //<<subtree>>
    //draw the subtree
    Rectangle r;
    // flag is 1 only when a next node exists, so one gap is added per link and none after the last
    // node.
    int flag=0;
    //for next_node
    DTNode next_node;
    if((next_node = node.getNextNode())!=null)
    {
      r=drawDTNode(next_node);
      flag=1;//flag of next_node existence
    }
    else
    {
      //initialize for control
      r=new Rectangle(x,y,0,0);
    }

    //for next_block
    DTBlock next_block;
    if((next_block = node.getNextBlock())!=null)
    {
      // drawDTBlock leaves the dashed stroke and blue colour set, so both are reset before the
      // line runs from this node to the child block's top edge, h_margin in from its left.
      drawDTBlock(next_block);
      //line for tree
      bufg2d.setStroke(bs);
      bufg2d.setColor(Color.gray);
      bufg2d.drawLine(x+NodeData.next_node_point_x,y+53,
                      next_block.getBlockX()+BlockLayoutData.h_margin,
                      next_block.getBlockY());

    }

    int block_x = x;
    int block_y = y;
    int block_width = NodeData.cell_width+NodeData.between_cells*flag+r.width;
    int block_height = NodeData.cell_height*3;
    return  new Rectangle(block_x, block_y, block_width, block_height);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(size_x+10,size_y+10);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }


  int initFlag=0;

  /**
   * The image is built only while initFlag is 0, that is on the first paint after construction or
   * after setDTrees; later paints just copy it. With no trees set, the image stays white.
   */
  public void paint(Graphics g)
  {
    Graphics2D g2 = (Graphics2D)g;
    if(initFlag==0)
    {
      initPane();

      if(derivation_trees!=null)
        drawPanel();
      initFlag++;
    }
    g2.drawImage(buf,0,0,this);
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  /**
   * Resetting initFlag makes the next paint allocate a fresh image and rerun layout and drawing
   * for the new trees.
   */
  public void setDTrees(Vector dtrees)
  {
    derivation_trees=dtrees;
    initFlag=0;
    repaint();
  }

  /**
   * Must run after initPane, since all drawing goes to bufg2d. Every tree is laid out before any
   * is drawn; all root blocks share y 10 while x moves right per tree.
   */
  public void drawPanel()
  {
    DTLayoutDataCarryer carryer = new DTLayoutDataCarryer();
    carryer.block_x=10;
    carryer.block_y=10;
    carryer.subtree_x=carryer.block_x;

    //Before drawing, first calculates block_width,
    //block_height and block_position.
    for(int i=0;i<derivation_trees.size();i++)
    {
      DTBlock derivation_tree=(DTBlock)derivation_trees.elementAt(i);
      setDTBlockLayoutData(derivation_tree, carryer);

      // The next tree starts 10 right of the extent reached by this tree's root block or its
      // subtrees, whichever reaches further; the next root block's width then counts from 0.
      carryer.subtree_x=Math.max(carryer.subtree_x, carryer.block_x+carryer.block_width)+10;
      carryer.block_x=carryer.subtree_x;
      carryer.block_width=0;
    }

    //Do drawing using the layout data.
    //1)Draw each derivation tree
    for(int i=0;i<derivation_trees.size();i++)
    {
      DTBlock derivation_tree=(DTBlock)derivation_trees.elementAt(i);
      drawDTBlock(derivation_tree);
    }
  }


  private void initPane()
  {
    Dimension dim = getSize();
    // The image matches the panel's current size, not getPreferredSize, so drawing beyond it is
    // clipped.
    buf=(BufferedImage)createImage(dim.width, dim.height);
    bufg2d = (Graphics2D)buf.getGraphics();
    bufg2d.setColor(Color.white);
    bufg2d.fillRect(0,0,dim.width, dim.height);
    RenderingHints qualityHints = new RenderingHints(RenderingHints.
        KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
    qualityHints.put(RenderingHints.KEY_RENDERING,
                     RenderingHints.VALUE_RENDER_QUALITY);
    bufg2d.setRenderingHints(qualityHints);
  }

  /**
   * Whitens the image over the current panel size; needs initPane to have run first.
   */
  private void clearPanel()
  {
    Dimension dim = getSize();
    bufg2d.setColor(Color.white);
    bufg2d.fillRect(0,0,dim.width, dim.height);
  }
}
