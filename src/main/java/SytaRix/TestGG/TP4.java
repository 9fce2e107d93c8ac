package sytarix.TestGG;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;

/**
 * production rule.
<p>This is a test rule for testing HigERE function.
<p>B->C-lf-B
*/
public class TP4 extends Production{

  public TP4(){
    //production label
    setProductionName("TP4");

    //left hand side
    MGNode LeftNode = new MGNode();
    LeftNode.setNodeLabel(TestNodeSet.B);//Rule
    LeftNode.setNodeID(0);
    setLeftHandSide(LeftNode);


    //Right hand side
    MGNode rightnode1 = new MGNode();
    rightnode1.setNodeLabel(TestNodeSet.C);
    rightnode1.setNodeID(1);
    MGNode rightnode2 = new MGNode();
    rightnode2.setNodeLabel(TestNodeSet.B);
    rightnode2.setNodeID(2);
    // The lf edge is recorded on both nodes, and STP4 places B to the right of C to match it.
    rightnode1.setLfStartNode(rightnode2);
    rightnode2.setLfEndNode(rightnode1);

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
	setSemanticRule(new STP4());


  }

}
