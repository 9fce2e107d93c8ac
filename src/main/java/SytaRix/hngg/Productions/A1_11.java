package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SA1_11;

public class A1_11 extends Production
{
	public A1_11()
	{
//Declare LHS
		setProductionName("A1-11");
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.A1_SCALAR);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
//		Declare RHS
		MGNode scope = new MGNode();
		// The RHS node is labelled LANGUAGE, though the variable is named scope, as in A1_12 to
		// A1_15.
		scope.setNodeLabel(NodeSetA1.LANGUAGE);
		scope.setNodeID(1);
		
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(scope);
		setRightHandSide(rhs);
// Connections
//--<-1,1>->
		ConnectionRelation cr1 = new ConnectionRelation(-1, 0, 0, 
				scope.getNodeID(), 1);
		ConnectionRelation cr2 = new ConnectionRelation(-1, 1, 1, 
				scope.getNodeID(), 0);
		ConnectionRelation cr3 = new ConnectionRelation(-1, 1, 1, 
				scope.getNodeID(), 1);
		ConnectionRelation cr4 = new ConnectionRelation(-1, 2, 2, 
				scope.getNodeID(), 0);
		ConnectionRelation cr5 = new ConnectionRelation(-1, 2, 2, 
				scope.getNodeID(), 1);
		// These are the same five relations as A1_10: 0 pairs only with 1, and 1 and 2 pair with
		// both 0 and 1. Keep them in step with the other scalar productions.
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		addCR(cr5);
//	Set semantic rule
		setSemanticRule(new SA1_11());
	}

}
