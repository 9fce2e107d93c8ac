package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SP2;

/**
 * Rewrites INNER_STRUCT, the second node produced by P1, into nodes labelled HEAD and BODY. Each of
 * the two holds a link to the other.
 */
public class P2 extends Production 
{
	public P2() 
	{
		setProductionName("2");
		
		// Left Hand Side
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.INNER_STRUCT);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// Right Hand Side
		MGNode overlapStartNode = new MGNode();
		overlapStartNode.setNodeLabel(NodeSetA1.HEAD); 
		overlapStartNode.setNodeID(1);
		
		MGNode overlapEndNode = new MGNode();
		overlapEndNode.setNodeLabel(NodeSetA1.BODY); 
		overlapEndNode.setNodeID(2);
		
		overlapStartNode.setOvStartNode(overlapEndNode);
		overlapEndNode.setOvEndNode(overlapStartNode);
		
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(overlapStartNode);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, overlapStartNode.getNodeID(), ConnectionRelation.OUT);
		
		// As in P1, only the start node, ID 1, receives a relation; node 2 gets none.
		addCR(cr0);
		
		setSemanticRule(new SP2());	
	}
}
