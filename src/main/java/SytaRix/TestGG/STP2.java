package sytarix.TestGG;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

/**
 * semantic rule of the production[label=<<B>A</B>1>].
 */

//production rule
public class STP2 extends SemanticRule{
    
    //Inherited attribute
    public void Inh(DTNode parent_node, DTBlock bl, int node_number){
        // Node 1 is B and node 2 is the nested A. Other numbers change nothing.
        DTNode left_node = parent_node;//A node
        DTNode right_node1 = bl.getNode(1);//B node
        DTNode right_node2 = bl.getNode(2);//A node
        
        //B node's inherited attribute X-coordinate
        if(node_number == 1){
            right_node1.setAttX(left_node.getAttX());
            //B node's inherited attribute Y-coordinate
            right_node1.setAttY(left_node.getAttY());
        }
        
        //A node's inherited attribute X-coordinate
        if(node_number == 2){
            // A sits directly below B, so B's height must be synthesized first. For example, B at
            // y=0 with height 20 puts A at y=20.
            right_node2.setAttX(left_node.getAttX());
            //A node's inherited attribute Y-coordinate
            right_node2.setAttY(left_node.getAttY()+right_node1.getAttHeight());
        }
    }
    
    //Synthesized attribute
    public void Syn(DTNode parent_node, DTBlock bl){
        //synthesized attribute's calculation to BlockNode
        DTNode left_node = parent_node;//A node
        // Heights stack, so 20 + 30 gives 50. The width is taken through max of both parts.
        DTNode right_node1 = bl.getNode(1);//B node
        DTNode right_node2 = bl.getNode(2);//A node
        
        //A node Width
        left_node.setAttWidth(max(right_node1.getAttWidth(),right_node2.getAttWidth()));
        //A node Height
        left_node.setAttHeight(right_node1.getAttHeight()+right_node2.getAttHeight());
    }
}
