/*
 * Defines production H14, which rewrites one HEAD_SCALAR node into one CORRENT_RELEASE node. The
 * constructor sets the name and the left-hand node, then builds the right-hand graph from that
 * single new node. It then attaches five connection relations keyed to the new node's ID, and last
 * sets the SH14 semantic rule.
 */
package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH14;

/**
 * Rewrites HEAD_SCALAR into CORRENT_RELEASE with SH14. The left-hand label and the five relations
 * match H10 to H13.
 */
public class H14 extends Production{
	
public H14(){		
		//construct n1
		
		this.setProductionName("H14");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(NodeSetA1.HEAD_SCALAR);
		n1.setNodeID(0);
		
		//construct the lhs
		this.setLeftHandSide(n1);
		
		//construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(NodeSetA1.CORRENT_RELEASE);
		n1_.setNodeID(1);
		
		//construct rhs
		MarkedGraph rhs = new MarkedGraph();
		// The right-hand graph holds only this start node, because no overlap, Lf or In links are
		// set on it, unlike the extra nodes in H1 or H2.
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
		// With this LF/OUT relation, each of the IN, OV and LF edge labels has an OUT relation,
		// and OV and LF also have an IN one.
		ConnectionRelation cr_1_5 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, n1_.getNodeID(), ConnectionRelation.OUT);
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		this.addCR(cr_1_3);
		this.addCR(cr_1_4);
		this.addCR(cr_1_5);
		
		//construct semantic rule for this production
		this.setSemanticRule(new SH14());
		
	}
}
