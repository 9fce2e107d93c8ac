package sytarix.TestGG;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

/**
 * semantic rule of the production[label=<<B>A</B>2>].
 */

//production rule
public class STP3 extends SemanticRule{
    
    //Inherited attribute
    public void Inh(DTNode parent_node, DTBlock bl, int node_number){
        // This is a single-child rule: B takes A's position unchanged, and only node_number 1 has
        // any effect.
        DTNode left_node = parent_node;//A node
        DTNode right_node1 = bl.getNode(1);//B node
        
        //B node's inherited attribute X-coordinate
        if(node_number == 1){
            right_node1.setAttX(left_node.getAttX());
            //B node's inherited attribute Y-coordinate
            right_node1.setAttY(left_node.getAttY());
        }
    }
    
    //Synthesized attribute
    public void Syn(DTNode parent_node, DTBlock bl){
        //synthesized attribute's calculation to BlockNode
        DTNode left_node = parent_node;//A node
        // A's size is exactly B's, so this production adds no spacing.
        DTNode right_node1 = bl.getNode(1);//B node
        
        //A node Width
        left_node.setAttWidth(right_node1.getAttWidth());
        //A node Height
        left_node.setAttHeight(right_node1.getAttHeight());
    }
}
