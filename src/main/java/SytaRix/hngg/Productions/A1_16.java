package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SA1_16;

/**
 * Rewrites a single node labelled A1_SCALAR into a single node labelled FUNCTION, using five
 * connection relations and the SA1_16 semantic rule.
 */
public class A1_16 extends Production{
	
	public A1_16(){
		// construct n1
		this.setProductionName("A1-16");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(NodeSetA1.A1_SCALAR);
		n1.setNodeID(0);
		
		// construct lhs
		this.setLeftHandSide(n1);
		
		// construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(NodeSetA1.FUNCTION);
		// ID 1 keeps n1' apart from the left-hand node's ID 0, and the relations below read it
		// through getNodeID().
		n1_.setNodeID(1);
		
		// construct rhs
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);
		
		//construct the connection relation for this production
		ConnectionRelation cr_1_1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, n1_.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr_1_2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, n1_.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr_1_3 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, n1_.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr_1_4 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, n1_.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr_1_5 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, n1_.getNodeID(), ConnectionRelation.OUT);
		
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		this.addCR(cr_1_3);
		this.addCR(cr_1_4);
		this.addCR(cr_1_5);
		
		//construct the semantic rule for this production
		this.setSemanticRule(new SA1_16());

	}
}
