package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH11;

/**
 * Rewrites label 9 into label 14. Apart from that label and SH11, it matches H10, H12, H13 and
 * H14.
 */
public class H11 extends Production{
	
	public H11(){		
		//construct n1
		
		this.setProductionName("H11");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(9);
		n1.setNodeID(0);
		
		//construct the lhs
		this.setLeftHandSide(n1);
		
		//construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(14);
		// ID 1 differs from the left-hand ID 0 and reaches every relation below through
		// getNodeID().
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
		this.setSemanticRule(new SH11());
		
	}
}
