package sytarix.hngg.SemanticRules;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

/**
 * Node 1 takes the left node's position, and the left node takes node 1's size.
 */
public class SA1_12 extends SemanticRule
{
	public void Inh(DTNode nodeLhs, DTBlock dtbRhs, int rhsNodeID)
	{
		// SET INHERITED ATTRIBUTES
		DTNode dtnStartLhs = nodeLhs;
		DTNode dtnStartRhs = dtbRhs.getNode(1);
		
		// Calls for any other right-hand ID change nothing.
		if(rhsNodeID == 1)
		{
			dtnStartRhs.setAttX(dtnStartLhs.getAttX());
			dtnStartRhs.setAttY(dtnStartLhs.getAttY());		
		}
	}
	
	public void Syn(DTNode nodeLhs, DTBlock dtbRhs)
	{
		// SET SYNTHESIZED ATTRIBUTES
		DTNode dtnStartLhs = nodeLhs;
		DTNode dtnStartRhs = dtbRhs.getNode(1);
					
		// Size of the left-hand node is taken from the right-hand start node
		dtnStartLhs.setAttWidth(dtnStartRhs.getAttWidth());
		dtnStartLhs.setAttHeight(dtnStartRhs.getAttHeight());
	}
	
}
