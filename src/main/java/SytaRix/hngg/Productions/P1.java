/*
 * Builds the production named "1": a STRUCT node with ID 0 becomes FORM with ID 1 and INNER_STRUCT
 * with ID 2, joined by an IN link that each node records. Only node 1 is the MarkedGraph's start
 * node, and the one connection relation targets it; SP1 is the semantic rule.
 */
package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SP1;

/**
 * Rewrites STRUCT into node 1 (FORM) and node 2 (INNER_STRUCT). P2 rewrites INNER_STRUCT further.
 */
public class P1 extends Production 
{
	public P1() 
	{
		setProductionName("1");
		
		// Left Hand Side
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.STRUCT);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// Right Hand Side
		MGNode node1 = new MGNode();
		node1.setNodeLabel(NodeSetA1.FORM); 
		node1.setNodeID(1);
		
		MGNode node2 = new MGNode();
		node2.setNodeLabel(NodeSetA1.INNER_STRUCT); 
		node2.setNodeID(2);
		
		node1.setInEndNode(node2);
		node2.setInStartNode(node1);
		
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(node1);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, node1.getNodeID(), ConnectionRelation.OUT);
		
		// No OV or LF relation is added, unlike the H productions, so only IN edges are named for
		// node 1.
		addCR(cr0);
		
		setSemanticRule(new SP1());	
	}
}
