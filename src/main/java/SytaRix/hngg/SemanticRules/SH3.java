/*
 * Passes position down and size up unchanged: Inh gives RHS1 the x and y of LHS, and Syn gives LHS
 * the width and height of RHS1.
 */
package sytarix.hngg.SemanticRules;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

public class SH3 extends SemanticRule
{
    public void Inh(DTNode left, DTBlock right, int node_number){
        DTNode LHS;
        DTNode RHS1;

        LHS = left;
        RHS1 = right.getNode(1);

        // A node_number other than 1 sets no attribute on any node.
        if(node_number == 1){
            RHS1.setAttX(LHS.getAttX());
            RHS1.setAttY(LHS.getAttY());
        }

    }
    public void Syn(DTNode left, DTBlock right){
        DTNode LHS;
        DTNode RHS1;
        LHS = left;
        RHS1 = right.getNode(1);

        LHS.setAttWidth(RHS1.getAttWidth());
        LHS.setAttHeight(RHS1.getAttHeight());
    }
}
