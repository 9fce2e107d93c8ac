package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SA1_4;

/**
 * Rewrites label 21 into label 22 with three relations. The first two match A1-2 and A1-3, and the
 * third repeats the (1, 1) arguments with a last value of 1.
 */
public class A1_4 extends Production{
	
	public A1_4(){
		// construct n1
		this.setProductionName("A1-4");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(21);
		n1.setNodeID(0);
		
		// construct lhs
		this.setLeftHandSide(n1);
		
		// construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(22);
		n1_.setNodeID(1);
		
		//construct the right hand side
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);
		
		//construct the connection relation for this production
		ConnectionRelation cr_1_1 = new ConnectionRelation(-1, 0, 0, n1_.getNodeID(), 1);
		ConnectionRelation cr_1_2 = new ConnectionRelation(-1, 1, 1, n1_.getNodeID(), 0);
		ConnectionRelation cr_1_3 = new ConnectionRelation(-1, 1, 1, n1_.getNodeID(), 1);
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		this.addCR(cr_1_3);
		
		//construct the semantic rule for this production
		this.setSemanticRule(new SA1_4());

	}
}
