/*
 * Builds a fixed marked graph of a form: a FORM node at (0,0) over a head group and an A1 group of
 * labeled, sized cells. Nodes are joined by In, Ov and Lf links, and each link is written on both
 * of its nodes through a pair of setters. FORM becomes the start node only after every link is in
 * place.
 */
package sytarix.hngg.Graphs;

import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.hngg.NodeSet.NodeSetA1;

public class MGraphA1 extends MarkedGraph
{
	/**
	 * Two CELL_WIDTH cells make one full width (2 × 200 = 400), so each Lf-linked pair of 200-wide
	 * cells spans the same 400 as one full-width cell.
	 */
	public final static int FORM_WIDTH = 400;
	public final static int CELL_WIDTH = 200;
	public final static int CELL_HEIGHT = 30;
	
	public MGraphA1()
	{
		//Declare nodes
		MGNode node1 = new MGNode();
		// Only the FORM node gets a position, and the two group nodes get neither a position nor a
		// size.
		node1.setNodeLabel(NodeSetA1.FORM);
		node1.setAttX(0);
		node1.setAttY(0);
		
		MGNode nodehg1 = new MGNode();
		nodehg1.setNodeLabel(NodeSetA1.HEAD_GROUP);
		
		MGNode nodehm1 = new MGNode();
		nodehm1.setNodeLabel(NodeSetA1.PROGRAM_NAME);
		nodehm1.setAttWidth(FORM_WIDTH);
		nodehm1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodehs1 = new MGNode();
		nodehs1.setNodeLabel(NodeSetA1.SUBTITLE);
		nodehs1.setAttWidth(FORM_WIDTH);
		nodehs1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodehn1 = new MGNode();
		nodehn1.setNodeLabel(NodeSetA1.LIBRARY_CODE);
		nodehn1.setAttWidth(CELL_WIDTH);
		nodehn1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodehm2 = new MGNode();
		nodehm2.setNodeLabel(NodeSetA1.VERSION);
		nodehm2.setAttWidth(CELL_WIDTH);
		nodehm2.setAttHeight(CELL_HEIGHT);
		
		MGNode nodehm3 = new MGNode();
		nodehm3.setNodeLabel(NodeSetA1.AUTHOR);
		nodehm3.setAttWidth(CELL_WIDTH);
		nodehm3.setAttHeight(CELL_HEIGHT);
		
		MGNode nodehm4 = new MGNode();
		nodehm4.setNodeLabel(NodeSetA1.APPROVER);
		nodehm4.setAttWidth(CELL_WIDTH);
		nodehm4.setAttHeight(CELL_HEIGHT);
		
		MGNode nodehm5 = new MGNode();
		nodehm5.setNodeLabel(NodeSetA1.ORIGINAL_RELEASE);
		nodehm5.setAttWidth(CELL_WIDTH);
		nodehm5.setAttHeight(CELL_HEIGHT);
		
		MGNode nodehm6 = new MGNode();
		nodehm6.setNodeLabel(NodeSetA1.CORRENT_RELEASE);
		nodehm6.setAttWidth(CELL_WIDTH);
		nodehm6.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1g1 = new MGNode();
		nodea1g1.setNodeLabel(NodeSetA1.A1_GROUP);
		
		MGNode nodea1tp1 = new MGNode();
		nodea1tp1.setNodeLabel(NodeSetA1.KEY_WORDS);
		nodea1tp1.setAttWidth(CELL_WIDTH);
		nodea1tp1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1e1 = new MGNode();
		nodea1e1.setNodeLabel(NodeSetA1.CR_CODE);
		nodea1e1.setAttWidth(CELL_WIDTH);
		nodea1e1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1e2 = new MGNode();
		nodea1e2.setNodeLabel(NodeSetA1.SCOPE);
		nodea1e2.setAttWidth(FORM_WIDTH);
		nodea1e2.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1e3 = new MGNode();
		nodea1e3.setNodeLabel(NodeSetA1.VARIANT);
		nodea1e3.setAttWidth(FORM_WIDTH);
		nodea1e3.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1lg1 = new MGNode();
		nodea1lg1.setNodeLabel(NodeSetA1.LANGUAGE);
		nodea1lg1.setAttWidth(CELL_WIDTH);
		nodea1lg1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1op1 = new MGNode();
		nodea1op1.setNodeLabel(NodeSetA1.OPERATION);
		nodea1op1.setAttWidth(CELL_WIDTH);
		nodea1op1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1sw1 = new MGNode();
		nodea1sw1.setNodeLabel(NodeSetA1.SOFTWARE_REQUIRE);
		nodea1sw1.setAttWidth(CELL_WIDTH);
		nodea1sw1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1hw1 = new MGNode();
		nodea1hw1.setNodeLabel(NodeSetA1.HARDWARE_REQUIRE);
		nodea1hw1.setAttWidth(CELL_WIDTH);
		nodea1hw1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1rf1 = new MGNode();
		nodea1rf1.setNodeLabel(NodeSetA1.REFERENCES);
		nodea1rf1.setAttWidth(FORM_WIDTH);
		nodea1rf1.setAttHeight(CELL_HEIGHT);
		
		MGNode nodea1o1 = new MGNode();
		nodea1o1.setNodeLabel(NodeSetA1.FUNCTION);
		nodea1o1.setAttWidth(FORM_WIDTH);
		// FUNCTION and EXAMPLE are eight cells tall: 8 × 30 = 240.
		nodea1o1.setAttHeight(CELL_HEIGHT * 8);
		
		MGNode nodea1o2 = new MGNode();
		nodea1o2.setNodeLabel(NodeSetA1.EXAMPLE);
		nodea1o2.setAttWidth(FORM_WIDTH);
		nodea1o2.setAttHeight(CELL_HEIGHT * 8);
		
		//Declare Links
		node1.setInEndNode(nodehg1);
		// Each link is set from both ends. For In, the first node records the second as its end
		// node, and the second records the first as its start node.
		nodehg1.setInStartNode(node1);
		
		nodehg1.setInEndNode(nodehm1);
		nodehm1.setInStartNode(nodehg1);
		
		// For Ov and Lf the setters swap sides, so the first node calls the Start setter. This Ov
		// chain runs program name, subtitle, library code, author, approver.
		nodehm1.setOvStartNode(nodehs1);
		nodehs1.setOvEndNode(nodehm1);
		
		nodehs1.setOvStartNode(nodehn1);
		nodehn1.setOvEndNode(nodehs1);
		
		nodehn1.setOvStartNode(nodehm3);
		nodehm3.setOvEndNode(nodehn1);
		
		nodehm3.setOvStartNode(nodehm4);
		nodehm4.setOvEndNode(nodehm3);
		
		// Lf gives a 200-wide partner to library code, author and approver: version, original
		// release and current release.
		nodehn1.setLfStartNode(nodehm2);
		nodehm2.setLfEndNode(nodehn1);
		
		nodehm3.setLfStartNode(nodehm5);
		nodehm5.setLfEndNode(nodehm3);
		
		nodehm4.setLfStartNode(nodehm6);
		nodehm6.setLfEndNode(nodehm4);
		
		// The A1 group hangs off the head group by an Ov link, not by In.
		nodehg1.setOvStartNode(nodea1g1);
		nodea1g1.setOvEndNode(nodehg1);
		
		// The A1 group's In link reaches only key words. Scope through example follow it by Ov,
		// and three Lf partners are added below.
		nodea1g1.setInEndNode(nodea1tp1);
		nodea1tp1.setInStartNode(nodea1g1);
		
		nodea1tp1.setOvStartNode(nodea1e2);
		nodea1e2.setOvEndNode(nodea1tp1);
		
		nodea1e2.setOvStartNode(nodea1e3);
		nodea1e3.setOvEndNode(nodea1e2);
		
		nodea1e3.setOvStartNode(nodea1lg1);
		nodea1lg1.setOvEndNode(nodea1e3);
		
		nodea1lg1.setOvStartNode(nodea1op1);
		nodea1op1.setOvEndNode(nodea1lg1);
		
		nodea1op1.setOvStartNode(nodea1rf1);
		nodea1rf1.setOvEndNode(nodea1op1);
		
		nodea1rf1.setOvStartNode(nodea1o1);
		nodea1o1.setOvEndNode(nodea1rf1);
		
		nodea1o1.setOvStartNode(nodea1o2);
		nodea1o2.setOvEndNode(nodea1o1);
		
		nodea1tp1.setLfStartNode(nodea1e1);
		nodea1e1.setLfEndNode(nodea1tp1);
		
		nodea1lg1.setLfStartNode(nodea1sw1);
		nodea1sw1.setLfEndNode(nodea1lg1);
		
		nodea1op1.setLfStartNode(nodea1hw1);
		nodea1hw1.setLfEndNode(nodea1op1);
		
		//Set the start node
		setStartNode(node1);
	}
}
