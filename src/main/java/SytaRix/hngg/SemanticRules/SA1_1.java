package sytarix.hngg.SemanticRules;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

public class SA1_1 extends SemanticRule
{
	public void Inh(DTNode nodeLhs, DTBlock dtbRhs, int rhsNodeID)
	{
		// SET INHERITED ATTRIBUTES
		DTNode dtnStartLhs = nodeLhs;
		
		DTNode dtnStartRhs = dtbRhs.getNode(1);
		DTNode dtnEndRhs = dtbRhs.getNode(2);
		
		if(rhsNodeID == 1)
		{
			dtnStartRhs.setAttX(dtnStartLhs.getAttX());
			dtnStartRhs.setAttY(dtnStartLhs.getAttY());		
		}
		
		// Node 2 copies node 1's x and y, not the left node's, so ID 1 must be handled first. Both
		// then sit at the left node's position.
		if(rhsNodeID == 2)
		{
			// set x, y of end node to x, y of start node
			dtnEndRhs.setAttX(dtnStartRhs.getAttX());
			dtnEndRhs.setAttY(dtnStartRhs.getAttY());
		}
	}
	
	/**
	 * Node 1's size is ignored; the left node gets only node 2's width and height.
	 */
	public void Syn(DTNode nodeLhs, DTBlock dtbRhs)
	{
		// SET SYNTHESIZED ATTRIBUTES
		DTNode dtnStartLhs = nodeLhs;
		DTNode dtnStartRhs = dtbRhs.getNode(1);
		DTNode dtnEndRhs = dtbRhs.getNode(2);
							
		// Size of the left-hand node is taken from the end node
		dtnStartLhs.setAttWidth(dtnEndRhs.getAttWidth());
		dtnStartLhs.setAttHeight(dtnEndRhs.getAttHeight());
	}
}
