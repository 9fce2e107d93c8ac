package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH13;

/**
 * Rewrites label 9 into label 16, with SH13 and the same five relations as H10, H11, H12 and H14.
 */
public class H13 extends Production{

	public H13(){		
		//construct n1
		
		this.setProductionName("H13");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(9);
		n1.setNodeID(0);
		
		//construct the lhs
		this.setLeftHandSide(n1);
		
		//construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(16);
		// The relations below are built after this ID is set, so they receive 1.
		n1_.setNodeID(1);
		
		//construct rhs
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);
		
		//construction connection relations
		ConnectionRelation cr_1_1 = new ConnectionRelation(-1, 0, 0, n1_.getNodeID(), 1);
		ConnectionRelation cr_1_2 = new ConnectionRelation(-1, 1, 1, n1_.getNodeID(), 0);
		ConnectionRelation cr_1_3 = new ConnectionRelation(-1, 1, 1, n1_.getNodeID(), 1);
		ConnectionRelation cr_1_4 = new ConnectionRelation(-1, 2, 2, n1_.getNodeID(), 0);
		ConnectionRelation cr_1_5 = new ConnectionRelation(-1, 2, 2, n1_.getNodeID(), 1);
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		this.addCR(cr_1_3);
		this.addCR(cr_1_4);
		this.addCR(cr_1_5);
		
		//construct semantic rule for this production
		this.setSemanticRule(new SH13());
	}

}
