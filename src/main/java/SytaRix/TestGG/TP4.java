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
    ConnectionRelation cr1 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
            MGEdgeLabelSet.IN, MGEdgeLabelSet.IN, rightnode1.getNodeID(), ConnectionRelation.OUT);
    ConnectionRelation cr2 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
            MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rightnode1.getNodeID(), ConnectionRelation.IN);
    ConnectionRelation cr3 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
            MGEdgeLabelSet.OV, MGEdgeLabelSet.OV, rightnode1.getNodeID(), ConnectionRelation.OUT);
    ConnectionRelation cr4 = new ConnectionRelation(MGNodeMarkSet.ALL_LABEL,
            MGEdgeLabelSet.LF, MGEdgeLabelSet.LF, rightnode1.getNodeID(), ConnectionRelation.IN);
    addCR(cr1);
    addCR(cr2);
    addCR(cr3);
    addCR(cr4);

//SemanticRule
	setSemanticRule(new STP4());


  }

}
