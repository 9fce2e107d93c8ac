package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH5;

/**
 * Rewrites label 8 into a node labelled 9 plus a new node labelled 8, so this production can apply
 * again to its own output.
 */
public class H5 extends Production
{
	public H5()
	{
		setProductionName("H5");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(8);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode startNode = new MGNode();
		startNode.setNodeLabel(9); 
		startNode.setNodeID(1);
		
		MGNode lfStartNode = new MGNode();
		lfStartNode.setNodeLabel(8);
		lfStartNode.setNodeID(2);
		
		// Link the two right-hand nodes to each other
		startNode.setLfStartNode(lfStartNode);
		// The link is set on both nodes so each one refers to the other.
		lfStartNode.setLfEndNode(startNode);
		
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(startNode);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(-1, 0, 0, startNode.getNodeID(), 1);
		
		ConnectionRelation cr1	= new ConnectionRelation(-1, 1, 1, startNode.getNodeID(), 0);
		ConnectionRelation cr2	= new ConnectionRelation(-1, 1, 1, startNode.getNodeID(), 1);
		
		// Every relation targets startNode; lfStartNode, ID 2, receives none.
		ConnectionRelation cr3	= new ConnectionRelation(-1, 2, 2, startNode.getNodeID(), 0);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		
		setSemanticRule(new SH5());
		
	}
}
