/*
 * Keeps productions in a singly linked list, newest first. addProduction ignores null and
 * prepends, so after adding P then Q, getProduction returns Q, and Q.getNext() gives P.
 */
package sytarix.grammar;

/**********************************************************************
 * 生成規則を管理するクラス
 * リンクリスト状で生成規則を管理。
**********************************************************************/
public class ProductionManager {

    Production production = null;

    //リンクリストに追加
    public void addProduction(Production pro){
        if(pro != null){
            pro.setNext(production);
            production = pro;
        }
    }

    // リンクリストを取得
    public Production getProduction(){
        return production;
    }

}
