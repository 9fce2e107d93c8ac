/*
 * Lays RHS1 and RHS2 out along x: RHS2 starts at LHS's x plus RHS1's width on RHS1's y, and LHS
 * gets the sum of the widths and the max of the heights.
 */
package sytarix.hngg.SemanticRules;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

public class SH5 extends SemanticRule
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
        if(node_number == 2){
            // RHS1's width must already be set, and the node_number 1 call must come first for its
            // y; for example, LHS x 2 and width 6 put RHS2 at x 8.
            RHS2.setAttX(LHS.getAttX() + RHS1.getAttWidth());
            RHS2.setAttY(RHS1.getAttY());
        }
    }
    public void Syn(DTNode left, DTBlock right){
        DTNode LHS;
        DTNode RHS1;
        DTNode RHS2;
        LHS = left;
        RHS1 = right.getNode(1);
        RHS2 = right.getNode(2);

        LHS.setAttWidth(RHS1.getAttWidth() + RHS2.getAttWidth());
        // Widths 6 and 4 give LHS a width of 10.
        LHS.setAttHeight(max(RHS1.getAttHeight(), RHS2.getAttHeight()));
    }
}
