/*
 * Declares a production that replaces an A1 node with an A1_GROUP node that has an In link to an
 * A1_ROOT node, with the group as the right-hand side's start node.
 */
package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SA1_1;

public class A1_1 extends Production
{
	public A1_1()
	{
//Declare LHS
		setProductionName("A1-1");
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.A1);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
//		Declare RHS
		MGNode agroup = new MGNode();
		agroup.setNodeLabel(NodeSetA1.A1_GROUP);
		// IDs 1 and 2 differ from the left-hand side's 0, and the connection relations refer to
		// the group by its ID, 1.
		agroup.setNodeID(1);
		
		MGNode aroot = new MGNode();
		aroot.setNodeLabel(NodeSetA1.A1_ROOT);
		aroot.setNodeID(2);
		
		agroup.setInEndNode(aroot);
		aroot.setInStartNode(agroup);
		
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(agroup);
		setRightHandSide(rhs);
// Connection Relations
//--<-1,1>->
		ConnectionRelation cr1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, agroup.getNodeID(), ConnectionRelation.OUT);
		// Both relations name the group (ID 1) and neither names the root, so the root's only link
		// is the In link from the group.
		ConnectionRelation cr2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, agroup.getNodeID(), ConnectionRelation.IN);
		addCR(cr1);
		addCR(cr2);
//	Set semantic rule
		setSemanticRule(new SA1_1());
	}

}
