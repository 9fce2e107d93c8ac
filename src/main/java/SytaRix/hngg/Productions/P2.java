package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SP2;

/**
 * Rewrites label 2, the second node produced by P1, into nodes labelled 3 and 4. Each of the two
 * holds a link to the other.
 */
public class P2 extends Production 
{
	public P2() 
	{
		setProductionName("2");
		
		// Left Hand Side
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(2);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// Right Hand Side
		MGNode overlapStartNode = new MGNode();
		overlapStartNode.setNodeLabel(3); 
		overlapStartNode.setNodeID(1);
		
		MGNode overlapEndNode = new MGNode();
		overlapEndNode.setNodeLabel(4); 
		overlapEndNode.setNodeID(2);
		
		overlapStartNode.setOvStartNode(overlapEndNode);
		overlapEndNode.setOvEndNode(overlapStartNode);
		
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(overlapStartNode);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0 = new ConnectionRelation(-1, 0, 0, overlapStartNode.getNodeID(), 1);
		
		// As in P1, only the start node, ID 1, receives a relation; node 2 gets none.
		addCR(cr0);
		
		setSemanticRule(new SP2());	
	}
}
