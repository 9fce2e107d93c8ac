package sytarix.TestGG;

import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;

/**
 * production rule.
<p>This is a test rule for testing HigERE function.
<p>S->T__GROUP-in-A
*/
public class TP1 extends Production{

  public TP1(){
    //production label
    setProductionName("TP1");

    //left hand side
    MGNode LeftNode = new MGNode();
    LeftNode.setNodeLabel(TestNodeSet.S);//Rule
    // ID 0 marks the left side. The right side's IDs 1 and 2 follow the order STP1 labels its
    // nodes.
    LeftNode.setNodeID(0);
    setLeftHandSide(LeftNode);


    //Right hand side
    MGNode rightnode1 = new MGNode();
    rightnode1.setNodeLabel(TestNodeSet.T__GROUP);
    rightnode1.setNodeID(1);
    MGNode rightnode2 = new MGNode();
    rightnode2.setNodeLabel(TestNodeSet.A);
    rightnode2.setNodeID(2);
    // The in edge is recorded on both nodes, once as end and once as start.
    rightnode1.setInEndNode(rightnode2);
    rightnode2.setInStartNode(rightnode1);

    //right hand side
    MarkedGraph RightHS = new MarkedGraph();
    RightHS.setStartNode(rightnode1);//set Right hand side's start node
    // Unlike the other productions, this one adds no connection relation.
    setRightHandSide(RightHS);//set the rule

//connection relation
//NonExist

//SemanticRule
	setSemanticRule(new STP1());


  }

}
