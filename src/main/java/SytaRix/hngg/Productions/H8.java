package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH8;

/**
 * This is an alternative for label 9 yielding label 11. Its relations match H7 and H9, so only the
 * label and SH8 differ.
 */
public class H8 extends Production
{
	public H8()
	{
		setProductionName("H8");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(9);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode startNode = new MGNode();
		startNode.setNodeLabel(11); 
		startNode.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(startNode);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(-1, 0, 0, startNode.getNodeID(), 1);
		
		ConnectionRelation cr1	= new ConnectionRelation(-1, 1, 1, startNode.getNodeID(), 0);
		ConnectionRelation cr2	= new ConnectionRelation(-1, 1, 1, startNode.getNodeID(), 1);
		
		ConnectionRelation cr3	= new ConnectionRelation(-1, 2, 2, startNode.getNodeID(), 0);
		ConnectionRelation cr4	= new ConnectionRelation(-1, 2, 2, startNode.getNodeID(), 1);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		
		setSemanticRule(new SH8());
		
	}
}
