package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SA1_10;

public class A1_10 extends Production
{
	public A1_10()
	{
//Declare LHS
		setProductionName("A1-10");
		MGNode lhs = new MGNode();
		// An A1_SCALAR rewrites to exactly one labelled node. A1_10 to A1_15 differ only in that
		// label and in the semantic rule class of the same number.
		lhs.setNodeLabel(NodeSetA1.A1_SCALAR);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
//		Declare RHS
		MGNode variant = new MGNode();
		variant.setNodeLabel(NodeSetA1.VARIANT);
		variant.setNodeID(1);
		
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(variant);
		setRightHandSide(rhs);
// Connection Relations
//--<-1,1>->
		ConnectionRelation cr1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, variant.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, variant.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr3 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, variant.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr4 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, variant.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr5 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, variant.getNodeID(), ConnectionRelation.OUT);
		// There are five relations here, not two as in A1_0. The edge label IN pairs only with OUT,
		// while OV and LF each pair with both IN and OUT.
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		addCR(cr5);
//	Set semantic rule
		setSemanticRule(new SA1_10());
	}

}
