/*
 * Paints a fixed, blank program-description form by drawing labelled rows and ruled lines into an
 * offscreen BufferedImage, then copying that image onto the panel. Each paint call rebuilds the
 * image at the panel's current size through drawForm and draws it at the origin. As a result, buf
 * and bufg2d only ever hold the latest frame. The form has no input fields; it is only text and
 * lines on a white background.
 */
package sytarix.editor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class InnerFormPanel extends JPanel {

    /**
     * Recreated on every paint; only the last image is kept for drawing.
     */
    private BufferedImage buf;
    private Graphics2D bufg2d;

    public InnerFormPanel() {
        setBackground(Color.white);
    }

    /**
     * The grid runs from y = 20 down to 20 + 27 * 30 = 830, within the 1000 pixel height, and from
     * x = 20 to 20 + 2 * 200 = 420, with the same 20 pixel margin on the right.
     */
    public Dimension getPreferredSize() {
        return new Dimension(440, 1000);
    }
    public Dimension getMinimumSize() {
        // Equal to the preferred size, so a layout or scroll pane will not shrink the form below
        // 440 by 1000.
        return getPreferredSize();
    }

    private void drawForm() {
        Dimension dim = this.getSize();  // 描画領域のサイズ
        // The image matches the whole current panel size, not just the 440 by 1000 form, so the
        // white fill below covers any extra area.
        buf = (BufferedImage)createImage(dim.width, dim.height);
        bufg2d = (Graphics2D)buf.getGraphics();

        // background color
        bufg2d.setColor(Color.white);
        bufg2d.fillRect(0, 0, dim.width, dim.height);

        // 描画品質に関する設定(アンチエイリアスを施す）
        RenderingHints qualityHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        qualityHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        bufg2d.setRenderingHints(qualityHints);

        // 線の色と種類を決定
        bufg2d.setColor(Color.black);
        BasicStroke bs = new BasicStroke(1.0f);
        float[] dash_pattern = {5.0f, 5.0f};
        BasicStroke bs_dotted
            = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
								BasicStroke.JOIN_MITER, 10.0f, dash_pattern, 0.0f);
				bufg2d.setStroke(bs);

        // フォントサイズの設定
        bufg2d.setFont(new Font("Helvetica", Font.PLAIN, 12));
        Font font = bufg2d.getFont();
        Font large_font = new Font(font.getName(), font.getStyle(), 12);

        // 基準点設定
        int item_height = 30;
        int item_width = 200;
        int top_x = 20;  // 基準点ｘ座標
        int top_y = 20;   // 基準点ｙ座標

        // 文字固定の高さ部分を決定
        Font now_font = bufg2d.getFont();
        // Each label baseline is (item_height + ascent) / 2 + top_y + item_height * row, in
        // integer arithmetic. If the ascent were 12, row 0 gives (30 + 12) / 2 + 20 = 41, leaving
        // 9 pixels above the text top (29) and 9 below the baseline inside the 20 to 50 cell.
        int ascent = bufg2d.getFontMetrics(now_font).getAscent();
        int space = 5;
        // フォーム枠の作成
        bufg2d.drawString("Program Name :", top_x + space,
						(item_height + ascent) / 2 + top_y);
        bufg2d.drawString("Subtitle :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height);
        bufg2d.drawString("Library Code :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 2);
        // Right-hand labels start at x = 20 + 5 + 200 = 225, half way across the 400-pixel grid;
        // left-hand labels start at x = 25.
        bufg2d.drawString("Version :", top_x + space + item_width,
						(item_height + ascent) / 2 + top_y + item_height * 2);
        bufg2d.drawString("Author :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 3);
        bufg2d.drawString("Original Release :", top_x + space + item_width,
						(item_height + ascent) / 2 + top_y + item_height * 3);
        bufg2d.drawString("Approver :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 4);
        bufg2d.drawString("Current Release :", top_x + space + item_width,
						(item_height + ascent) / 2 + top_y + item_height * 4);
        bufg2d.drawString("Key Words :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 5);
        bufg2d.drawString("CR Code :", top_x + space + item_width,
						(item_height + ascent) / 2 + top_y + item_height * 5);
        bufg2d.drawString("Scope :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 6);
        bufg2d.drawString("Variants :" , top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 7);
        bufg2d.drawString("Language :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 8);
        bufg2d.drawString("Software Req. :", top_x + space + item_width,
						(item_height + ascent) / 2 + top_y + item_height * 8);
        bufg2d.drawString("Operation :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 9);
        bufg2d.drawString("Headware Req. :", top_x + space + item_width,
						(item_height + ascent) / 2 + top_y + item_height * 9);
        bufg2d.drawString("References :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 10);
        // No rule is drawn between rows 11 and 19, so the Function box spans y = 350 to 590;
        // Example then spans rows 19 to 27, y = 590 to 830.
        bufg2d.drawString("Function :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 11);
        bufg2d.drawString("Example :", top_x + space,
						(item_height + ascent) / 2 + top_y + item_height * 19);
        // 横線の作成
        bufg2d.drawLine(top_x, top_y, top_x + item_width * 2, top_y);
        // Horizontal rules fall on every row boundary from 0 to 11, then only at 19 and 27,
        // closing the two tall boxes.
        bufg2d.drawLine(top_x, top_y + item_height * 1,
						top_x + item_width * 2, top_y + item_height * 1);
        bufg2d.drawLine(top_x, top_y + item_height * 2,
						top_x + item_width * 2, top_y + item_height * 2);
        bufg2d.drawLine(top_x, top_y + item_height * 3,
						top_x + item_width * 2, top_y + item_height * 3);
        bufg2d.drawLine(top_x, top_y + item_height * 4,
						top_x + item_width * 2, top_y + item_height * 4);
        bufg2d.drawLine(top_x, top_y + item_height * 5,
						top_x + item_width * 2, top_y + item_height * 5);
        bufg2d.drawLine(top_x, top_y + item_height * 6,
						top_x + item_width * 2, top_y + item_height * 6);
        bufg2d.drawLine(top_x, top_y + item_height * 7,
						top_x + item_width * 2, top_y + item_height * 7);
        bufg2d.drawLine(top_x, top_y + item_height * 8,
						top_x + item_width * 2, top_y + item_height * 8);
        bufg2d.drawLine(top_x, top_y + item_height * 9,
						top_x + item_width * 2, top_y + item_height * 9);
        bufg2d.drawLine(top_x, top_y + item_height * 10,
						top_x + item_width * 2, top_y + item_height * 10);
        bufg2d.drawLine(top_x, top_y + item_height * 11,
						top_x + item_width * 2, top_y + item_height * 11);
        bufg2d.drawLine(top_x, top_y + item_height * 19,
						top_x + item_width * 2, top_y + item_height * 19);
        bufg2d.drawLine(top_x, top_y + item_height * 27,
						top_x + item_width * 2, top_y + item_height * 27);
        // 縦線の作成
        bufg2d.drawLine(top_x, top_y,
						top_x, top_y + item_height * 5);
        // Each outer edge is drawn as two segments, rows 0 to 5 and rows 5 to 27, which together
        // span the full grid height.
        bufg2d.drawLine(top_x + item_width * 2, top_y,
						top_x + item_width * 2, top_y + item_height * 5);
        // The centre divider at x = 220 covers only rows 2 to 5, 5 to 6 and 8 to 10, exactly the
        // rows with a right-hand label; rows 0, 1, 6, 7 and 10 onward stay one cell wide.
        bufg2d.drawLine(top_x + item_width, top_y + item_height * 2,
						top_x + item_width, top_y + item_height * 5);
        bufg2d.drawLine(top_x, top_y + item_height * 5,
						top_x, top_y + item_height * 27);
        bufg2d.drawLine(top_x + item_width * 2, top_y + item_height * 5,
						top_x + item_width * 2, top_y + item_height * 27);
        bufg2d.drawLine(top_x + item_width, top_y + item_height * 5,
						top_x + item_width, top_y + item_height * 6);
        bufg2d.drawLine(top_x + item_width, top_y + item_height * 8,
						top_x + item_width, top_y + item_height * 10);
        // Only the buffer's graphics are released; buf stays for paint to draw.
        bufg2d.dispose();
    }

    /**
     * Draws the whole image without calling super.paint, so the white fill in drawForm serves as
     * the background.
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        drawForm();
        g2.drawImage(buf, 0, 0, this);
    }

    public void update(Graphics g) {
        // Goes straight to paint with no clearing step, since the image already covers every
        // pixel.
        paint(g);
    }
}
