package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SA1_5;

/**
 * Rewrites label 22 into n1' (label 23) plus d1, labelled 22 again, joined by an Lf link. A1-6 has
 * the same labels and relations but no d1.
 */
public class A1_5 extends Production{
	
	public A1_5(){
		// construct n1
		this.setProductionName("A1-5");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(22);
		n1.setNodeID(0);
		
		// construct lhs
		this.setLeftHandSide(n1);
		
		// construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(23);
		n1_.setNodeID(1);
		
		// construct d1
		MGNode d1 = new MGNode();
		d1.setNodeLabel(22);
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
		ConnectionRelation cr_1_1 = new ConnectionRelation(-1, 0, 0, n1_.getNodeID(), 1);
		ConnectionRelation cr_1_2 = new ConnectionRelation(-1, 1, 1, n1_.getNodeID(), 0);
		ConnectionRelation cr_1_3 = new ConnectionRelation(-1, 1, 1, n1_.getNodeID(), 1);
		ConnectionRelation cr_1_4 = new ConnectionRelation(-1, 2, 2, n1_.getNodeID(), 0);
		
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		this.addCR(cr_1_3);
		this.addCR(cr_1_4);
		
		//construct the semantic rule for this production
		this.setSemanticRule(new SA1_5());

	}
}
