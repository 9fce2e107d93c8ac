package sytarix.TestGG;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

/**
 * semantic rule of the production[label=<<B>S</B>>].
 */

//production rule
public class STP1 extends SemanticRule{
    
    //Inherited attribute
    public void Inh(DTNode parent_node, DTBlock bl, int node_number){
        // node_number picks the child to place: 1 is T__GROUP and 2 is A. Any other value changes
        // nothing.
        DTNode left_node = parent_node;//S node
        DTNode right_node1 = bl.getNode(1);//T__GROUP node
        DTNode right_node2 = bl.getNode(2);//A node
        
        //T__GROUP node's inherited attribute X-coordinate
        if(node_number == 1){
            // The group is placed at the origin, whatever the S node's own position is.
            right_node1.setAttX(0);
            //T__GROUP node's inherited attribute Y-coordinate
            right_node1.setAttY(0);
        }
        
        //A node's inherited attribute X-coordinate
        if(node_number == 2){
            // A copies the group's position, so node 1 must be placed before node 2.
            right_node2.setAttX(right_node1.getAttX());
            //A node's inherited attribute Y-coordinate
            right_node2.setAttY(right_node1.getAttY());
        }
    }
    
    //Synthesized attribute
    public void Syn(DTNode parent_node, DTBlock bl){
        //synthesized attribute's calculation to BlockNode
        DTNode left_node = parent_node;//S node
        // S takes its size from A alone; the group's size is not used.
        DTNode right_node1 = bl.getNode(1);//T__GROUP node
        DTNode right_node2 = bl.getNode(2);//A node
        
        //S node Width
        left_node.setAttWidth(right_node2.getAttWidth());
        //S node Height
        left_node.setAttHeight(right_node2.getAttHeight());
    }
}
