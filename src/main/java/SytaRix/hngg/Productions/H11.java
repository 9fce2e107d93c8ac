/*
 * Builds production H11, which replaces one node labelled HEAD_SCALAR with one node labelled
 * AUTHOR. The constructor fills the inherited Production state in this order: the name, the
 * left-hand node, a right-hand graph started at the new node, five connection relations, and last
 * the SH11 semantic rule.
 */
package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH11;

/**
 * Rewrites HEAD_SCALAR into AUTHOR. Apart from that label and SH11, it matches H10, H12, H13 and
 * H14.
 */
public class H11 extends Production{
	
	public H11(){		
		//construct n1
		
		this.setProductionName("H11");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(NodeSetA1.HEAD_SCALAR);
		n1.setNodeID(0);
		
		//construct the lhs
		this.setLeftHandSide(n1);
		
		//construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(NodeSetA1.AUTHOR);
		// IDs 0 and 1 keep the left-hand and right-hand nodes apart. The relations below read this
		// ID through getNodeID(), so it has to be set before they are built.
		n1_.setNodeID(1);
		
		//construct rhs
		MarkedGraph rhs = new MarkedGraph();
		rhs.setStartNode(n1_);
		this.setRightHandSide(rhs);
		
		//construction connection relations
		ConnectionRelation cr_1_1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, n1_.getNodeID(), ConnectionRelation.OUT);
		// Each relation passes ALL_LABEL as the mark and the same edge label twice. The last
		// argument, IN or OUT, is all that separates this OV relation from the next one.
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
		this.setSemanticRule(new SH11());
		
	}
}
