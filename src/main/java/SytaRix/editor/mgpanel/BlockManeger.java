/*
 * Lays out a tree of linked Blocks on a grid and gathers pixel sizes for drawing it. The
 * constructor climbs to the root and numbers every block's layer, building a list of layers whose
 * entries point to the first block of each sibling group. getWholeSize then sizes parents
 * bottom-up, setLocation assigns grid coordinates top-down from those sizes, and
 * initSizeForDrawing uses the coordinates as indexes into the static width and height tables.
 * Calls must follow that order, since each step reads what the previous one set.
 */
package sytarix.editor.mgpanel;

import java.awt.Graphics2D;

 public class BlockManeger{
   PointerToBlockOfStartingLayer BlockList=null;
   Block StartBlock;
   static final int X=1;
   static final int Y=1;
   private static final int MAX=100;
   /**
    * Static tables indexed by grid column and row, holding the widest block width and the tallest
    * block height in pixels; a coordinate of 100 or more does not fit.
    */
   public static int[] BLOCKWIDTH=new int[MAX];
   public static int[] BLOCKHEIGHT=new int[MAX];

   public BlockManeger(Block s_block){
     this.initBlockList(s_block);
   }

   /**
    * block is the first child of a sibling group. Rows follow OV START and columns follow LF
    * START: a row's width is the sum of its blocks' widths and its height their maximum. The group
    * is as wide as its widest row and as tall as all rows stacked. Example: rows of widths 1+2
    * with heights 1 and 3, then width 1 with height 1, give WIDTH 3 and HEIGHT 4.
    */
   private void setLayerSize(Block block){
     Block start_block=block;
     Block row_block=start_block;
     Block column_block=row_block;
     int WIDTH,HEIGHT,ROW_WIDTH,ROW_HEIGHT;
     WIDTH=HEIGHT=ROW_WIDTH=ROW_HEIGHT=0;

     while(row_block!=null){
       ROW_WIDTH=column_block.getArWidth();
       ROW_HEIGHT=column_block.getArHeight();
       System.out.println("?TITLE:"+column_block.getTitle()+",W"+ROW_WIDTH+",H"+ROW_HEIGHT);
       while((column_block=column_block.getNeighborBlock(Block.LF,Block.START))!=null){
         ROW_WIDTH+=column_block.getArWidth();
         ROW_HEIGHT=Math.max(column_block.getArHeight(),ROW_HEIGHT);
       }
       WIDTH=Math.max(WIDTH,ROW_WIDTH);
       HEIGHT+=ROW_HEIGHT;//Y_Direction
       row_block=row_block.getNeighborBlock(Block.OV,Block.START);
       column_block=row_block;
     }
     System.out.println("?1");
     // The parent gets one extra cell each way, matching the x+1, y+1 offset setLocation gives a
     // first child; the root has no IN START parent and is left unchanged.
     if((start_block=start_block.getNeighborBlock(Block.IN,Block.START))!=null){
       start_block.setArSize(WIDTH+1,HEIGHT+1);
       System.out.println("TITLE:"+start_block.getTitle()+",W"+(WIDTH+1)+",H"+(HEIGHT+1));
     }
   }

   /**
    * Climbs left through LF END, then up through OV END, then to the parent through IN START,
    * until none of those links is set, and returns that block as the root.
    */
   public Block getStartBlock(Block start_block){
     Block block=start_block;
     Block next=null;
     while(true){
       if((next=block.getNeighborBlock(Block.LF,Block.END))!=null){
         block=next;
       }else if((next=block.getNeighborBlock(Block.OV,Block.END))!=null){
         block=next;
       }else if((next=block.getNeighborBlock(Block.IN,Block.START))!=null){
         block=next;
       }else{
         break;
       }
     }
     return block;
   }

   /**
    *This method finds the starting block and numbers the layers from it.
    *@param s_block: Starting block
    */
   public void initBlockList(Block s_block){
     Block start_block=getStartBlock(s_block);
     this.StartBlock=start_block;
     // The root is layer 1, which addBlockList treats as the head of the layer list.
     setLayerNumber(this.StartBlock,1);
   }

   /**
    *The layers which containe all the blocks are made.
    *@param s_block: Starting block
    *@param layer_number : the layer number to assign.
    */
   private void setLayerNumber(Block s_block, int layer_number){
     Block row_block=s_block;
     Block column_block=row_block;
     // The group is registered before its children recurse, so when a child group is added at
     // layer n, layers 1 to n-1 already exist in the list.
     addBlockList(new PointerToBlockOfStartingLayer(s_block),layer_number);
     row_block.setArLayer(layer_number);

     while(row_block!=null){
       // Walks each row to its end through LF START, numbering each block's children one layer
       // deeper, then moves down to the next row through OV START; the loop ends when no row is
       // left.
       if(column_block!=null){
         column_block.setArLayer(layer_number);
         Block downblock;
         if((downblock=column_block.getNeighborBlock(Block.IN,Block.END))!=null){
           setLayerNumber(downblock,layer_number+1);
         }
         column_block=column_block.getNeighborBlock(Block.LF,Block.START);
       }else{
         if((row_block=row_block.getNeighborBlock(Block.OV,Block.START))!=null){
           column_block=row_block;
         }
       }
     }
   }
   /**
    *This method sets pointer to LayerOfBloclList.
    *@param pointer: This pointer is added.
    *@param layer_number: Layer number which containes pointer.
    */
   private void addBlockList(PointerToBlockOfStartingLayer pointer,int layer_number){
     // Layer 1 replaces the head outright, so whatever list was built before is dropped.
     if(layer_number==1){
       BlockList=pointer;
       return;
     }
     PointerToBlockOfStartingLayer p1=BlockList;
     PointerToBlockOfStartingLayer p2=p1.nextLayer();
     // Leaves p1 at layer layer_number-1; for layer 3 one step moves p1 from layer 1 to layer 2,
     // and p2 is then layer 2's next layer.
     for(int i=2;i<layer_number;i++){
       p1=p1.nextLayer();
       p2=p1.nextLayer();
     }
     // With no entry yet at this depth the pointer starts a new layer linked back to p1; otherwise
     // it is appended after the last entry of that layer's block chain.
     if(p2==null){
       pointer.setBeforePointerOfLayer(p1);
       p1.setNextPointerOfLayer(pointer);
       return;
     }else if(p2!=null){
       while (p2!=null){
         p1=p2;
         p2=p1.nextBlock();
       }
       p1.setNextPointerOfBlock(pointer);
       return;
     }
   }

   /**
    * Goes to the deepest layer first and works back toward layer 1, so every child group is sized
    * before the group holding its parent is measured.
    */
   public void getWholeSize(){
     PointerToBlockOfStartingLayer p1=BlockList;
     PointerToBlockOfStartingLayer p2;
     while((p2=p1.nextLayer())!=null){
       p1=p2;
     }
     p2=p1;
     while(p1!=null){
       while(p2!=null){
         setLayerSize(p2.getBlock());//ここにパラメターを追加する.
         p2=p2.nextBlock();
       }
       // Moves to the first entry of the layer above; the loop ends once beforeLayer returns null
       // past layer 1.
       p2=(p1=p1.beforeLayer());
     }
   }
   /**
    * A first child goes one cell right and down, a right neighbour is shifted by this block's grid
    * width, and the block below by its grid height. Example: a block at (1,1) that is 2 wide puts
    * its right neighbour at (3,1).
    */
   public void setLocation(Block start_block,int x,int y){
     Block block;
     Block b1;
     block=start_block;
     block.setLocation(x,y);
     if((b1=block.getNeighborBlock(Block.IN,Block.END))!=null){
       setLocation(b1,x+1,y+1);
     }
     if((b1=block.getNeighborBlock(Block.LF,Block.START))!=null){
       setLocation(b1,x+block.getArWidth(),y);
     }
     if((b1=block.getNeighborBlock(Block.OV,Block.START))!=null){
       setLocation(b1,x,y+block.getArHeight());
     }
   }

   /**
    * The tables are cleared first because they are static and keep the previous layout's maxima.
    */
   public void initSizeForDrawing(Graphics2D g2d){
     for(int i=0; i < MAX;i++){
       BLOCKWIDTH[i]=0;
       BLOCKHEIGHT[i]=0;
     }
     initMaXSizeSeter(this.StartBlock,g2d);
   }

   public void initMaXSizeSeter(Block start_block,Graphics2D g2d){
     Block b1,block;
     block=start_block;
     int x=start_block.getXLocation();
     int y=start_block.getYLocation();
     System.out.println("x:"+x+","+"y:"+y);
     // Grid coordinates index the tables directly, so a block still at -1, never placed, throws
     // ArrayIndexOutOfBoundsException.
     this.BLOCKWIDTH[x]=Math.max(BLOCKWIDTH[x], block.getWidth(g2d));//ここにパラメターを追加する.
     this.BLOCKHEIGHT[y]=Math.max(BLOCKHEIGHT[y], block.getHeight(g2d));
     if((b1=block.getNeighborBlock(Block.IN,Block.END))!=null){
       initMaXSizeSeter(b1,g2d);
     }
     if((b1=block.getNeighborBlock(Block.LF,Block.START))!=null){
       initMaXSizeSeter(b1,g2d);
     }
     if((b1=block.getNeighborBlock(Block.OV,Block.START))!=null){
       initMaXSizeSeter(b1,g2d);
     }
   }
}
