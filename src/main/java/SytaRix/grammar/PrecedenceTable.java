/*
 * Holds a three-dimensional precedence table indexed by start node mark, edge label and end node
 * mark; its entries are the handle relations defined below. Lookups go through accessTable, which
 * bounds-checks each index.
 */
package sytarix.grammar;

/**********************************************************************
 * 優先順位表
**********************************************************************/
public class PrecedenceTable {
    /**
     * Returned when no relation applies or any index is out of range.
     */
    public static final int None              = -1; 
    public static final int EdgeOfHandle      = 0; // ∴ i.e. EdgeOfHandle
    public static final int HandleIsLeft      = 1; // -< i.e. HandleIsLeft
    public static final int HandleIsRight     = 2; // >- i.e. HandleIsRight
    public static final int HandleIsLeftRight = 3; // <> i.e. HandleIsLeftRight
    
    public int NumberOfNodeMarks;
    public int NumberOfEdgeLabels;
    public int [ ][ ][ ] PTable;

    
    public PrecedenceTable()
    {
    	// With both counts at 1, only accessTable(0, 0, 0) reaches PTable, so PTable must be
    	// assigned before such a lookup.
    	NumberOfNodeMarks   = 1;
    	NumberOfEdgeLabels  = 1;
    } /***** PrecedenceTable *****/

    public int accessTable(int start_node, int edge_label, int end_node)
    {
    	int	value = None;

    	if((start_node >= 0)&&(start_node < NumberOfNodeMarks))
    		if((edge_label >= 0)&&(edge_label < NumberOfEdgeLabels))
    			if((end_node >= 0)&&(end_node < NumberOfNodeMarks))
    				value = PTable[start_node][edge_label][end_node];
    	return value;
    } /* accessTable */

    public void initTable()	{}
    
}
