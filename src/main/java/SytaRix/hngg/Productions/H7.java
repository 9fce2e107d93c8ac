package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH7;

/**
 * H7, H8 and H9 all rewrite label 9. This one yields a single node labelled 10.
 */
public class H7 extends Production
{
	public H7()
	{
		setProductionName("H7");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(9);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode startNode = new MGNode();
		startNode.setNodeLabel(10); 
		startNode.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(startNode);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(-1, 0, 0, startNode.getNodeID(), 1);
		
		ConnectionRelation cr1	= new ConnectionRelation(-1, 1, 1, startNode.getNodeID(), 0);
		ConnectionRelation cr2	= new ConnectionRelation(-1, 1, 1, startNode.getNodeID(), 1);
		
		ConnectionRelation cr3	= new ConnectionRelation(-1, 2, 2, startNode.getNodeID(), 0);
		// cr1 to cr4 pair the values 1 and 2 in the second and third arguments with 0 and 1 in the
		// last. cr0 uses only 0.
		ConnectionRelation cr4	= new ConnectionRelation(-1, 2, 2, startNode.getNodeID(), 1);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		
		setSemanticRule(new SH7());
		
	}
}
