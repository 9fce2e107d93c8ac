package sytarix.TestGG;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

/**
 * semantic rule of the production[label=<T> >].
 */

//production rule
public class STP6 extends SemanticRule{
    
    //Inherited attribute
    public void Inh(DTNode parent_node, DTBlock bl, int node_number){
        // This is a single-child rule: T__CELL takes C's position unchanged, and only node_number
        // 1 has any effect.
        DTNode left_node = parent_node;//C node
        DTNode right_node1 = bl.getNode(1);//T__CELL node
        
        //T__CELL node's inherited attribute X-coordinate
        if(node_number == 1){
            right_node1.setAttX(left_node.getAttX());
            //T__CELL node's inherited attribute Y-coordinate
            right_node1.setAttY(left_node.getAttY());
        }
    }
    
    //Synthesized attribute
    public void Syn(DTNode parent_node, DTBlock bl){
        //synthesized attribute's calculation to BlockNode
        DTNode left_node = parent_node;//C node
        // C's size is exactly the cell's, so no spacing is added around it.
        DTNode right_node1 = bl.getNode(1);//T__CELL node
        
        //C node Width
        left_node.setAttWidth(right_node1.getAttWidth());
        //C node Height
        left_node.setAttHeight(right_node1.getAttHeight());
    }
}
