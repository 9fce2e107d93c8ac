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
<p>C->T__CELL
*/
public class TP6 extends Production{

  public TP6(){
    //production label
    setProductionName("TP6");

    //left hand side
    MGNode LeftNode = new MGNode();
    LeftNode.setNodeLabel(TestNodeSet.C);//Rule
    LeftNode.setNodeID(0);
    setLeftHandSide(LeftNode);


    //Right hand side
    MGNode rightnode1 = new MGNode();
    // The right side is one T__CELL node with no edges.
    rightnode1.setNodeLabel(TestNodeSet.T__CELL);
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
    ConnectionRelation cr3 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
            MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rightnode1.getNodeID(), ConnectionRelation.OUT);
    ConnectionRelation cr4 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
            MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, rightnode1.getNodeID(), ConnectionRelation.IN);
    ConnectionRelation cr5 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
            MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, rightnode1.getNodeID(), ConnectionRelation.OUT);
    addCR(cr1);
    addCR(cr2);
    addCR(cr3);
    addCR(cr4);
    addCR(cr5);

//SemanticRule
	setSemanticRule(new STP6());


  }

}
