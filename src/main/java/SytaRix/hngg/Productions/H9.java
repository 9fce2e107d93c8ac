package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH9;

/**
 * This is an alternative for label 9 yielding label 12. Its relations match H7 and H8, so only the
 * label and SH9 differ.
 */
public class H9 extends Production
{
	public H9()
	{
		setProductionName("H9");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(9);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode rhs = new MGNode();
		rhs.setNodeLabel(12); 
		rhs.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(rhs);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(-1, 0, 0, rhs.getNodeID(), 1);
		
		ConnectionRelation cr1	= new ConnectionRelation(-1, 1, 1, rhs.getNodeID(), 0);
		ConnectionRelation cr2	= new ConnectionRelation(-1, 1, 1, rhs.getNodeID(), 1);
		
		ConnectionRelation cr3	= new ConnectionRelation(-1, 2, 2, rhs.getNodeID(), 0);
		ConnectionRelation cr4	= new ConnectionRelation(-1, 2, 2, rhs.getNodeID(), 1);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		
		setSemanticRule(new SH9());
		
	}
}
