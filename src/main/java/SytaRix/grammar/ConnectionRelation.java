package sytarix.grammar;

/**
 * A singly linked list entry. in_out holds IN or OUT, and a null next ends the list.
 */
public class ConnectionRelation {
    // 入次数
    public static final int IN  = 0;
    // 出次数
    public static final int OUT = 1;

    // 本クラスをリンクリストに利用するためのポインタ
    private ConnectionRelation next = null;
    // 入次数or出次数を管理するノードの番号いわゆるhf.node_label()
    public int node_label;
    // edge label いわゆるhf.edge_label()
    public int edge_label;
    // 変化edge label i.e. e
    public int change_edge_label;
    // この次数の連結によって左辺非終端記号がHの場合、
    // A = B + (N_A, e, N:Y)に対してY
    public int node_id;
    // 入次数か出次数かを判別する指定
    public int in_out;


    // コンストラクタ
    public ConnectionRelation(int node_label, int edge_label,
                              int change_edge_label, int node_id, int in_out){
	this.node_label = node_label;
	this.edge_label = edge_label;
    this.change_edge_label = change_edge_label;
    this.node_id = node_id;
    this.in_out = in_out;
    }
    //     設定
    public void setNext(ConnectionRelation next){
    this.next = next;
    }
    //      取得
    public ConnectionRelation getNext(){
    return next;
    }
}
