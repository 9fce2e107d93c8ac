/*
 * Models one diagram box as a round node plus a text cell holding its title, and gives its pixel
 * size and its drawing points. The cell sits at the top right and the node at the lower left, so
 * both the width and the height add up the node, the gap and the cell. Margins, gaps, radius and
 * font are static and shared by every Block, while each instance keeps its own title, grid
 * location, grid size and layer. Three link labels, each with a START and an END slot, join blocks
 * into the structure BlockManeger walks.
 */
package sytarix.editor.mgpanel;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

public class Block{
  /**
   * Positions for setMargin and setCellMargin; CENTER is read only by the three-argument
   * setMargin.
   */
  public static final int TOP=1;
  public static final int BOTTOM=2;
  public static final int LEFT=3;
  public static final int RIGHT=4;
  public static final int CENTER=5;

  /**
   * Link labels for setBlockPointer and getNeighborBlock. As BlockManeger walks them, LF START is
   * the block to the right, OV START the block below, IN END the first child and IN START the
   * parent.
   */
  public static final int IN=1;
  public static final int OV=2;
  public static final int LF=3;

  public static final int START=0;
  public static final int END=1;


  /**
   * Grid coordinates rather than pixels; they stay -1 until setLocation runs.
   */
  private int X_LOCATION=-1;
  private int Y_LOCATION=-1;

  private Block in_start=null;
  private Block in_end=null;

  private Block ov_start=null;
  private Block ov_end=null;

  private Block lf_start=null;
  private Block lf_end=null;

  //Node Params
  //Margin Count
  private static int LEFT_MARGIN=0;
  /**
   * All node and cell margins, the gaps and the radius start at 0 and are static, so one setter
   * call resizes every Block.
   */
  private static int RIGHT_MARGIN=0;
  private static int TOP_MARGIN=0;
  private static int BOTTOM_MARGIN=0;
  private static int HWIDTH_BETWEEN_NODE_AND_CELL=0;//NODE,CELLのあいだの距離（横）
  private static int VWIDTH_BETWEEN_NODE_AND_CELL=0;//NODE,CELLのあいだの距離（縦）

  private String title=new String();
  private static int NODE_RADIUS=0;

  //Cell Params
  private static int CELL_LEFT_MARGIN=0;
  private static int CELL_RIGHT_MARGIN=0;
  private static int CELL_TOP_MARGIN=0;
  private static int CELL_BOTTOM_MARGIN=0;
  private static int FONT_SIZE=9;
  private static int FONT_STYLE=Font.BOLD;
  private static String FONT_NAME="Helvetica";
  /**
   * Built once when the class loads, from the three font fields above.
   */
  private static Font CELL_FONT=new Font(FONT_NAME,FONT_STYLE,FONT_SIZE);

  /**
   * Size in grid cells, 1x1 by default; BlockManeger's setLayerSize gives a parent the summed size
   * of its children plus one.
   */
  private int AR_WIDTH=1;
  private int AR_HEIGHT=1;
  private int AR_LAYER=1;

  private static int ID=0;
  public static final int MAX_BLOCK_NUMBER=100;
  private static int[] MAX_WIDTH=new int[MAX_BLOCK_NUMBER];
  private static int[] MAX_HEIGHT=new int[MAX_BLOCK_NUMBER];


  public Block(){
    initBlock();
  }
  public  Block(String title){
    this.title=title;
    initBlock();
  }

  private void initBlock(){

  }

  /**
   * With side margins 2 and 2, radius 5, horizontal gap 3 and a cell 40 wide, the width is
   * 2+2+10+3+40 = 57.
   */
  public int getWidth(Graphics2D g2d){
    return this.LEFT_MARGIN+this.RIGHT_MARGIN+NODE_RADIUS*2+HWIDTH_BETWEEN_NODE_AND_CELL+getCellWidth(g2d);
  }
  public int getCellWidth(Graphics2D g2d){
    // The title is measured in the shared cell font, not in the font currently set on g2d.
    FontMetrics fm=g2d.getFontMetrics(CELL_FONT);
    Rectangle2D rect2D=fm.getStringBounds(title,g2d);
    // The cast truncates, so a string 40.7 wide counts as 40.
    int swidth=(int)rect2D.getWidth();
    return CELL_LEFT_MARGIN+CELL_RIGHT_MARGIN+swidth;
  }
  /**
   * Vertical counterpart of getWidth, stacking the cell, the vertical gap and the node diameter
   * between the top and bottom margins.
   */
  public int getHeight(Graphics2D g2d){
    return TOP_MARGIN+BOTTOM_MARGIN+VWIDTH_BETWEEN_NODE_AND_CELL+NODE_RADIUS*2+getCellHeight(g2d);
  }
  public int getCellHeight(Graphics2D g2d){
    FontMetrics fm=g2d.getFontMetrics(CELL_FONT);
    LineMetrics lm=fm.getLineMetrics(title,g2d);
    // Ascent and descent are each truncated before adding, and leading is not counted.
    return CELL_TOP_MARGIN+CELL_BOTTOM_MARGIN+(int)lm.getAscent()+(int)lm.getDescent();
  }

  //Node Margin
  public static void setMargin(int position, int value){
    // Any other position, CENTER included, is ignored here.
    switch(position){
    case TOP:
      TOP_MARGIN=value;
      break;
    case BOTTOM:
      BOTTOM_MARGIN=value;
      break;
    case LEFT:
      LEFT_MARGIN=value;
      break;
    case RIGHT:
      RIGHT_MARGIN=value;
      break;
    }
  }
  public static void setMargin(int position,int H_value,int V_value){
    // Only CENTER is handled; it sets the horizontal and vertical node-to-cell gaps together.
    switch(position){
    case CENTER:
      HWIDTH_BETWEEN_NODE_AND_CELL=H_value;
      VWIDTH_BETWEEN_NODE_AND_CELL=V_value;
      break;
    }
  }
  //Cell Margin
  public static void setCellMargin(int position, int value){
    // Unknown positions are ignored, as in setMargin.
    switch(position){
    case TOP:
      CELL_TOP_MARGIN=value;
      break;
    case BOTTOM:
      CELL_BOTTOM_MARGIN=value;
      break;
    case LEFT:
      CELL_LEFT_MARGIN=value;
      break;
    case RIGHT:
      CELL_RIGHT_MARGIN=value;
      break;
    }
  }

  public static void setNodeRadius(int radius){
    NODE_RADIUS=radius;
  }

  public void setLocation(int x_location,int y_location){
    X_LOCATION=x_location;
    Y_LOCATION=y_location;
    System.out.println("TITLE;"+this.title+",x:"+X_LOCATION+","+"y:"+Y_LOCATION);
  }
  /**
   * Sets only this block's slot; the linked block's opposite slot is left as it was, and an
   * unknown label or side changes nothing.
   */
  public void setBlockPointer(int label,int start_or_end,Block block){
    switch(label){
    case IN:
      if(start_or_end==this.START){
        this.in_start=block;
      }else if(start_or_end==this.END){
        this.in_end=block;
      }
      break;
    case OV:
      if(start_or_end==this.START){
        this.ov_start=block;
      }else if(start_or_end==this.END){
        this.ov_end=block;
      }
      break;
    case LF:
      if(start_or_end==this.START){
        this.lf_start=block;
      }else if(start_or_end==this.END){
        this.lf_end=block;
      }
      break;
    }
  }

  public Point getNodePoint(Point point,Graphics2D g2d){
    // The node's top-left lies below the cell: with top margin 2, cell height 14 and vertical gap
    // 3, a block drawn at y=100 puts its node at y=119.
    int X=LEFT_MARGIN+point.x;
    int Y=TOP_MARGIN+getCellHeight(g2d)+VWIDTH_BETWEEN_NODE_AND_CELL+point.y;
    Point npoint=new Point(X,Y);
    return npoint;
  }
  public Point getCellPoint(Point point){
    // Same x as the cell's left edge in getStringPoint, without the inner cell margin.
    int X=LEFT_MARGIN+NODE_RADIUS*2+HWIDTH_BETWEEN_NODE_AND_CELL+point.x;//CELL_LEFT_MARGINを除外
    int Y=TOP_MARGIN+point.y;
    Point cpoint=new Point(X,Y);
    return cpoint;
  }
  public int getNodeRadius(){
    return NODE_RADIUS;
  }

  /**
   * Gives the baseline start for drawing the title: inside the cell's left margin and one ascent
   * below the cell's top margin.
   */
  public Point getStringPoint(Point point,Graphics2D g2d){
    int X=LEFT_MARGIN+NODE_RADIUS*2+HWIDTH_BETWEEN_NODE_AND_CELL+CELL_LEFT_MARGIN+point.x;
    FontMetrics fm=g2d.getFontMetrics(CELL_FONT);
    LineMetrics lm=fm.getLineMetrics(title,g2d);
    int Y=TOP_MARGIN+CELL_TOP_MARGIN+(int)lm.getAscent()+point.y;
    Point catpoint=new Point(X,Y);
    return catpoint;
  }

  public Font getTitleFont(){
    return CELL_FONT;
  }

  public String getTitle(){
    return this.title;
  }

  //叉線変数が増えたら、if-elseifを追加する.
  public Block getNeighborBlock(int label,int start_or_end){
    // Returns null for an empty slot and for any label or side that matches none of the cases.
    if(label==this.OV){
      if(start_or_end==this.START){
        return ov_start;
      }else if(start_or_end==this.END){
        return ov_end;
      }
    }else if(label==this.LF){
      if(start_or_end==this.START){
        return lf_start;
      }else if(start_or_end==this.END){
        return lf_end;
      }
    }else if(label==this.IN){
      if(start_or_end==this.START){
        return in_start;
      }else if(start_or_end==this.END){
        return in_end;
      }
    }
    return null;
  }
  public int getArWidth(){
    return this.AR_WIDTH;
  }
  public int getArHeight(){
    return this.AR_HEIGHT;
  }
  public int getArLayer(){
    return this.AR_LAYER;
  }
  /**
   * BlockManeger's setLayerNumber sets this to the block's depth, with 1 for the root.
   */
  public void setArLayer(int layer_number){
    this.AR_LAYER=layer_number;
    //デバッグ用
    System.out.println("TITLE:"+this.title+",LN:"+this.AR_LAYER);
  }
  public void setArSize(int width,int height){
    this.AR_WIDTH=width;
    this.AR_HEIGHT=height;
  }
  public void setID(int id){
    this.ID=id;
  }
  public int getXLocation(){
    return X_LOCATION;
  }
  public int getYLocation(){
    return Y_LOCATION;
  }
}
