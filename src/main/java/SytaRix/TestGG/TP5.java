package sytarix.TestGG;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;

/**
 * production rule.
<p>This is a test rule for testing HigERE function.
<p>B->C
*/
public class TP5 extends Production{

  public TP5(){
    //production label
    setProductionName("TP5");

    //left hand side
    MGNode LeftNode = new MGNode();
    LeftNode.setNodeLabel(TestNodeSet.B);//Rule
    LeftNode.setNodeID(0);
    setLeftHandSide(LeftNode);


    //Right hand side
    MGNode rightnode1 = new MGNode();
    // The right side is one C with no edges.
    rightnode1.setNodeLabel(TestNodeSet.C);
    rightnode1.setNodeID(1);

    //right hand side
    MarkedGraph RightHS = new MarkedGraph();
    RightHS.setStartNode(rightnode1);//set Right hand side's start node
    setRightHandSide(RightHS);//set the rule

//connection relation
    ConnectionRelation cr1 = new ConnectionRelation(-1,0,0,rightnode1.getNodeID(),1);
    ConnectionRelation cr2 = new ConnectionRelation(-1,1,1,rightnode1.getNodeID(),0);
    ConnectionRelation cr3 = new ConnectionRelation(-1,1,1,rightnode1.getNodeID(),1);
    ConnectionRelation cr4 = new ConnectionRelation(-1,2,2,rightnode1.getNodeID(),0);
    addCR(cr1);
    addCR(cr2);
    addCR(cr3);
    addCR(cr4);

//SemanticRule
	setSemanticRule(new STP5());


  }

}
