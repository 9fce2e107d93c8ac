package sytarix.TestGG;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.Production;

/**
 * production rule.
<p>This is a test rule for testing HigERE function.
<p>A->B
*/
public class TP3 extends Production{

  public TP3(){
    //production label
    setProductionName("TP3");

    //left hand side
    MGNode LeftNode = new MGNode();
    LeftNode.setNodeLabel(TestNodeSet.A);//Rule
    LeftNode.setNodeID(0);
    setLeftHandSide(LeftNode);


    //Right hand side
    MGNode rightnode1 = new MGNode();
    // The right side is one B with no edges.
    rightnode1.setNodeLabel(TestNodeSet.B);
    rightnode1.setNodeID(1);

    //right hand side
    MarkedGraph RightHS = new MarkedGraph();
    RightHS.setStartNode(rightnode1);//set Right hand side's start node
    setRightHandSide(RightHS);//set the rule

//connection relation
    ConnectionRelation cr1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
            MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, rightnode1.getNodeID(), ConnectionRelation.OUT);
    ConnectionRelation cr2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
            MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rightnode1.getNodeID(), ConnectionRelation.IN);
    addCR(cr1);
    addCR(cr2);

//SemanticRule
	setSemanticRule(new STP3());


  }

}
