/*
 * Walks a derivation tree from its start node and turns each leaf, meaning a node with no next
 * block, into a Cell. Leaves labelled FORM become form, HEAD and A1 leaves go into group, and all
 * other leaves go into cells. Only cells is handed out, through getCells.
 */
package sytarix.editor.table;

import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;

import java.awt.Color;
import java.util.Vector;

public class FormConstructer {
	private static int shift = 10;
	private Vector group = new Vector();
	private Vector cells = new Vector();
	private Cell form = null;
	private DTBlock derivation_tree;
	
	public FormConstructer(DTBlock derivation_tree){
		this.derivation_tree = derivation_tree;		
	}
	
	/**
	 * The vectors are emptied first, so a second call gives the same cells again, not twice.
	 */
	public void construct(){
		group.clear();
		cells.clear();
		getItems(derivation_tree.getStartNode());
	}
	
	protected void addFormItems(DTNode node, Vector vector){
		Cell cell = chengeToCell(node);
		vector.addElement(cell);
	}
	
	private Cell chengeToCell(DTNode node){
		String title = node.getNodeLabel();
		Cell cell = new Cell(title);
		// Tree coordinates are shifted by shift on both axes, so a node at (5,7) becomes a cell at
		// (15,17). An alpha of 50 out of 255 makes the fill mostly see-through.
		cell.setBasePoint(node.getAttX() + shift, node.getAttY() + shift);
		cell.setCellSize(node.getAttWidth(), node.getAttHeight());
		cell.setSideMargin(2, 2, 2, 2);
		cell.setFrameLineSize(1);
		cell.setCellBGColor(new Color(0, 74, 128, 50));
		cell.setFrameOnOff(Cell.ON);
		cell.setCellBGColorOnOff(Cell.ON);
		return cell;
	}
	
	private void getItems(DTNode node){
		// The node passed in is never turned into a cell itself; only its children are checked or
		// descended into.
		if(node == null){ return; }
		DTBlock children;
		if((children = node.getNextBlock()) != null){
			for(DTNode child = children.getStartNode(); child != null; child = child.getNextNode()){
				if(child.getNextBlock() != null){
					getItems(child);
				}else{
					checkItem(child);
				}
			}
		}
	}
	
	private void checkItem(DTNode node){
		String label = node.getNodeLabel();
		if(label.equals("FORM")){
			form = chengeToCell(node);
		}else if(label.equals("HEAD") || label.equals("A1")){
			addFormItems(node, group);
		}else{
			addFormItems(node, cells);
		}
	}
	
	public Vector getCells(){
		return cells;
	}
}
