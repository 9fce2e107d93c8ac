package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SP1;

/**
 * Rewrites label 0 into node 1 (label 1) and node 2 (label 2). P2 rewrites label 2 further.
 */
public class P1 extends Production 
{
	public P1() 
	{
		setProductionName("1");
		
		// Left Hand Side
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(0);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// Right Hand Side
		MGNode node1 = new MGNode();
		node1.setNodeLabel(1); 
		node1.setNodeID(1);
		
		MGNode node2 = new MGNode();
		node2.setNodeLabel(2); 
		node2.setNodeID(2);
		
		// The link is recorded on both nodes: the end on node1 and the start on node2.
		node1.setInEndNode(node2);
		node2.setInStartNode(node1);
		
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(node1);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0 = new ConnectionRelation(-1, 0, 0, node1.getNodeID(), 1);
		
		// Only node1 takes a relation; node2 gets none.
		addCR(cr0);
		
		setSemanticRule(new SP1());	
	}
}
