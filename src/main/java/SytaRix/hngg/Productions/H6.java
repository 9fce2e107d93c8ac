package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH6;

/**
 * This is the alternative to H5 for label 8. It yields only a node labelled 9, leaving no new
 * label-8 node to rewrite again.
 */
public class H6 extends Production
{
	public H6()
	{
		setProductionName("H6");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(8);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode rhs = new MGNode();
		rhs.setNodeLabel(9); 
		rhs.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(rhs);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(-1, 0, 0, rhs.getNodeID(), 1);
		
		ConnectionRelation cr1	= new ConnectionRelation(-1, 1, 1, rhs.getNodeID(), 0);
		ConnectionRelation cr2	= new ConnectionRelation(-1, 1, 1, rhs.getNodeID(), 1);
		
		// These are the same four relations as in H5, all targeting node ID 1.
		ConnectionRelation cr3	= new ConnectionRelation(-1, 2, 2, rhs.getNodeID(), 0);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		
		setSemanticRule(new SH6());
		
	}
}
