package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH10;

/**
 * Rewrites label 9 into label 13 with SH10. H10 through H14 share the left-hand label and the five
 * relations; only the right-hand label, 13 to 17, and the semantic rule change.
 */
public class H10 extends Production{
	
	public H10(){		
		//construct n1		
		this.setProductionName("H10");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(9);
		n1.setNodeID(0);
		
		//construct the lhs
		this.setLeftHandSide(n1);
		
		//construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(13);
		// ID 1 is the value the relations below receive.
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
		this.setSemanticRule(new SH10());
		
	}
}
