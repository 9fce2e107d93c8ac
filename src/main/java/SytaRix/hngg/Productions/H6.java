/*
 * Builds the production that ends a HEAD_COLUMN chain: the HEAD_COLUMN node with ID 0 becomes a
 * single HEAD_SCALAR node with ID 1, the start of the right-hand graph, and SH6 is attached as the
 * semantic rule.
 */
package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH6;

/**
 * This is the alternative to H5 for HEAD_COLUMN. It yields only a node labelled HEAD_SCALAR,
 * leaving no new HEAD_COLUMN node to rewrite again.
 */
public class H6 extends Production
{
	public H6()
	{
		setProductionName("H6");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.HEAD_COLUMN);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode rhs = new MGNode();
		rhs.setNodeLabel(NodeSetA1.HEAD_SCALAR); 
		rhs.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(rhs);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, rhs.getNodeID(), ConnectionRelation.OUT);
		
		ConnectionRelation cr1	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rhs.getNodeID(), ConnectionRelation.IN);
		// The four relations here are the same as in H5, so either choice for HEAD_COLUMN
		// reconnects node 1 by the same edge labels and directions.
		ConnectionRelation cr2	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rhs.getNodeID(), ConnectionRelation.OUT);
		
		// LF appears only with IN; H7 to H9, which rewrite the HEAD_SCALAR made here, add LF with
		// OUT as well.
		ConnectionRelation cr3	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, rhs.getNodeID(), ConnectionRelation.IN);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		
		setSemanticRule(new SH6());
		
	}
}
