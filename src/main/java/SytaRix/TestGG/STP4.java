package sytarix.TestGG;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

/**
 * semantic rule of the production[label=<<T>C</T>1>].
 */

//production rule
public class STP4 extends SemanticRule{
    
    //Inherited attribute
    public void Inh(DTNode parent_node, DTBlock bl, int node_number){
        // Node 1 is C and node 2 is the rest of the B row. Other numbers change nothing.
        DTNode left_node = parent_node;//B node
        DTNode right_node1 = bl.getNode(1);//C node
        DTNode right_node2 = bl.getNode(2);//B node
        
        //C node's inherited attribute X-coordinate
        if(node_number == 1){
            right_node1.setAttX(left_node.getAttX());
            //C node's inherited attribute Y-coordinate
            right_node1.setAttY(left_node.getAttY());
        }
        
        //B node's inherited attribute X-coordinate
        if(node_number == 2){
            // The rest of the row starts right of C, so C's width must be synthesized first. For
            // example, C at x=0 and 50 wide puts B at x=50.
            right_node2.setAttX(left_node.getAttX()+right_node1.getAttWidth());
            //B node's inherited attribute Y-coordinate
            right_node2.setAttY(right_node1.getAttY());
        }
    }
    
    //Synthesized attribute
    public void Syn(DTNode parent_node, DTBlock bl){
        //synthesized attribute's calculation to BlockNode
        DTNode left_node = parent_node;//B node
        // Widths add along the row, so 50 + 50 gives 100. The height is taken through max of both
        // parts.
        DTNode right_node1 = bl.getNode(1);//C node
        DTNode right_node2 = bl.getNode(2);//B node

        //B node Width
        left_node.setAttWidth(right_node1.getAttWidth()+right_node2.getAttWidth());
        //B node Height
        left_node.setAttHeight(max(right_node1.getAttHeight(),right_node2.getAttHeight()));
    }
}
