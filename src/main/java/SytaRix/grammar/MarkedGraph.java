package sytarix.grammar;

/**********************************************************************
 * Marked graph of the right-hand -side. This is used in FormGrammar class.
 **********************************************************************/

public class MarkedGraph {
    // ----------------------------------------------
    // 始点ノード
    // ---------------------------------------------
    private MGNode start_node = null;

    // 始点ノードの設定
    public void setStartNode(MGNode node){
        start_node = node;
    }

    // 始点ノードの取得
    public MGNode getStartNode(){
        return start_node;
    }

    // -----------------------------------
    // このグラフのノードのフラグをすべて初期化
    public void initAllFlags(){
        // setStartNode must run first, or this throws NullPointerException. Only nodes reachable
        // through the links initFlags follows are reset.
        start_node.initFlags();
    }
}
