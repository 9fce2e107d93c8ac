/*
 * Defines one graph-grammar production: a HEAD_ROW node with ID 0 is replaced by a single
 * HEAD_COLUMN node with ID 1, which becomes the start node of the right-hand MarkedGraph. Three
 * connection relations, all keyed to node 1 through getNodeID(), are registered, and SH4 is
 * attached as the semantic rule.
 */
package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH4;

/**
 * Rewrites a node labelled HEAD_ROW into one labelled HEAD_COLUMN. HEAD_COLUMN is the left-hand
 * label of both H5 and H6.
 */
public class H4 extends Production
{
	public H4()
	{
		setProductionName("H4");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.HEAD_ROW);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode rhs = new MGNode();
		rhs.setNodeLabel(NodeSetA1.HEAD_COLUMN); 
		rhs.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(rhs);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, rhs.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr1 	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rhs.getNodeID(), ConnectionRelation.IN);
		// H3 registers only cr0 and cr1; this extra relation pairs OV with OUT as the last
		// argument, so node 1 here has OV with both IN and OUT.
		ConnectionRelation cr2 	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rhs.getNodeID(), ConnectionRelation.OUT);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		
		setSemanticRule(new SH4());
		
	}
}
