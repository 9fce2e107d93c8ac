/*
 * Builds a four-node test graph in which one T__GROUP node links by an in edge to a T__CELL. That
 * cell has one lf neighbour and one ov neighbour. Each edge is recorded on both of its nodes.
 */
package sytarix.TestGG;

import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;

/**
 * Marked Graph for test.
<p>Build the test MarkedGraph here.
<p>[5]in-4-lf-4-ov-4
*/
public class TestMGraph extends MarkedGraph{

  /**
   * Constructor
   */
  public TestMGraph()
  {
    MGNode Node1,Node2,Node3,Node4;
    Node1 = new MGNode();
    Node2 = new MGNode();
    Node3 = new MGNode();
    Node4 = new MGNode();

    Node1.setNodeLabel(TestNodeSet.T__GROUP);
    Node2.setNodeLabel(TestNodeSet.T__CELL);
    Node3.setNodeLabel(TestNodeSet.T__CELL);
    Node4.setNodeLabel(TestNodeSet.T__CELL);

    Node1.setInEndNode(Node2);
    Node2.setInStartNode(Node1);
    Node2.setLfStartNode(Node3);
    Node3.setLfEndNode(Node2);
    Node2.setOvStartNode(Node4);
    Node4.setOvEndNode(Node2);

    // Only the group node gets a position, and only the cells get sizes: widths 50, 50 and 100,
    // heights 20, 20 and 30.
    Node1.setAttX(0);
    Node1.setAttY(0);
    Node2.setAttWidth(50);
    Node2.setAttHeight(20);
    Node3.setAttWidth(50);
    Node3.setAttHeight(20);
    Node4.setAttWidth(100);
    Node4.setAttHeight(30);



    // The group node is the graph's entry point.
    this.setStartNode(Node1);

  }

}
