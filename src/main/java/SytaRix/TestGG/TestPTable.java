package sytarix.TestGG;

import sytarix.grammar.PrecedenceTable;

/**
 * precedence relation table for test.
<p>Define all the value of the Ptable here
<p>-> "LE" =3
<p>-> "ST" =2
<p>-> "NT" =1
<p>-> "SE" =0
*/
public class TestPTable extends PrecedenceTable{

  /**
   * Default constructor
   */
  public TestPTable(){
    initTable();
  }

/**
 * Initialise the table(the place of numbers).
<p>-1:unnecessary, 0:SE, 1:NT, 2:ST, 3:LE
*/
public void initTable(){
    int i,j,k;

    // This must equal TestNodeSet's six labels, which index the first and last dimension.
    NumberOfNodeMarks = 6;
    // Edge labels 0 to 2 index the middle dimension.
    NumberOfEdgeLabels = 3;


    //PTable[number of nodes labels][number of edge labels][number of nodes labels]
    PTable = new int[NumberOfNodeMarks][NumberOfEdgeLabels][NumberOfNodeMarks];
    // Every entry starts at -1 (unnecessary), so any triple not set below keeps that value.
    for(i=0;i<NumberOfNodeMarks;i++)
      for(j=0;j<NumberOfEdgeLabels;j++)
        for(k=0;k<NumberOfNodeMarks;k++)
          PTable[i][j][k] = -1;


    //入力情報
    PTable[4][0][5] = 1;//,4},{0,0}-> NT(1)
    PTable[3][0][5] = 1;//,3},{0,0}-> NT(1)
    PTable[2][0][5] = 1;//,2},{0,0}-> NT(1)

    PTable[1][0][5] = 0;//,1},{0,0}-> SE(0)

    // From here on, entries use edge labels 1 and 2 with last labels 1 to 4. Values stay within 0
    // to 3, as the javadoc lists.
    PTable[4][1][4] = 3;//,4},{1,0}-> LE(3)
    PTable[3][1][4] = 3;//,3},{1,0}-> LE(3)
    PTable[2][1][4] = 2;//,2},{1,0}-> ST(2)
    PTable[4][2][4] = 3;//,4},{1,1}-> LE(3)
    PTable[3][2][4] = 2;//,3},{1,1}-> ST(2)
    PTable[4][1][3] = 3;//,4},{1,0}-> LE(3)
    PTable[3][1][3] = 3;//,3},{1,0}-> LE(3)
    PTable[2][1][3] = 2;//,2},{1,0}-> ST(2)
    PTable[4][2][3] = 3;//,4},{1,1}-> LE(3)
    PTable[3][2][3] = 2;//,3},{1,1}-> ST(2)
    PTable[4][1][2] = 3;//,4},{1,0}-> LE(3)
    PTable[3][1][2] = 3;//,3},{1,0}-> LE(3)
    PTable[2][1][2] = 2;//,2},{1,0}-> ST(2)
    PTable[4][2][2] = 1;//,4},{1,1}-> NT(1)
    PTable[3][2][2] = 0;//,3},{1,1}-> SE(0)

    PTable[4][1][1] = 1;//,4},{1,0}-> NT(1)
    PTable[3][1][1] = 1;//,3},{1,0}-> NT(1)
    PTable[2][1][1] = 0;//,2},{1,0}-> SE(0)
  }

}
