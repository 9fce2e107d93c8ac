package sytarix.grammar;

/***********************************************************
 * マークされたグラフのエッジのラベル
 ***********************************************************/

public class MGEdgeLabelSet {
    //入次数
    public static final int IN	= 0;
    //被覆次数
    public static final int OV = 1;
    //先行次数
    public static final int LF = 2;

    //定数値：エッジラベルの数
    public static final int NumberofEdgeLabels = 3;

}
