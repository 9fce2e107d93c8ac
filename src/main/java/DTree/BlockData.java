/*
 * Package-wide integer constants for block layout: five margins of 5 pixels and a base point at
 * 0,0.
 */
package DTree;

/**
 *Block's data.
 */

//Block's data
public class BlockData{
  static final int top_margin = 5;
  static final int bottom_margin = 5;
  static final int left_margin = 5;
  static final int right_margin = 5;
  static final int next_node_margin = 5;
  static final int basic_point_x = 0;
  static final int basic_point_y = 0;
}
