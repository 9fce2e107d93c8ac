/*
 * A layer that, while its switch is on, paints a translucent bluish grid over its whole current
 * size, with lines every 20 pixels each way; a height of 50, for example, gives horizontal lines
 * at y = 0, 20 and 40.
 */
package sytarix.editor.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

/**
 * Only drawLayer is overridden, so Layer.paintComponent sets the rendering hints before the grid
 * is drawn.
 */
public class GridViewLayer extends Layer {
    public static final boolean ON  = true;
    public static final boolean OFF = false;
    // 水平方向のグリッド幅
    private int hgrid_space = 20;
    // 垂直方向のグリッド幅
    private int vgrid_space = 20;
    // グリッドの色
    private Color grid_color = new Color(0, 159, 194, 60);
    // グリッド表示のONOFFを切り替えるフラグ
    private boolean draw_grid_switch = ON;

    /**
     * このパネルに描画を実行する
     **/
    protected  void drawLayer(Graphics2D g2){
	// グリッドの描画
	if(draw_grid_switch) drawGrid(g2);
    }

    /**
     * グリッドを描画する
     **/
    private void drawGrid(Graphics2D g2){
	// このレイヤーのサイズ
	Dimension dim = getSize();
	// グリッド色を設定
	g2.setColor(grid_color);
	// 水平方向のグリッドを描画
	for(int i=0; i<dim.height; i+=hgrid_space)
	    g2.drawLine(0, i, dim.width, i);
	// 垂直方向のグリッドを描画
	for(int i=0; i<dim.width; i+=vgrid_space)
	    g2.drawLine(i, 0, i, dim.height);

    }

}
