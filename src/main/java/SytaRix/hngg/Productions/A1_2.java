package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SA1_2;

/**
 * Rewrites an A1_ROOT node into n1' (A1_ROW) plus d1, which carries A1_ROOT again.
 */
public class A1_2 extends Production{
	
	public A1_2(){
		// construct n1
		this.setProductionName("A1-2");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(NodeSetA1.A1_ROOT);
		n1.setNodeID(0);
		
		// construct lhs
		this.setLeftHandSide(n1);
		
		// construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(NodeSetA1.A1_ROW);
		n1_.setNodeID(1);
		
		// construct d1
		MGNode d1 = new MGNode();
		d1.setNodeLabel(NodeSetA1.A1_ROOT);
		d1.setNodeID(2);
		
		//set the overlap nodes
		n1_.setOvStartNode(d1);
		// The link is set from both ends. Only n1' goes to setStartNode, so d1 is attached solely
		// through this link.
		d1.setOvEndNode(n1_);
		
		//construct the right hand side
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);
		
		//construct the connection relation for this production
		ConnectionRelation cr_1_1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, n1_.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr_1_2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, n1_.getNodeID(), ConnectionRelation.IN);
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		
		//construct the semantic rule for this production
		this.setSemanticRule(new SA1_2());

	}
}
