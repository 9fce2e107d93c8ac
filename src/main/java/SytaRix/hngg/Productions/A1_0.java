package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SA1_0;

public class A1_0 extends Production
{
	public A1_0()
	{
//Declare LHS
		setProductionName("A1-0");
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.BODY);
		// The LHS takes id 0 and RHS nodes are numbered from 1. The connection relations refer to
		// RHS nodes by these ids.
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
//		Declare RHS
		MGNode body1 = new MGNode();
		body1.setNodeLabel(NodeSetA1.A1);
		body1.setNodeID(1);
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(body1);
		setRightHandSide(rhs);
// Connection Relations
//--<-1,1>->
		ConnectionRelation cr1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, body1.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, body1.getNodeID(), ConnectionRelation.IN);
		// Both relations name the single RHS node. The edge label given twice in the middle decides
		// the last argument: IN with OUT, OV with IN.
		addCR(cr1);
		addCR(cr2);
//	Set semantic rule
		setSemanticRule(new SA1_0());
	}

}
