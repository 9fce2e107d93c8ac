/*
 * Productions chain through next into the list built by ProductionManager. Each production also
 * heads its own list of connection relations, which addCR builds newest first.
 */
package sytarix.grammar;

/**********************************************************************
*
	左辺非終端記号
	右辺グラフ
	連結関係

	メソッドはアクセッサ系のみ
**********************************************************************/

public class Production{

    //-----------------------------------
    //変数
    private String production_name = ""; // 生成規則の名前をつける
    /**
     * Set by ProductionManager.addProduction when this production is added.
     */
    private Production next = null;	//生成規則のリンクリスト用
    private MGNode left_hand_side = null;	//左辺非終端記号の種類
    private MarkedGraph right_hand_side = null; //左辺非終端記号を生成する非終端記号を含んだグラフ
    /**
     * Head of the relation list; null until the first addCR.
     */
    private ConnectionRelation connecton_relation = null;	//連結関係
    private SemanticRule semantic_rule = null;

    // 次の生成規則への参照を設定
    public void setNext(Production next){
        this.next = next;
    }
    //     取得
    public Production getNext(){
        return next;
    }

    //左辺
    public MGNode getLeftHandSide(){
        return left_hand_side;
    }
    public void setLeftHandSide(MGNode node){
        this.left_hand_side = node;
    }

    //右辺
    public MarkedGraph getRightHandSide(){
        return right_hand_side;
    }
    public void setRightHandSide(MarkedGraph right_hand_side){
        this.right_hand_side = right_hand_side;
    }

    //     連結関係の追加（リンクリストの先頭につける）
    public void addCR(ConnectionRelation cr){
        // Prepends: adding relations A then B makes getCR return B, whose next is A. The
        // relation's own next link is overwritten, so one relation object can sit in only one
        // list, and cr must not be null.
        cr.setNext(connecton_relation);
        connecton_relation = cr;
    }
    //      取得
    public ConnectionRelation getCR(){
        return connecton_relation;
    }

    // 生成規則の名前型定義
    public void	setProductionName(String name)	{ production_name = name; }
    public String	getProductionName()				{ return production_name; }
    // ---------------------------------------------
    // 意味規則の型定義

    public void setSemanticRule(SemanticRule semantic_rule){
        this.semantic_rule = semantic_rule;
    }
    public SemanticRule getSemanticRule(){
        return semantic_rule;
    }

}
