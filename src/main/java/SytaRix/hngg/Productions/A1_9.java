package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SA1_9;

/**
 * Rewrites label 23 into label 26 with SA1_9. The five relations are identical to those of A1-7,
 * A1-8, A1-16 and A1-17, so only the label and semantic rule tell these apart.
 */
public class A1_9 extends Production {

	public A1_9() {
		// construct n1
		this.setProductionName("A1-9");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(23);
		n1.setNodeID(0);

		// construct lhs
		this.setLeftHandSide(n1);

		// construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(26);
		n1_.setNodeID(1);

		// construct rhs
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);

		// construction connection relations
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

		// construct semantic rule for this production
		this.setSemanticRule(new SA1_9());

	}

}
