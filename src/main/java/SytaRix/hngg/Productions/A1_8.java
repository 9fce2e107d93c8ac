package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SA1_8;

/**
 * Rewrites label 23 into label 25. The relations cover second and third arguments 0, 1 and 2, each
 * with last value 1, and 1 and 2 also with 0.
 */
public class A1_8 extends Production{
	
	public A1_8(){
		// construct n1
		this.setProductionName("A1-8");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(23);
		n1.setNodeID(0);
		
		// construct lhs
		this.setLeftHandSide(n1);
		
		// construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(25);
		// ID 1 is the value each relation below receives.
		n1_.setNodeID(1);
		
		//construct the right hand side
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);
		
		//construct the connection relation for this production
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
		
		//construct the semantic rule for this production
		this.setSemanticRule(new SA1_8());

	}
}
