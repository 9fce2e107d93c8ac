package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SA1_5;

/**
 * Rewrites A1_COLUMN into n1' (A1_SCALAR) plus d1, labelled A1_COLUMN again, joined by an Lf link.
 * A1-6 has the same labels and relations but no d1.
 */
public class A1_5 extends Production{
	
	public A1_5(){
		// construct n1
		this.setProductionName("A1-5");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(NodeSetA1.A1_COLUMN);
		n1.setNodeID(0);
		
		// construct lhs
		this.setLeftHandSide(n1);
		
		// construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(NodeSetA1.A1_SCALAR);
		n1_.setNodeID(1);
		
		// construct d1
		MGNode d1 = new MGNode();
		d1.setNodeLabel(NodeSetA1.A1_COLUMN);
		d1.setNodeID(2);
		
		//link n1' and d1
		n1_.setLfStartNode(d1);
		// Set from both ends. d1 is never given to rhs directly and hangs only off n1'.
		d1.setLfEndNode(n1_);
		
		//construct the right hand side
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
		
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		this.addCR(cr_1_3);
		this.addCR(cr_1_4);
		
		//construct the semantic rule for this production
		this.setSemanticRule(new SA1_5());

	}
}
