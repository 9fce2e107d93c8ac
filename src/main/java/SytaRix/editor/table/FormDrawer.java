package sytarix.editor.table;

import java.util.Vector;

public class FormDrawer {

	FormConstructer fc = null;
	LayerManager lm = null;

	public FormDrawer(FormConstructer fc, LayerManager lm){
		this.fc = fc;
		this.lm = lm; 
	}
	
	public void drawCells(){
		// construct runs on every call and rebuilds the cells from the tree.
		fc.construct();
		Vector cells = fc.getCells();
		if(cells != null){
			lm.setCellSet(cells);
			lm.drawCell();
		}
	}
}
