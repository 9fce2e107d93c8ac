/*
 * Chains one position through two nodes: Inh puts RHS1 at LHS's x and y, then RHS2 at RHS1's, and
 * Syn takes LHS's size from RHS2 alone.
 */
package sytarix.hngg.SemanticRules;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

public class SH1 extends SemanticRule
{
    public void Inh(DTNode left, DTBlock right, int node_number){
        DTNode LHS;
        DTNode RHS1;
        DTNode RHS2;

        LHS = left;
        RHS1 = right.getNode(1);
        RHS2 = right.getNode(2);

        if(node_number == 1){
            RHS1.setAttX(LHS.getAttX());
            RHS1.setAttY(LHS.getAttY());
        }
        // This reads RHS1's x and y, so the node_number 1 call must come first for RHS2 to end up
        // at LHS's position.
        if(node_number == 2){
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
