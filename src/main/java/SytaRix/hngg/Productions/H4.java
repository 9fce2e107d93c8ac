package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH4;

/**
 * Rewrites a node labelled 7 into one labelled 8. Label 8 is the left-hand label of both H5 and
 * H6.
 */
public class H4 extends Production
{
	public H4()
	{
		setProductionName("H4");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(7);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode rhs = new MGNode();
		rhs.setNodeLabel(8); 
		rhs.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(rhs);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(-1, 0, 0, rhs.getNodeID(), 1);
		ConnectionRelation cr1 	= new ConnectionRelation(-1, 1, 1, rhs.getNodeID(), 0);
		// This differs from cr1 only in its last argument. All three relations target the right
		// node, ID 1.
		ConnectionRelation cr2 	= new ConnectionRelation(-1, 1, 1, rhs.getNodeID(), 1);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		
		setSemanticRule(new SH4());
		
	}
}
