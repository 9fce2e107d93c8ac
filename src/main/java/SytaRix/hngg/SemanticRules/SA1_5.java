package sytarix.hngg.SemanticRules;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

public class SA1_5 extends SemanticRule
{
	public void Inh(DTNode nodeLhs, DTBlock dtbRhs, int rhsNodeID)
	{
		// SET INHERITED ATTRIBUTES
		DTNode nodeC = nodeLhs;
		
		DTNode C1 = dtbRhs.getNode(1);
		DTNode C2 = dtbRhs.getNode(2);
		
		if(rhsNodeID == 1)
		{
			C1.setAttX(nodeC.getAttX());
			C1.setAttY(nodeC.getAttY());		
		}
		
		// Node 2 sits right of node 1, so x 5 plus width 40 gives 45. It copies node 1's y, so ID
		// 1 must be handled first.
		if(rhsNodeID == 2)
		{
			// add width of C1 to x of this node
			C2.setAttX(nodeC.getAttX() + C1.getAttWidth());
			C2.setAttY(C1.getAttY());
		}
		
	}
	
	/**
	 * The two nodes sit side by side, so widths add and the height is the taller one. For example,
	 * heights 30 and 20 give 30.
	 */
	public void Syn(DTNode nodeLhs, DTBlock dtbRhs)
	{
		// SET SYNTHESIZED ATTRIBUTES
		DTNode dtnStartLhs = nodeLhs;
		
		DTNode dtnUpperRhs = dtbRhs.getNode(1);
		DTNode dtnLowerRhs = dtbRhs.getNode(2);
							
		// Add widths of the 2 nodes
		dtnStartLhs.setAttWidth(dtnUpperRhs.getAttWidth() + dtnLowerRhs.getAttWidth() );
		
		dtnStartLhs.setAttHeight(max(dtnUpperRhs.getAttHeight(), dtnLowerRhs.getAttHeight()));
	}
	
}
