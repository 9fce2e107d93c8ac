package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SA1_14;

public class A1_14 extends Production
{
	public A1_14()
	{
//Declare LHS
		setProductionName("A1-14");
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.A1_SCALAR);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
//		Declare RHS
		MGNode scope = new MGNode();
		// The RHS node is labelled HARDWARE_REQUIRE; the variable name scope is shared with the
		// other scalar productions.
		scope.setNodeLabel(NodeSetA1.HARDWARE_REQUIRE);
		scope.setNodeID(1);
		
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(scope);
		setRightHandSide(rhs);
// Connections
//--<-1,1>->
		ConnectionRelation cr1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, scope.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, scope.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr3 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, scope.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr4 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, scope.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr5 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, scope.getNodeID(), ConnectionRelation.OUT);
		// These are the same five relations as A1_10: IN pairs only with OUT, and OV and LF pair
		// with both IN and OUT. Keep them in step with the other scalar productions.
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		addCR(cr5);
//	Set semantic rule
		setSemanticRule(new SA1_14());
	}

}
