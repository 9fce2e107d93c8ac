package sytarix.grammar;

/**********************************************************************
 * 意味規則
 **********************************************************************/
public class SemanticRule {

	//Inherited Attribute from parent to child
	//左辺非終端記号→生成に出てくる非終端記号
	public void Inh(DTNode left, DTBlock right, int node_number){
		
	}
	
	//Synthesized Attribute from child to parent
	//生成に出てくる非終端記号→左辺非終端記号
	public void Syn(DTNode left, DTBlock right){
		
	}
	
	//関数 maxの定義
	public int max(int A, int B){
		// Ties return A: max(5, 5) is 5 and max(2, 7) is 7.
		if(A >= B) return A;
		else	return B;
	}
}
