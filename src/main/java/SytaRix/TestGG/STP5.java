package sytarix.TestGG;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

/**
 * semantic rule of the production[label=<<T>C</T>2>].
 */

//production rule
public class STP5 extends SemanticRule{
    
    //Inherited attribute
    public void Inh(DTNode parent_node, DTBlock bl, int node_number){
        // This is a single-child rule: C takes B's position unchanged, and only node_number 1 has
        // any effect.
        DTNode left_node = parent_node;//B node
        DTNode right_node1 = bl.getNode(1);//C node
        
        //C node's inherited attribute X-coordinate
        if(node_number == 1){
            right_node1.setAttX(left_node.getAttX());
            //C node's inherited attribute Y-coordinate
            right_node1.setAttY(left_node.getAttY());
        }
    }
    
    //Synthesized attribute
    public void Syn(DTNode parent_node, DTBlock bl){
        //synthesized attribute's calculation to BlockNode
        DTNode left_node = parent_node;//B node
        // B's size is exactly C's, so this production adds no spacing.
        DTNode right_node1 = bl.getNode(1);//C node
        
        //B node Width
        left_node.setAttWidth(right_node1.getAttWidth());
        //B node Height
        left_node.setAttHeight(right_node1.getAttHeight());
    }
}
