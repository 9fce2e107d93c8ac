package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH1;

/**
 * Rewrites HEAD into n1' (HEAD_GROUP), with d1 (HEAD_ROOT) attached by an In link. Both relations
 * here end in OUT.
 */
public class H1 extends Production{
	
	public H1(){
		//construct n1
		this.setProductionName("H1");
		MGNode n1  = new MGNode();
		n1.setNodeLabel(NodeSetA1.HEAD);
		n1.setNodeID(0);
		
		//construct the lhs(left hand side)
		this.setLeftHandSide(n1);
		
		//construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(NodeSetA1.HEAD_GROUP);
		n1_.setNodeID(1);
		
		//construct d1
		MGNode d1 = new MGNode();
		d1.setNodeLabel(NodeSetA1.HEAD_ROOT);
		d1.setNodeID(2);
		
		//set inlinking nodes
		n1_.setInEndNode(d1);
		// Set from both ends, with n1' as start and d1 as end. Only n1' goes to setStartNode.
		d1.setInStartNode(n1_);
		
		// construct rhs 
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);
		
		//construct connection relations
		ConnectionRelation cr_1_1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, n1_.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr_1_2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, n1_.getNodeID(), ConnectionRelation.OUT);
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		
		//construct the semantic rule
		this.setSemanticRule(new SH1());
	
	}
}
