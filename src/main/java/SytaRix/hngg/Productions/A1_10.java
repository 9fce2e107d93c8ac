package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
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
		ConnectionRelation cr1 = new ConnectionRelation(-1, 0, 0, 
				variant.getNodeID(), 1);
		ConnectionRelation cr2 = new ConnectionRelation(-1, 1, 1, 
				variant.getNodeID(), 0);
		ConnectionRelation cr3 = new ConnectionRelation(-1, 1, 1, 
				variant.getNodeID(), 1);
		ConnectionRelation cr4 = new ConnectionRelation(-1, 2, 2, 
				variant.getNodeID(), 0);
		ConnectionRelation cr5 = new ConnectionRelation(-1, 2, 2, 
				variant.getNodeID(), 1);
		// There are five relations here, not two as in A1_0. The value 0 pairs only with 1, while
		// 1 and 2 each pair with both 0 and 1.
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		addCR(cr5);
//	Set semantic rule
		setSemanticRule(new SA1_10());
	}

}
