package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH3;

/**
 * Rewrites one node labelled 6 into one node labelled 7. The left node has ID 0 and the right node
 * has ID 1.
 */
public class H3 extends Production
{
	public H3()
	{
		setProductionName("H3");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(6);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode rhs = new MGNode();
		rhs.setNodeLabel(7); 
		rhs.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(rhs);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(-1, 0, 0, rhs.getNodeID(), 1);
		// getNodeID is read after setNodeID(1), so both relations point at the right node.
		ConnectionRelation cr1 	= new ConnectionRelation(-1, 1, 1, rhs.getNodeID(), 0);
		
		addCR(cr0);
		addCR(cr1);
		
		setSemanticRule(new SH3());
		
	}
}
