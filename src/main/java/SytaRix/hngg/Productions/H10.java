package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH10;

/**
 * Rewrites HEAD_SCALAR into VERSION with SH10. H10 through H14 share the left-hand label and the
 * five relations; only the right-hand label, VERSION to CORRENT_RELEASE, and the semantic rule
 * change.
 */
public class H10 extends Production{
	
	public H10(){		
		//construct n1		
		this.setProductionName("H10");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(NodeSetA1.HEAD_SCALAR);
		n1.setNodeID(0);
		
		//construct the lhs
		this.setLeftHandSide(n1);
		
		//construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(NodeSetA1.VERSION);
		// ID 1 is the value the relations below receive.
		n1_.setNodeID(1);
		
		//construct rhs
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);
		
		//construction connection relations
		ConnectionRelation cr_1_1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, n1_.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr_1_2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, n1_.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr_1_3 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, n1_.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr_1_4 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, n1_.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr_1_5 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, n1_.getNodeID(), ConnectionRelation.OUT);
		
	    this.addCR(cr_1_1);
	    this.addCR(cr_1_2);
	    this.addCR(cr_1_3);
	    this.addCR(cr_1_4);
	    this.addCR(cr_1_5);
	    
		//construct semantic rule for this production
		this.setSemanticRule(new SH10());
		
	}
}
