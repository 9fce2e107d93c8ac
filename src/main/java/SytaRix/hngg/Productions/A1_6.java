package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SA1_6;

/**
 * Rewrites label 22 into label 23 with four relations, the same as A1-5 but without its d1 node.
 */
public class A1_6 extends Production{
	
	public A1_6(){
		// construct n1
		this.setProductionName("A1-6");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(22);
		n1.setNodeID(0);
		
		// construct lhs
		this.setLeftHandSide(n1);
		
		// construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(23);
		// ID 1 keeps n1' apart from the left-hand ID 0, and it is passed into every relation
		// below.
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
		
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		this.addCR(cr_1_3);
		this.addCR(cr_1_4);
		
		//construct the semantic rule for this production
		this.setSemanticRule(new SA1_6());

	}
}
