package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH2;

/**
 * Rewrites HEAD_ROOT into n1' (HEAD_ROW) plus n1'' (HEAD_ROOT again), joined by an overlap link.
 * H1's d1 also carries HEAD_ROOT, matching this production's left-hand label.
 */
public class H2 extends Production{
	
	public H2(){
		//construct n1
		this.setProductionName("H2");
		MGNode n1 = new MGNode();
		n1.setNodeLabel(NodeSetA1.HEAD_ROOT);
		n1.setNodeID(0);
		
		//construct the lhs 
		this.setLeftHandSide(n1);
		
		//construct n1'
		MGNode n1_ = new MGNode();
		n1_.setNodeLabel(NodeSetA1.HEAD_ROW);
		n1_.setNodeID(1);
		
		//construct n1''
		MGNode n1__ = new MGNode();
		n1__.setNodeLabel(NodeSetA1.HEAD_ROOT);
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
		ConnectionRelation cr_1_1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, n1_.getNodeID(), ConnectionRelation.OUT);
		ConnectionRelation cr_1_2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, n1_.getNodeID(), ConnectionRelation.IN);
		
		this.addCR(cr_1_1);
		this.addCR(cr_1_2);
		
		//construct semantic rule for this production
		this.setSemanticRule(new SH2());
		
	}
}
