package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH3;

/**
 * Rewrites one node labelled HEAD_ROOT into one node labelled HEAD_ROW. The left node has ID 0 and
 * the right node has ID 1.
 */
public class H3 extends Production
{
	public H3()
	{
		setProductionName("H3");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.HEAD_ROOT);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode rhs = new MGNode();
		rhs.setNodeLabel(NodeSetA1.HEAD_ROW); 
		rhs.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(rhs);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, rhs.getNodeID(), ConnectionRelation.OUT);
		// getNodeID is read after setNodeID(1), so both relations point at the right node.
		ConnectionRelation cr1 	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rhs.getNodeID(), ConnectionRelation.IN);
		
		addCR(cr0);
		addCR(cr1);
		
		setSemanticRule(new SH3());
		
	}
}
