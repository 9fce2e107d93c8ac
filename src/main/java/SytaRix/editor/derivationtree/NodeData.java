/*
 * Pixel sizes and offsets for drawing one node as four 15-pixel rows, 120 wide. The four 30-wide
 * attribute cells fill that width exactly, and text sits 3 right of and 11 below each cell's
 * corner.
 */
package sytarix.editor.derivationtree;

public class NodeData {
  public static final int attribute_cell_width = 30;
  public static final int cell_width = 120;
  public static final int cell_height = 15;
  public static final int between_cells = 5;
  public static final int next_cell_width = 15;
  public static final int next_block_width = 15;
  public static final int next_node_point_x = 113;
  public static final int next_node_point_y = 8;
  public static final int next_block_point_x = 113;
  public static final int next_block_point_y = 53;
  public static final int string_start_point_x = 3;
  public static final int string_start_point_y = 11;
}
