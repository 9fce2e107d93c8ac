/*
 * Draws a derivation tree of blocks in a scrollable panel: each block is a horizontal chain of
 * nodes, and any node may own a child block drawn below it. drawPanel runs two passes. First
 * setDTBlockLayoutData, setDTNodeLayoutData and setDTSubTreeLayoutData walk the tree and store
 * pixel positions on every block and node. Then drawDTBlock and drawDTNode read those positions
 * back and paint into an off-screen image. paint builds that image on the first paint and after
 * each setDTree, and otherwise just copies it to the screen.
 */
package sytarix.editor.derivationtree;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.Production;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DTreePane extends JPanel {
  private static String version = "0.01b";
  /**
   * Fixed canvas size reported as the preferred size, so the scroll pane scrolls over 3010 by 3010
   * pixels.
   */
  private static int size_x = 3000, size_y = 3000;
  private static int frame_size_x = 500, frame_size_y = 400;
  /**
   * Off-screen image holding the drawn tree; initPane creates it at the panel's current size and
   * paint reuses it until the next setDTree.
   */
  private BufferedImage buf;
  private Graphics2D bufg2d;
  private BasicStroke bs = new BasicStroke(1.0f);
  // DashedStroke
  private float[] dash_pattern = {5.0f,5.0f};
  /**
   * Dashed 1-pixel stroke, 5 on and 5 off, used for block frames; node boxes and connector lines
   * use the solid bs.
   */
  private BasicStroke dash_bs = new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER, 10.0f, dash_pattern, 0.0f);
  static JFrame MainFrame;
  static JPanel MainPanel;
  static JScrollPane jsp;
  static DTreePane viewer;
  /**
   * Root block of the tree; while null, paint shows only the white background.
   */
  DTBlock derivation_tree = null;

  /**
   * Runs the viewer standalone; it never calls setDTree, so the window shows an empty white panel,
   * and closing it ends the process.
   */
  public static void main(String[] args) {
    viewer = new DTreePane();
    // viewer must already be assigned here, because initCompornent wraps it in the scroll pane.
    initCompornent();
    WindowListener l = new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        MainFrame.dispose();
        System.exit(0);
      }
    };
    MainFrame.getContentPane().add(MainPanel);
    MainFrame.addWindowListener(l);
    MainFrame.setSize(frame_size_x, frame_size_y);
    MainFrame.show();
  }

  private static void initCompornent() {
    MainFrame = new JFrame("GMLViewer " + version);
    MainPanel = new JPanel();
    jsp = new JScrollPane(viewer);
    jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    MainPanel.setLayout(new BorderLayout());
    MainPanel.add(jsp);
  }

  /**
   * Places one block at carryer.block_x/block_y, then its nodes, then its child blocks.
   * carryer.block_width must start at 0, as in a fresh carryer, because node layout adds to it.
   * With block_x 10 and two nodes, the nodes go to x 15 and 140, the width is 125+120+10 = 255,
   * the height 60+10 = 70, and the children start at y 10+70+20 = 100.
   */
  private void setDTBlockLayoutData(DTBlock block, DTLayoutDataCarryer carryer) {
    block.setBlockX(carryer.block_x);
    block.setBlockY(carryer.block_y);
    // set node X,Y
    carryer.node_x = carryer.block_x + BlockLayoutData.left_margin;
    carryer.node_y = carryer.block_y + BlockLayoutData.top_margin;
    // Node layout must run first: it fills block_width and block_height, which the margins and
    // subtree_y below depend on.
    setDTNodeLayoutData(block.getStartNode(), carryer);
    // set block width,height
    carryer.block_width += BlockLayoutData.left_margin + BlockLayoutData.right_margin;
    carryer.block_height += BlockLayoutData.top_margin + BlockLayoutData.bottom_margin;
    // set subtree width,height,x,y
    carryer.subtree_y = carryer.block_y + carryer.block_height + BlockLayoutData.v_margin;
    setDTSubTreeLayoutData(block.getStartNode(), carryer);
  }

  /**
   * Walks the node chain recursively, placing each node 125 pixels (cell_width plus between_cells)
   * right of the previous one. On the way back each node adds its share to block_width: 120 for
   * the last and 125 for every other, so n nodes give 125(n-1)+120.
   */
  private void setDTNodeLayoutData(DTNode node, DTLayoutDataCarryer carryer) {
    node.setNodeX(carryer.node_x);
    node.setNodeY(carryer.node_y);
    DTNode next_node;
    if ((next_node = node.getNextNode()) != null) {
      carryer.node_x += NodeData.cell_width + NodeData.between_cells;
      setDTNodeLayoutData(next_node, carryer);
      carryer.block_width += NodeData.cell_width + NodeData.between_cells;
    }
    else {
      carryer.block_width += NodeData.cell_width;
    }
    // Every node is four 15-pixel rows, so the inner block height is 60 whatever the chain length.
    carryer.block_height = NodeData.cell_height * 4;
  }

  /**
   * Lays out the child blocks of this node and of every later node in the chain, left to right, on
   * the row at carryer.subtree_y. Each child gets a fresh carryer seeded with carryer.subtree_x,
   * so its own children start under its left edge.
   */
  private void setDTSubTreeLayoutData(DTNode node, DTLayoutDataCarryer carryer) {
    DTLayoutDataCarryer subtree_carryer = new DTLayoutDataCarryer();
    DTBlock next_block;
    if ( (next_block = node.getNextBlock()) != null) {
      subtree_carryer.block_x = carryer.subtree_x;
      subtree_carryer.block_y = carryer.subtree_y;
      subtree_carryer.subtree_x = carryer.subtree_x;
      setDTBlockLayoutData(next_block, subtree_carryer);

      carryer.subtree_width = subtree_carryer.block_width;
      // The next sibling subtree starts 20 pixels past whichever reaches further right: this child
      // block or the descendants it placed. For example, a child at x 10 with width 255 and no
      // children gives block_right 285 and subtree_right 10, so the next child starts at 285.
      int block_right = subtree_carryer.block_width + subtree_carryer.block_x + BlockLayoutData.h_margin;
      int subtree_right = subtree_carryer.subtree_x;
      if (subtree_right > block_right) {
        carryer.subtree_x = subtree_right;
      }
      else {
        carryer.subtree_x = block_right;
      }
    }
    DTNode next_node;
    // Recursing after this node's child keeps children in chain order, and each one sees the
    // advanced subtree_x.
    if ( (next_node = node.getNextNode()) != null) {
      setDTSubTreeLayoutData(next_node, carryer);
    }
  }

  private void drawDTBlock(DTBlock block) {
    DTNode node = block.getStartNode();
    Rectangle r = drawDTNode(node);
    // Set after drawDTNode returns, because drawing the nodes leaves the stroke and colour
    // changed.
    bufg2d.setStroke(dash_bs);
    bufg2d.setColor(Color.blue);
    // The frame size comes from the drawn chain plus margins; two nodes give 245+10 by 60+10,
    // matching the 255 by 70 the layout reserved.
    bufg2d.drawRect(block.getBlockX(),block.getBlockY(),r.width+BlockLayoutData.left_margin+BlockLayoutData.right_margin,r.height+BlockLayoutData.top_margin+BlockLayoutData.bottom_margin);
  }

  /**
   * Draws this node, then recursively the rest of its chain and its child block, and returns the
   * bounds from this node to the chain's end, which drawDTBlock turns into the frame size.
   */
  private Rectangle drawDTNode(DTNode node) {
    // set stroke & color
    bufg2d.setStroke(bs);
    bufg2d.setColor(Color.black);
    // node ... top left point
    int x = node.getNodeX();
    int y = node.getNodeY();
    // draw node frame
    bufg2d.drawRect(x, y, NodeData.cell_width, NodeData.cell_height);
    bufg2d.drawRect(x + NodeData.cell_width - NodeData.next_cell_width, y,
                    NodeData.next_cell_width, NodeData.cell_height);
    bufg2d.drawRect(x, y + NodeData.cell_height,
                    NodeData.cell_width, NodeData.cell_height);
    bufg2d.drawRect(x, y + NodeData.cell_height * 2,
                    NodeData.attribute_cell_width, NodeData.cell_height);
    bufg2d.drawRect(x + NodeData.attribute_cell_width,
                    y + NodeData.cell_height * 2,
                    NodeData.attribute_cell_width, NodeData.cell_height);
    bufg2d.drawRect(x + NodeData.attribute_cell_width * 2,
                    y + NodeData.cell_height * 2,
                    NodeData.attribute_cell_width, NodeData.cell_height);
    bufg2d.drawRect(x + NodeData.attribute_cell_width * 3,
                    y + NodeData.cell_height * 2,
                    NodeData.attribute_cell_width, NodeData.cell_height);
    bufg2d.drawRect(x, y + NodeData.cell_height * 3,
                    NodeData.cell_width, NodeData.cell_height);
    bufg2d.drawRect(x + NodeData.cell_width - NodeData.next_cell_width,
                    y + NodeData.cell_height * 3,
                    NodeData.next_cell_width, NodeData.cell_height);
    // draw String
    bufg2d.setColor(Color.gray);
    bufg2d.setFont(new Font("Helvetica", Font.BOLD, 9));
    String node_id = Integer.toString(node.getNodeID());
    String att_x = Integer.toString(node.getAttX());
    String att_y = Integer.toString(node.getAttY());
    String att_width = Integer.toString(node.getAttWidth());
    String att_height = Integer.toString(node.getAttHeight());
    // An attribute value of -1 is drawn as an empty cell.
    if (node.getAttX() == -1) {
      att_x="";
    }
    if (node.getAttY() == -1) {
      att_y="";
    }
    if (node.getAttWidth() == -1) {
      att_width="";
    }
    if (node.getAttHeight() == -1) {
      att_height="";
    }
    bufg2d.drawString(node_id, x + NodeData.string_start_point_x, y + NodeData.string_start_point_y);
    bufg2d.drawString(node.getNodeLabel(), x + NodeData.string_start_point_x,
                      y + NodeData.cell_height + NodeData.string_start_point_y);
    bufg2d.drawString(att_x, x + NodeData.string_start_point_x,
                      y + NodeData.cell_height * 2 + NodeData.string_start_point_y);
    bufg2d.drawString(att_y, x + NodeData.attribute_cell_width + NodeData.string_start_point_x,
                      y + NodeData.cell_height * 2 + NodeData.string_start_point_y);
    bufg2d.drawString(att_width, x + NodeData.attribute_cell_width * 2 + NodeData.string_start_point_x,
                      y + NodeData.cell_height * 2 + NodeData.string_start_point_y);
    bufg2d.drawString(att_height, x + NodeData.attribute_cell_width * 3 + NodeData.string_start_point_x,
                      y + NodeData.cell_height * 2 + NodeData.string_start_point_y);
    Production production = node.getProduction();
    // A node without a production leaves its fourth row blank.
    if (production != null) {
      bufg2d.drawString(production.getProductionName(), x + NodeData.string_start_point_x,
                        y + NodeData.cell_height * 3 + NodeData.string_start_point_y);
    }
    DTNode next_node;
    DTBlock next_block;
    Rectangle r;
    int flag = 0;
    // flag counts the 5-pixel gap in the returned width only when a next node follows.
    if ( (next_node = node.getNextNode()) != null) {
      r = drawDTNode(next_node);
      flag = 1;
    }
    else {
      // Zero-width bounds at the chain end, so the last node contributes just cell_width.
      r = new Rectangle(x,y,0,0);
    }
    if ( (next_block = node.getNextBlock()) != null) {
      drawDTBlock(next_block);
      // set stroke & color
      bufg2d.setStroke(bs);
      bufg2d.setColor(Color.gray);
      // The connector starts at (x+113, y+53), inside the right-hand box of row 3 (x+105 to x+120,
      // y+45 to y+60), and ends on the child block's top edge 20 pixels in from its left.
      bufg2d.drawLine( x + NodeData.next_node_point_x,
                       y + NodeData.next_block_point_y,
                       next_block.getBlockX() + BlockLayoutData.h_margin,
                       next_block.getBlockY());
    }
    int block_x = x;
    int block_y = y;
    // For two nodes the last returns 120 and the first 120+5+120 = 245.
    int block_width = NodeData.cell_width + (NodeData.between_cells*flag) + r.width;
    int block_height = NodeData.cell_height * 4;
    return new Rectangle(block_x,block_y,block_width,block_height);
  }

  public Dimension getPreferredSize() {
    return new Dimension(size_x + 10, size_y + 10);
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  /**
   * 0 means the off-screen image must be rebuilt on the next paint.
   */
  int paint_flag = 0;

  public void paint(Graphics g) {
    Graphics2D g2 = (Graphics2D) g;
    // The buffer is created and the tree drawn only on the first paint after a reset; later
    // paints, such as while scrolling, only copy the cached image.
    if (paint_flag == 0) {
      initPane();
      if(derivation_tree != null){
        drawPanel();
      }
      paint_flag++;
    }
    g2.drawImage(buf, 0, 0, this);
  }

  public void update(Graphics g) {
    paint(g);
  }

  /**
   * Replaces the tree and forces the next paint to rebuild the image from scratch.
   */
  public void setDTree(DTBlock dtree) {
    derivation_tree = dtree;
    paint_flag = 0;
    repaint();
  }

  /**
   * Places the root block at (10,10) with its children starting at the same x. Layout must come
   * before drawing, because drawing reads the positions it stores. Requires derivation_tree and
   * bufg2d to be set, as paint ensures.
   */
  public void drawPanel() {
    DTLayoutDataCarryer carryer = new DTLayoutDataCarryer();
    carryer.block_x = 10;
    carryer.block_y = 10;
    carryer.subtree_x = carryer.block_x;
    setDTBlockLayoutData(derivation_tree, carryer);
    drawDTBlock(derivation_tree);
  }

  /**
   * Creates the buffer at the panel's current size, clears it to white and turns on antialiasing
   * and quality rendering for everything drawn into it.
   */
  private void initPane() {
    Dimension dim = getSize();
    buf = (BufferedImage) createImage(dim.width, dim.height);
    bufg2d = (Graphics2D) buf.getGraphics();
    bufg2d.setColor(Color.white);
    bufg2d.fillRect(0, 0, dim.width, dim.height);
    RenderingHints qualityHints = new RenderingHints(
        RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    qualityHints.put(RenderingHints.KEY_RENDERING,
                     RenderingHints.VALUE_RENDER_QUALITY);
    bufg2d.setRenderingHints(qualityHints);
  }
}
