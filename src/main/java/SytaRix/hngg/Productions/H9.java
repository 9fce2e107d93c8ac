/*
 * Builds the HEAD_SCALAR production that yields LIBRARY_CODE: node 0 on the left is replaced by a
 * LIBRARY_CODE node with ID 1, the only node and start of the right-hand MarkedGraph. All five
 * connection relations attach to node 1, and SH9 is set as the semantic rule.
 */
package sytarix.hngg.Productions;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.SemanticRules.SH9;

/**
 * This is an alternative for HEAD_SCALAR yielding LIBRARY_CODE. Its relations match H7 and H8, so
 * only the label and SH9 differ.
 */
public class H9 extends Production
{
	public H9()
	{
		// The name matches the class name, as in the other H productions, while P1 is named "1".
		setProductionName("H9");
		
		// LHS
		MGNode lhs = new MGNode();
		lhs.setNodeLabel(NodeSetA1.HEAD_SCALAR);
		lhs.setNodeID(0);
		setLeftHandSide(lhs);
		
		// RHS
		MGNode rhs = new MGNode();
		rhs.setNodeLabel(NodeSetA1.LIBRARY_CODE); 
		// ID 1 is what the relations below read back through getNodeID(), so changing it here
		// changes the node every relation names.
		rhs.setNodeID(1);
		MarkedGraph mg = new MarkedGraph();
		mg.setStartNode(rhs);
		
		setRightHandSide(mg);
		
		// Connection Relation
		ConnectionRelation cr0	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, rhs.getNodeID(), ConnectionRelation.OUT);
		
		ConnectionRelation cr1	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rhs.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr2	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rhs.getNodeID(), ConnectionRelation.OUT);
		
		ConnectionRelation cr3	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, rhs.getNodeID(), ConnectionRelation.IN);
		ConnectionRelation cr4	= new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
				MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, rhs.getNodeID(), ConnectionRelation.OUT);
		
		addCR(cr0);
		addCR(cr1);
		addCR(cr2);
		addCR(cr3);
		addCR(cr4);
		
		setSemanticRule(new SH9());
		
	}
}
