/*
 * A derivation tree node. Nodes in one block are chained by next_node, while next_block leads down
 * into the block derived from this node. Each node also carries its production, the table
 * attributes x, y, width and height, and separate drawing coordinates.
 */
package sytarix.grammar;

public class DTNode {
    // ------------
    // Valiable

    //ノードID
    private int node_id;
    // 次列めのブロックポインタ
    private DTNode next_node = null;
    // ノード記号
    private String node_label = "";
    // 生成規則
    // 非終端記号の時に使用
    private Production production = null;
    // 右辺グラフの生成にでてくる、このノードから生える導出木
    // 非終端記号の時に使用
    private DTBlock next_block = null;

    // ----------------
    // 表組み用

    // ノードの属性のx
    private int x = -1;
    // ノードの属性のy
    private int y = -1;
    // ノードの属性のwidth
    private int width = -1;
    // ノードの属性のheight
    private int height = -1;

    // 以下，派生木の描画のときに使用
    // ノードの描画時のx座標
    private int node_x = 0;
    // ノードの描画時のy座標
    private int node_y = 0;

    // -------------------
    // Methods

    //    //ノードID
    public void setNodeID(int id){
        node_id = id;
    }
    //    // ノード記号
    public void setNodeLabel(String label){
        node_label = label;
    }
    //    // 次列めのブロックポインタ(次のノードは同じ左辺非終端記号による生成グラフのノード)
    public void setNextNode(DTNode node){
        // Null is refused with a printed message, so once a link is set it cannot be cleared
        // through this setter.
        if(node != null)
            next_node = node;
        else
            System.out.println("error!");
    }
    //    // 生成規則
    public void setProduction(Production production){
        this.production = production;
    }
    //    // 次列めのブロックポインタ(ここからは異なる左辺非終端記号を含む生成グラフへの推移)
    public void setNextBlock(DTBlock block){
        // As with setNextNode, null is rejected and the current block is kept.
        if(block != null)
            next_block = block;
        else
            System.out.println("error!");
    }

    // ノードの属性のxの設定
    public void setAttX(int x){
        // The four table attributes stay -1 until set; DTBlock.addNewDTNode sets all four at once.
        this.x = x;
    }
    // ノードの属性のyの設定
    public void setAttY(int y){
        this.y = y;
    }
    // ノードの属性のwidthの設定
    public void setAttWidth(int width){
        this.width = width;
    }
    // ノードの属性のHeightの設定
    public void setAttHeight(int height){
        this.height = height;
    }

    //    //node_IDの取得
    public int getNodeID(){
        return node_id;
    }
    //    //node_labelの取得
    public String getNodeLabel(){
        return node_label;
    }
    //    //ノードの属性のxの取得
    public int getAttX(){
        return x;
    }
    //    //ノードの属性のyの取得
    public int getAttY(){
        return y;
    }
    //    //ノードの属性のwidthの取得
    public int getAttWidth(){
        return width;
    }
    //    //ノードの属性のheightの取得
    public int getAttHeight(){
        return height;
    }
    //    // 次列めのブロックポインタの取得
    public DTNode getNextNode(){
        // Null at the end of a block; DTBlock.getNode relies on this to detect running past the
        // last node.
        return next_node;
    }
    //    //次列めのブロックの取得
    public DTBlock getNextBlock(){
        // Null while no derived block has been attached.
        return next_block;
    }

    // ------------------------------
    // 派生木描画用

    //-----------------------
    //		 描画時のxの設定
    public void setNodeX(int node_x){
        // Drawing coordinates are kept apart from the table attributes and start at 0.
        this.node_x = node_x;
    }
    //-----------------------
    //		 描画時のyの設定
    public void setNodeY(int node_y){
        this.node_y = node_y;
    }
    //------------------------
    //		 描画時のxの取得
    public int getNodeX(){
        return node_x;
    }
    //------------------------
    //		 描画時のyの取得
    public int getNodeY(){
        return node_y;
    }
    //------------------------
    //		 生成規則の取得
    public Production getProduction(){
        return production;
    }
}
