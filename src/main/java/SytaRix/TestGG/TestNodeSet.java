package sytarix.TestGG;

import sytarix.grammar.MGNodeMarkSet;

/**
 * Node mark set for test.
<p>Define a test node set here.
*/
public class TestNodeSet extends MGNodeMarkSet{
  //definition of Node labels
  public static final int S=0;
  public static final int A=1;
  public static final int B=2;
  public static final int C=3;
  public static final int T__CELL=4;
  public static final int T__GROUP=5;


  /**
   * The order must match the constants above, so index i names label i.
   */
  public static final String[] NODE_LABEL = {"S","A","B","C","T__CELL","T__GROUP"};
  public String getNodeMark(int label){
    // Negative labels give an empty string. Labels must not exceed 5.
    if(label >= 0)
    return NODE_LABEL[label];
    else return "";
  }

  public int getStartNodeLabel()
  {
    return S;
  }
}
