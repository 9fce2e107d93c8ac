/*
 * Builds a production whose right-hand side holds two nodes: HEAD_SCALAR with ID 1 as the
 * MarkedGraph's start node and a fresh HEAD_COLUMN with ID 2, reached only through the LF link
 * between them. Applying H5 twice and then H6 to one HEAD_COLUMN leaves three HEAD_SCALAR nodes.
 * Four connection relations and the SH5 rule are attached.
 */
package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH5;

/**
 * Rewrites HEAD_COLUMN into a node labelled HEAD_SCALAR plus a new node labelled HEAD_COLUMN, so
 * this production can apply again to its own output.
 */
public class H5 extends Production
{
	public H5()
	{
		setProductionName("H5");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.HEAD_COLUMN);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode startNode = new MGNode();
		startNode.setNodeLabel(NodeSetA1.HEAD_SCALAR); 
		startNode.setNodeID(1);
		
		MGNode lfStartNode = new MGNode();
		lfStartNode.setNodeLabel(NodeSetA1.HEAD_COLUMN);
		lfStartNode.setNodeID(2);
		
		// Link the two right-hand nodes to each other
		startNode.setLfStartNode(lfStartNode);
		// The link is set on both ends, so each of the two nodes refers to the other.
		lfStartNode.setLfEndNode(startNode);
		
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(startNode);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, startNode.getNodeID(), ConnectionRelation.OUT);
		
		ConnectionRelation cr1	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, startNode.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr2	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, startNode.getNodeID(), ConnectionRelation.OUT);
		
		// All four relations name node 1 through startNode.getNodeID(); none names node 2, the new
		// HEAD_COLUMN.
		ConnectionRelation cr3	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, startNode.getNodeID(), ConnectionRelation.IN);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		
		setSemanticRule(new SH5());
		
	}
}
