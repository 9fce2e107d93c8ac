package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH7;

/**
 * H7, H8 and H9 all rewrite HEAD_SCALAR. This one yields a single node labelled PROGRAM_NAME.
 */
public class H7 extends Production
{
	public H7()
	{
		setProductionName("H7");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.HEAD_SCALAR);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode startNode = new MGNode();
		startNode.setNodeLabel(NodeSetA1.PROGRAM_NAME); 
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
		// cr1 to cr4 pair the edge labels OV and LF in the second and third arguments with IN and
		// OUT in the last. cr0 uses only IN.
		ConnectionRelation cr4	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, startNode.getNodeID(), ConnectionRelation.OUT);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		
		setSemanticRule(new SH7());
		
	}
}
