/*
 * Builds one of three productions for HEAD_SCALAR: the node with ID 0 is replaced by a single
 * SUBTITLE node with ID 1, the right-hand start node. Five connection relations, all on node 1,
 * and the SH8 semantic rule are registered on the production.
 */
package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH8;

/**
 * This is an alternative for HEAD_SCALAR yielding SUBTITLE. Its relations match H7 and H9, so only
 * the label and SH8 differ.
 */
public class H8 extends Production
{
	public H8()
	{
		setProductionName("H8");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.HEAD_SCALAR);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode startNode = new MGNode();
		startNode.setNodeLabel(NodeSetA1.SUBTITLE); 
		// The ID is set here because each relation below reads it back through getNodeID() when it
		// is built; renumbering this node moves every relation with it.
		startNode.setNodeID(1);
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
		
		ConnectionRelation cr3	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, startNode.getNodeID(), ConnectionRelation.IN);
		// cr4 pairs LF with OUT, which H5 and H6 lack; they register LF only with IN.
		ConnectionRelation cr4	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, startNode.getNodeID(), ConnectionRelation.OUT);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		
		setSemanticRule(new SH8());
		
	}
}
