package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.SemanticRules.SH2;

/**
 * Rewrites label 6 into n1' (label 7) plus n1'' (label 6 again), joined by an overlap link. H1's
 * d1 also carries label 6, matching this production's left-hand label.
 */
public class H2 extends Production{
	
	public H2(){
		//construct n1
		this.setProductionName("H2");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(6);
		n1.setNodeID(0);
		
		//construct the lhs 
		this.setLeftHandSide(n1);
		
		//construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(7);
		n1_.setNodeID(1);
		
		//construct n1''
		MGNode n1__ = new MGNode();
		n1__.setNodeLabel(6);
		n1__.setNodeID(2);
		
		//set overlap nodes
		n1_.setOvStartNode(n1__);
		// Set from both ends. Only n1' goes to setStartNode, so n1'' is attached solely through
		// this link.
		n1__.setOvEndNode(n1_);
		
		//construct rhs
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);
		
		//construct connection relations
		ConnectionRelation cr_1_1 = new ConnectionRelation(-1, 0, 0, n1_.getNodeID(), 1);
		ConnectionRelation cr_1_2 = new ConnectionRelation(-1, 1, 1, n1_.getNodeID(), 0);
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		
		//construct semantic rule for this production
		this.setSemanticRule(new SH2());
		
	}
}
