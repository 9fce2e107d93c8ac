/*
 * A node of a marked graph. Each node holds a label, an ID, a cell string and x, y, width and
 * height attributes, plus start and end neighbours for each of three edge kinds: IN, OV and LF.
 * Traversal code marks visited nodes and used edge ends with checkNode and checkEdge, and reads
 * them back with getNodeFlag and getEdgeFlag. initFlags clears the marks and spreads the reset
 * through linked neighbours.
 */
package sytarix.grammar;

/**
 * Label, ID and the four attributes start at -1 and every neighbour link starts as null, until the
 * setters below fill them.
 */
public class MGNode {
    // 始点
    public static final int START = 1;
    // 終点
    public static final int END = 2;

    // ---------------------
    // ノードラベル
    private int node_label = -1;
    // ---------------------
    // ノードに割り当てられたID
    private int node_id = -1;
    // ---------------------
    // ノードの名前
    // 名前ではなくセルの文字列
    private String node_name = "";
    // ---------------------
    // ノードの属性のｘ
    private int att_x = -1;
    // ---------------------
    // ノードの属性のｙ
    private int att_y = -1;
    // ---------------------
    // ノードの属性のwidth
    private int att_width = -1;
    // ---------------------
    // ノードの属性のheight
    private int att_height = -1;
    // ---------------------
    // 入次数始点ノード
    private MGNode in_start = null;
    // ---------------------
    // 入次数終点ノード
    private MGNode in_end = null;
    // ---------------------
    // 被覆次数始点ノード
    private MGNode ov_start = null;
    // ---------------------
    // 被覆次数先ノード
    private MGNode ov_end = null;
    // ---------------------
    // 先行次数始点ノード
    private MGNode lf_start = null;
    // ---------------------
    // 先行次数先ノード
    private MGNode lf_end = null;

    // --------------------
    // マークチェック用フラグ
    //    （このノードを調べたかどうかなど）
    private boolean flag_this_node_was_checked = false;
    // --------------------
    // このノードがハンドルかどうかを判定する際使用
    private boolean flag_this_node_is_handle = false;
    // --------------------
    // 入次数を調べたかどうか
    private boolean flag_instart_edge_was_checked = false;
    /**
     * There is one flag per edge kind and end, six in all; checkEdge sets each one and initFlags
     * clears it.
     */
    private boolean flag_inend_edge_was_checked = false;
    // --------------------
    // 被覆次数を調べたかどうか
    private boolean flag_ovstart_edge_was_checked = false;
    private boolean flag_ovend_edge_was_checked = false;
    // --------------------
    // 先行次数を調べたかどうか
    private boolean flag_lfstart_edge_was_checked = false;
    private boolean flag_lfend_edge_was_checked = false;

    // ノードに番号を割り当てる
    public void setNodeID(int node_id){
        this.node_id = node_id;
    }
    // ノードに割り当てられた番号を得る
    public int getNodeID(){
        return node_id;
    }

    // 入時数期点ノードを設定
    public void setInStartNode(MGNode node){
        // The neighbour setters accept null, which clears a link; initFlags follows only in_end,
        // ov_start and lf_start, so these three links decide how far a reset spreads.
        this.in_start = node;
    }
    // 入時数先点ノードを設定
    public void setInEndNode(MGNode node){
        this.in_end = node;
    }
    // 被覆次数期点ノードを設定
    public void setOvStartNode(MGNode node){
        this.ov_start = node;
    }
    // 被覆次数先点ノードを設定
    public void setOvEndNode(MGNode node){
        this.ov_end = node;
    }
    // 先行次数期点ノードを設定
    public void setLfStartNode(MGNode node){
        this.lf_start = node;
    }
    // 先行次数先点ノードを設定
    public void setLfEndNode(MGNode node){
        this.lf_end = node;
    }

    // 入時数期点ノードを取得
    public MGNode getInStartNode(){
        return in_start;
    }
    // 入時数先点ノードを取得
    public MGNode getInEndNode(){
        return in_end;
    }
    // 被覆次数期点ノードを取得
    public MGNode getOvStartNode(){
        return ov_start;
    }
    // 被覆次数先点ノードを取得
    public MGNode getOvEndNode(){
        return ov_end;
    }
    // 先行次数期点ノードを取得
    public MGNode getLfStartNode(){
        return lf_start;
    }
    // 先行次数先点ノードを取得
    public MGNode getLfEndNode(){
        return lf_end;
    }

    // ノードのラベルを設定
    public void setNodeLabel(int label){
        this.node_label = label;
    }
    // ノードのラベルの取得
    public int getNodeLabel(){
        return node_label;
    }

    // ノードのx座標を設定
    public void setAttX(int x){
        this.att_x = x;
    }
    // ノードのx座標の取得
    public int getAttX(){
        return att_x;
    }

    // ノードのy座標を設定
    public void setAttY(int y){
        this.att_y = y;
    }
    // ノードのy座標の取得
    public int getAttY(){
        return att_y;
    }
    // 表組み用に属性のwidhtをセット
    public void setAttWidth(int width){
        att_width = width;
    }
    // 表組み用に属性のwidhtを取得
    public int getAttWidth(){
        return att_width;
    }
    // 表組み用に属性のheightをセット
    public void setAttHeight(int height){
        att_height = height;
    }
    // 表組み用に属性のheightを取得
    public int getAttHeight(){
        return att_height;
    }

    // 使用したエッジを印としてチェックする
    public void checkEdge(int la, int posi){
        // la picks the edge kind (IN 0, OV 1, LF 2) and posi picks the end (START 1, END 2). For
        // example, checkEdge(MGEdgeLabelSet.OV, MGNode.END) sets only the OV end flag, while an
        // unknown kind or end changes nothing.
        if(la == MGEdgeLabelSet.IN){
            if(posi == START)		flag_instart_edge_was_checked = true;
            else if(posi == END)		flag_inend_edge_was_checked = true;
        }else if(la == MGEdgeLabelSet.OV){
            if(posi == START)		flag_ovstart_edge_was_checked = true;
            else if(posi == END)		flag_ovend_edge_was_checked = true;
        }else if(la == MGEdgeLabelSet.LF){
            if(posi == START)		flag_lfstart_edge_was_checked = true;
            else if(posi == END)		flag_lfend_edge_was_checked = true;
        }
    }

    // このノード自体を印としてチェックする
    public void checkNode(){
        // Only sets the flag without testing it, so checking a node twice has the same effect as
        // once.
        flag_this_node_was_checked = true;
    }

    // このノードがハンドルであることを記録する
    public void checkThisIsHandleNode(){
        // initFlags leaves this handle mark as it is.
        flag_this_node_is_handle = true;
    }

    // 本ノードの値フラグの取得
    public boolean getNodeFlag(){
        return flag_this_node_was_checked;
    }

    // エッジの値の取得
    public boolean getEdgeFlag(int la, int posi){
        // Mirrors checkEdge: after checkEdge(OV, END), getEdgeFlag(OV, END) stays true until
        // initFlags runs.
        if(la == MGEdgeLabelSet.IN){
            if(posi == START)		return flag_instart_edge_was_checked;
            else if(posi == END)		return flag_inend_edge_was_checked;
        }else if(la == MGEdgeLabelSet.OV){
            if(posi == START)		return flag_ovstart_edge_was_checked;
            else if(posi == END)		return flag_ovend_edge_was_checked;
        }else if(la == MGEdgeLabelSet.LF){
            if(posi == START)		return flag_lfstart_edge_was_checked;
            else if(posi == END)		return flag_lfend_edge_was_checked;
        }

        // Any kind or end outside the known values reads as unchecked.
        return false;
    }

    // flagの初期化
    // FALSEにリセット
    // つながっているノードのフラグも再帰的に初期化する
    public void initFlags(){
        flag_this_node_was_checked = false;

        flag_instart_edge_was_checked = false;
        flag_inend_edge_was_checked = false;

        flag_ovstart_edge_was_checked = false;
        flag_ovend_edge_was_checked = false;

        flag_lfstart_edge_was_checked = false;
        flag_lfend_edge_was_checked = false;

        // After clearing its own flags, the node recurses into its IN end, OV start and LF start
        // neighbours, and each of them continues from itself. A node reachable along two of these
        // paths is reset twice, and call depth grows with chain length.
        if(in_end != null)
            this.getInEndNode().initFlags();
        if(ov_start != null)
            this.getOvStartNode().initFlags();
        if(lf_start != null)
            this.getLfStartNode().initFlags();
    }

    // このノードの名前を設定
    public void setNodeName(String name){
        this.node_name = name;
    }
    // このノードの名前を取得
    public String getNodeName(){
        return node_name;
    }
}
