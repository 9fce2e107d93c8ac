package sytarix.hngg.SemanticRules;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

public class SA1_2 extends SemanticRule
{
	public void Inh(DTNode nodeLhs, DTBlock dtbRhs, int rhsNodeID)
	{
		// SET INHERITED ATTRIBUTES
		DTNode dtnStartLhs = nodeLhs;
		
		DTNode dtnUpperRhs = dtbRhs.getNode(1);
		DTNode dtnLowerRhs = dtbRhs.getNode(2);
		
		if(rhsNodeID == 1)
		{
			dtnUpperRhs.setAttX(dtnStartLhs.getAttX());
			dtnUpperRhs.setAttY(dtnStartLhs.getAttY());		
		}
		
		// Node 2 sits below node 1, so left y 10 plus node 1 height 30 gives 40. Node 1's height
		// must be known before this runs.
		if(rhsNodeID == 2)
		{
			// set x to the x of the start node
			dtnLowerRhs.setAttX(dtnStartLhs.getAttX());
			// add the height of the upper node to the y of the start node to accommodate
			dtnLowerRhs.setAttY(dtnStartLhs.getAttY() + dtnUpperRhs.getAttHeight());
		}
	}
	
	/**
	 * The two nodes are stacked. Widths 50 and 80 with heights 30 and 20 give width 80 and height
	 * 50.
	 */
	public void Syn(DTNode nodeLhs, DTBlock dtbRhs)
	{
		// SET SYNTHESIZED ATTRIBUTES
		DTNode dtnStartLhs = nodeLhs;
		
		DTNode dtnUpperRhs = dtbRhs.getNode(1);
		DTNode dtnLowerRhs = dtbRhs.getNode(2);
							
		// Width is the wider of the 2 nodes
		dtnStartLhs.setAttWidth(max(dtnUpperRhs.getAttWidth(), dtnLowerRhs.getAttWidth()));
		// Add heights of the 2 nodes
		dtnStartLhs.setAttHeight(dtnUpperRhs.getAttHeight() + dtnLowerRhs.getAttHeight());
	}
}
