/*
 * Builds a stack of layers inside a white parent panel, once, and routes table cells to them.
 * getLayers creates the stack on its first call. setAllLayerSize, drawCell and clearLayers use the
 * layer fields, so getLayers must come before them. drawCell clears the cell-dependent layers,
 * hands each stored cell to the layers its flags select, then repaints the parent.
 */
package sytarix.editor.table;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.text.StyledEditorKit;

/*****************************************************************
  説明:
       様々なLayerを管理するクラス
       TableEditorでは，複数のLayerを積み重ねることで表組みを実現
       するため，各Layerは個別に管理する
 *****************************************************************/
public class LayerManager{
    // TableEditorに表示するレイヤの親パネル
    private Layer layer = null;
    // 内容表示層
    private BackgroundLayer bg_layer = null;
    // グリッド表示層
    private GridViewLayer grid_layer = null;
    // テーブルセルの下地層
    private FormBackgroundLayer fbg_layer = null;
    // フレーム（わく）表示層
    private FrameLayer frame_layer = null;
    // テーブルセル内文字表示などを描画する層
    private ContentsLayer contents_layer = null;
    // レイヤの最小サイズ
    private final Dimension layer_minimum_size = new Dimension(200,200);
    // レイヤの推奨サイズ
    private final Dimension layer_preferred_size = new Dimension(1000,1000);

    /**
     * Cells in drawing order; drawCell casts each element to Cell.
     */
    private Vector cells = new Vector();

    // getLayers()が呼び出されたかどうかを示すフラグ
    // (呼び出されていない場合，レイヤは未だ生成されていない)
    private boolean get_vp_flag = false;

    // -----------------------------------------------
    // 管理している全てのレイヤを含む親レイヤを得る

    public Layer getLayers(){
	// Later calls skip construction and return the same parent panel.
	if(get_vp_flag==false){
	    layer = initLayers();
	    get_vp_flag = true;
	}
	return layer;
    }

    // --------------------------------------------------------
    // レイヤを設定する
    private void initLayer(Layer layer){
	layer.setMinimumSize(layer_minimum_size);
	layer.setPreferredSize(layer_preferred_size);
	// With a null layout, this panel's children keep the bounds set here: every layer sits at
	// (0,0) with size 1000 by 1000, so the layers overlap exactly.
	layer.setLayout(null);
	layer.setLocation(0,0);
	layer.setSize(layer_preferred_size);
    }
    /**
     * 内容表示レイヤを初期化する
  **/
    private void initBackgroundLayer(){
	bg_layer = new BackgroundLayer();
	initLayer(bg_layer);
    }
    
    /**
     * グリッド表示レイヤを初期化する
     **/
    private void initGridViewLayer(){
	grid_layer = new GridViewLayer();
	initLayer(grid_layer);
    }

    private void initFormBackgroundLayer(){
    	fbg_layer = new FormBackgroundLayer();
    	initLayer(fbg_layer);
    }
    /**
     * フレーム表示レイヤを初期化する
     **/
    private void initFrameLayer(){
	frame_layer = new FrameLayer();
	initLayer(frame_layer);
    }

    private void initContentsLayer(Layer layer){
    	contents_layer = new ContentsLayer(layer);
    	initLayer(contents_layer);
    	contents_layer.setLayout(null);
    }

    private Layer initLayers(){
    	layer = new Layer();
    	initLayer(layer);
    	layer.setBackground(Color.white);

    	initBackgroundLayer();
    	initGridViewLayer();
    	initFormBackgroundLayer();
    	initFrameLayer();
    	initContentsLayer(layer);

    	// Swing paints components added first on top, so contents end up uppermost and the
    	// background layer lowest, with the grid just above it.
    	layer.add(contents_layer);
    	layer.add(frame_layer);
    	layer.add(fbg_layer);
    	layer.add(grid_layer);
    	layer.add(bg_layer);

    	return layer;
    }

    public JMenu creatStyleMenu(){
    	JMenu style_menu = new JMenu("Edit");
    	Action action = new StyledEditorKit.BoldAction();
    	action.putValue(Action.NAME, "Bold");
    	style_menu.add(action);
    	return  style_menu;
    }

    public Layer getBGLayer(){
    	return bg_layer;
    }

    public Layer getFrameLayer(){
    	return frame_layer;
    }

    public void setAllLayerSize(Dimension d){
    	// Resizes the five child layers but not the parent panel; the background layer is cleared
    	// first.
    	bg_layer.clear();
    	bg_layer.setSize(d);
    	grid_layer.setSize(d);
    	fbg_layer.setSize(d);
    	frame_layer.setSize(d);
    	contents_layer.setSize(d);
    }

    public void setCell(Cell cell){
    	cells.addElement(cell);
    }
    public void drawCell(){
    	// Only the three cell-dependent layers are cleared; background and grid keep what they
    	// hold.
    	clearLayers();
    	for(int i=0; i<cells.size(); i++){
    		Cell cell = (Cell)cells.elementAt(i);
    		// One cell can reach several layers; a cell with background and frame on but title off
    		// goes to fbg_layer and frame_layer only.
    		if(cell.getCellBGColorOnOff()==true)
    			fbg_layer.setCell(cell);
    		if(cell.getFrameOnOff()==true)
    			frame_layer.setCell(cell);
    		if(cell.getTitleOnOff())
    			contents_layer.drawCellTitle(cell);
    	}
    	layer.repaint();
    }

    public void setCellSet(Vector cells){
    	// Keeps the caller's Vector itself, so later setCell calls add into that same Vector.
    	this.cells = cells;
    }

    public void clearLayers(){
    	fbg_layer.clearLayer();
    	frame_layer.clearLayer();
    	contents_layer.clearLayer();
    }
}
