/*
 * A singly linked list cell that pairs a derivation tree node with the next cell.
 */
package sytarix.grammar;

public class PreDTree {
  public PreDTree    next = null;
  public DTNode     node = null;
}
