/*
 * Panel that hosts the layer stack of its LayerManager. Once it has a derivation tree, it builds a
 * FormConstructer and FormDrawer from that tree to draw the table cells.
 */
package sytarix.editor.table;

import sytarix.grammar.DTBlock;

import javax.swing.JMenu;
import javax.swing.JPanel;

public class TablePanel extends JPanel {
	private LayerManager lm = new LayerManager();
	private FormConstructer fc = null;
	private FormDrawer fd = null;
	private DTBlock derivation_tree = null;

	public TablePanel(){
		super();
		initPanel();
	}

	private void initPanel(){
		add(lm.getLayers());
	}

	public void setFormConstructer(FormConstructer fc){
		this.fc = fc;
		fd = new FormDrawer(fc,lm);
	}

	public void drawCells(){
		//導出木から生成
		if(derivation_tree!=null){
			// Each call builds a fresh FormConstructer, and setFormConstructer replaces fd with a
			// new FormDrawer bound to it; until setDerivationTree has been given a tree, nothing
			// is drawn.
			FormConstructer fc = new FormConstructer(derivation_tree);
			setFormConstructer(fc);
			fd.drawCells();
		}
	}

	public JMenu creatStyleMenu(){
		return lm.creatStyleMenu();
	}

	public void setDerivationTree(DTBlock derivation_tree){
		this.derivation_tree = derivation_tree;
	}
}
