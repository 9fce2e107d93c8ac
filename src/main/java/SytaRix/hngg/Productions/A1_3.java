package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SA1_3;

/**
 * Same left-hand label 20, right-hand label 21 and two relations as A1-2, but without the d1 node,
 * and with SA1_3 as the semantic rule.
 */
public class A1_3 extends Production{
		
		public A1_3(){
			// construct n1
			this.setProductionName("A1-3");
			MGNode n1 = new MGNode();
			n1.setNodeLabel(20);
			n1.setNodeID(0);
			
			// construct lhs
			this.setLeftHandSide(n1);
			
			// construct n1'
			MGNode n1_ = new MGNode();
			n1_.setNodeLabel(21);
			n1_.setNodeID(1);
			
			//construct the right hand side
			MarkedGraph rhs = new MarkedGraph();
			rhs.setStartNode(n1_);
			this.setRightHandSide(rhs);
			
			//construct the connection relation for this production
			ConnectionRelation cr_1_1 = new ConnectionRelation(-1, 0, 0, n1_.getNodeID(), 1);
			ConnectionRelation cr_1_2 = new ConnectionRelation(-1, 1, 1, n1_.getNodeID(), 0);
			
			this.addCR(cr_1_1);
			this.addCR(cr_1_2);
			
			//construct the semantic rule for this production
			this.setSemanticRule(new SA1_3());

		}
	}
