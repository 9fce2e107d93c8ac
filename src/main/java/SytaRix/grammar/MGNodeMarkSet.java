/*
 * Maps node labels to marks. As written, the start label is always 0, and every label or node ID
 * yields "#", the same string as ALL_LABEL_STRING, which stands for all labels.
 */
package sytarix.grammar;

/**********************************************************************
 * マークされたグラフのノードマーク
 * ラベルと記号の対応付けをするクラス
 * （注意）グラフの各ノードのラベルが"0"から"n（自然数）"の順に付いていることが前提
 *         また，ラベル"0"にあたるノードは"開始ノード"
 * （注意）全ラベルを表す"#"にあたるID値は"-1"
 **********************************************************************/
public class MGNodeMarkSet{
    // 全ラベルを表す"#"にあたるID値
    public final static int ALL_LABEL =-1;
    // 全ラベルを表す"#"のストリング型
    public final static String ALL_LABEL_STRING ="#";

    public int getStartNodeLabel() {
        return 0;
    }

    public String getNodeMark(int id) {
        return "#";
    }

    public String getNodeString(int node_id)
    {
        return "#";
    } /* getNodeString */
}
