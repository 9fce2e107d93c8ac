/*
 * A block of a derivation tree: a singly linked list of DTNode objects chained through their
 * next-node links and headed by start_node, plus stored x and y values and a parent node. Nodes
 * are appended at the tail, and getNode looks them up by 1-based position.
 */
package sytarix.grammar;

public class DTBlock {

    private DTNode parent_node = null;

    private DTNode start_node = null;	// ブロック先頭の導出木の父ノード

    private int block_x = 0;
    private int block_y = 0;

    public DTBlock(DTNode start_node){
        this.start_node = start_node;
    }

    public DTBlock(){
    }

    public void setParentNode(DTNode node){
        // A null argument leaves the field unchanged and only prints an error.
        if(node != null)
            parent_node = node;
        else
            System.out.println("Error!");
    }

    // 先頭ノードの設定
    public void setStartNode(DTNode node){
        if(node != null)
            start_node = node;
        else
            System.out.println("Error!");
    }

    // 先頭ノードを取得
    public DTNode getStartNode(){
        return start_node;
    }

    // X, Y座標をセット
    // Fromで作成されるX座標
    // Fromで作成されるY座標
    public void setBlockX(int x){
        block_x = x;
    }
    public void setBlockY(int y){
        block_y = y;
    }

    // X, Y座標を取得
    // Fromで作成されるX座標
    // Fromで作成されるY座標
    public int getBlockX(){
        return block_x;
    }
    public int getBlockY(){
        return block_y;
    }

    // 先頭ノードがnullならば先頭ノードに設定
    // 先頭ノードに存在すれば末尾にノードを追加
    public void addDTNode(DTNode node){
        DTNode temp_node;

        // Walks to the last node first, so each append costs time in proportion to the list
        // length.
        if(start_node != null){
            temp_node = start_node;
            while(temp_node.getNextNode() != null)

                temp_node = temp_node.getNextNode();

            temp_node.setNextNode(node);
        }else{
            start_node = node;
        }
    }

    // addDTNodeの拡張
    // 変数を設定中でのノードの追加
    // 1箇所で設定・追加を行える
    // 番号
    // ラベル
    // 属性x, y, width, heightの値
    public void addNewDTNode(int ID, String label, int xx, int yy, int width, int height){
        DTNode node = new DTNode();
        node.setNodeID(ID);
        node.setNodeLabel(label);
        node.setAttX(xx);
        node.setAttY(yy);
        node.setAttWidth(width);
        node.setAttHeight(height);

        this.addDTNode(node);
    }

    // ブロック内（番号）からノード取得
    public DTNode getNode(int node_number){
        // Positions are 1-based: for A→B→C, getNode(3) steps to B, then C, and returns C;
        // getNode(4) runs past C and returns null; 0 or a negative number returns null.
        int i=1;
        DTNode node = start_node;

        if(node_number == 1) return node;
        else if(node_number > 1){
            for( ; i<node_number; i++){
                // Guards an empty block before the first dereference.
                if(node == null) return null;
                node = node.getNextNode();
                if(node == null) return null;
            }
            return node;
        }else
            return null;
    }
}
