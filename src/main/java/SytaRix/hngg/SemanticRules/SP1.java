/*
 * Starts the layout at x 0, y 0: Inh sets RHS1 there without reading LHS, and RHS2 then copies
 * RHS1's position. Syn gives LHS RHS2's size.
 */
package sytarix.hngg.SemanticRules;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

public class SP1 extends SemanticRule
{
    public void Inh(DTNode left, DTBlock right, int node_number){
        DTNode LHS;
        DTNode RHS1;
        DTNode RHS2;

        LHS = left;
        RHS1 = right.getNode(1);
        RHS2 = right.getNode(2);

        if(node_number == 1){
            RHS1.setAttX(0);
            RHS1.setAttY(0);
        }
        if(node_number == 2){
            // The node_number 1 call must run first for RHS2 to get the origin.
            RHS2.setAttX(RHS1.getAttX());
            RHS2.setAttY(RHS1.getAttY());
        }
    }
    public void Syn(DTNode left, DTBlock right){
        DTNode LHS;
        DTNode RHS2;
        LHS = left;
        RHS2 = right.getNode(2);

        LHS.setAttWidth(RHS2.getAttWidth());
        LHS.setAttHeight(RHS2.getAttHeight());
    }
}
