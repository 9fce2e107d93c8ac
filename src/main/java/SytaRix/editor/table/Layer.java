/*
 * Base panel for each stacked table editor layer. It paints a fully transparent background and,
 * when the switch is set, turns on antialiasing and quality rendering. It then hands the prepared
 * Graphics2D to drawLayer, which subclasses override to draw their own content.
 */
package sytarix.editor.table;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/******************************************************
  説明:
       TableEditorで使うレイヤのスーパークラス
******************************************************/
public class Layer extends JPanel {
    // レイヤの背景色
    private static final Color bg_color = new Color(0,0,0,0);
    // アンチエリアスのオン-オフスイッチ
    protected boolean antialias_onoff = true;
    // アンチエリアスを設定するためのオブジェクト
    protected RenderingHints qualityHints = null;

    /**
     * コンストラクタ
     **/
    public Layer(){
    	// Asks JPanel for double buffering.
    	super(true);
    	setBackground(bg_color);
    }

    protected void paintComponent(Graphics g) {
	super.paintComponent(g);
	Graphics2D g2 = (Graphics2D)g;
	// アンチエリアシング指定
	if(antialias_onoff){
	    // The hints object is built on the first paint and reused on every later paint.
	    if(qualityHints == null){
		qualityHints =
		    new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				       RenderingHints.VALUE_ANTIALIAS_ON);
		qualityHints.put(RenderingHints.KEY_RENDERING,
				 RenderingHints.VALUE_RENDER_QUALITY);
	    }
	    g2.setRenderingHints(qualityHints);
	}

	// Called after the hints are applied, so whatever a subclass draws here is antialiased.
	drawLayer(g2);
    }

    protected  void drawLayer(Graphics2D g2){
	// スーパークラス
	// とくになにもしない
    }

}
