/*
 * Checks DTMaker on the test grammar in three ways: parsing TestMGraph and evaluating its
 * attributes gives an exact tree, parsing leaves the input graph unchanged, and a lone group node
 * is rejected. Trees and graphs are compared as strings built by the two describe helpers, so a
 * single assertEquals covers every label, production, attribute and link.
 */
package sytarix.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import sytarix.TestGG.TPSet;
import sytarix.TestGG.TestMGraph;
import sytarix.TestGG.TestNodeSet;
import sytarix.TestGG.TestPTable;
import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.MGNode;
import sytarix.grammar.MarkedGraph;

import org.junit.jupiter.api.Test;

class DTMakerTest {

  @Test
  void parsesTheTestGrammarAndEvaluatesItsAttributes() {
    DTMaker parser = new DTMaker(new TPSet(), new TestPTable(), new TestNodeSet());
    parser.makeDT(new TestMGraph());
    DTBlock tree = parser.getDTree();
    // makeDT builds the tree and getDTree returns it; the attributes are evaluated in a separate
    // call on that tree.
    parser.evaluteAttribute(tree);

    // Worked: A/TP2 is 100x50 and holds a 100x20 row at y 0 and, through A/TP3, a 100x30 row at y
    // 20, so 20 + 30 gives its height of 50; the two 50-wide cells of the first row sit at x 0 and
    // x 50.
    assertEquals("S/TP1 -1,-1 100x50 (T__GROUP 0,0 -1x-1,"
        + " A/TP2 0,0 100x50 (B/TP4 0,0 100x20 (C/TP6 0,0 50x20 (T__CELL 0,0 50x20),"
        + " B/TP5 50,0 50x20 (C/TP6 50,0 50x20 (T__CELL 50,0 50x20))),"
        + " A/TP3 0,20 100x30 (B/TP5 0,20 100x30 (C/TP6 0,20 100x30 (T__CELL 0,20 100x30)))))",
        describe(tree.getStartNode()));
  }

  @Test
  void leavesTheCallersGraphUntouched() {
    TestMGraph graph = new TestMGraph();
    // The description is taken before parsing and compared afterwards, so a change to any node's
    // attributes or links would show.
    String before = describe(graph.getStartNode());

    new DTMaker(new TPSet(), new TestPTable(), new TestNodeSet()).makeDT(graph);

    assertEquals(before, describe(graph.getStartNode()));
  }

  @Test
  void rejectsAGraphWhoseHandleMatchesNoProduction() {
    MGNode group = new MGNode();
    group.setNodeLabel(TestNodeSet.T__GROUP);
    MarkedGraph graph = new MarkedGraph();
    graph.setStartNode(group);

    // A graph holding only a group node has no handle that a production matches, so makeDT throws.
    assertThrows(IllegalArgumentException.class,
        () -> new DTMaker(new TPSet(), new TestPTable(), new TestNodeSet()).makeDT(graph));
  }

  /** Label, production, attributes and children of a tree node. */
  private static String describe(DTNode node) {
    // Recursive: writes the node, then in parentheses the nodes of its next block, reached through
    // getNextNode.
    StringBuilder s = new StringBuilder(node.getNodeLabel());
    if (node.getProduction() != null) s.append('/').append(node.getProduction().getProductionName());
    s.append(' ').append(node.getAttX()).append(',').append(node.getAttY()).append(' ')
        .append(node.getAttWidth()).append('x').append(node.getAttHeight());
    if (node.getNextBlock() != null) {
      s.append(" (");
      for (DTNode child = node.getNextBlock().getStartNode(); child != null; child = child.getNextNode())
        s.append(describe(child)).append(child.getNextNode() != null ? ", " : "");
      s.append(')');
    }
    return s.toString();
  }

  /** Label, attributes and every link of a graph node, following the forward links. */
  private static String describe(MGNode node) {
    // Null links print as "-". The in-end, ov-start and lf-start links recurse, while the other
    // three links print only a label, so the walk goes forward only.
    if (node == null) return "-";
    return "[" + node.getNodeID() + ":" + node.getNodeLabel() + " " + node.getAttX() + ","
        + node.getAttY() + " " + node.getAttWidth() + "x" + node.getAttHeight()
        + " back " + id(node.getInStartNode()) + id(node.getOvEndNode()) + id(node.getLfEndNode())
        + " in " + describe(node.getInEndNode()) + " ov " + describe(node.getOvStartNode())
        + " lf " + describe(node.getLfStartNode()) + "]";
  }

  private static String id(MGNode node) {
    // Shows a linked node by its label alone, or "-" when there is none.
    return node == null ? "-" : Integer.toString(node.getNodeLabel());
  }
}
