/*
 * Lays RHS1 and RHS2 out along y: both take LHS's x, RHS2's y is offset by RHS1's height, and LHS
 * gets the max of the widths and the sum of the heights.
 */
package sytarix.hngg.SemanticRules;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.SemanticRule;

public class SH2 extends SemanticRule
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
            RHS2.setAttX(LHS.getAttX());
            // RHS1's height must already hold its value when this runs; for example, LHS y 10 and
            // RHS1 height 5 put RHS2 at y 15.
            RHS2.setAttY(LHS.getAttY() + RHS1.getAttHeight());
        }
    }
    public void Syn(DTNode left, DTBlock right){
        DTNode LHS;
        DTNode RHS1;
        DTNode RHS2;
        LHS = left;
        RHS1 = right.getNode(1);
        RHS2 = right.getNode(2);

        LHS.setAttWidth(max(RHS1.getAttWidth(), RHS2.getAttWidth()));
        // Heights 5 and 3 give LHS a height of 8.
        LHS.setAttHeight(RHS1.getAttHeight() + RHS2.getAttHeight());
    }
}
