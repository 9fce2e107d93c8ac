/*
 * Keeps an off-screen image, filled with buf_bg_color and set for anti-aliased, high-quality
 * rendering, and copies it onto the layer whenever drawLayer runs. The image is only built when a
 * drawLayer call finds buf empty, and it takes the layer's size at that moment.
 */
package sytarix.editor.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class BackgroundLayer extends Layer{
	
	private BufferedImage buf;
	private Graphics2D bufg2d;

	private Color buf_bg_color = Color.white;

	private void initGraphics() {
		// create the offscreen buffer
		Dimension dim = getSize();
		buf = (BufferedImage) createImage(dim.width, dim.height);
		bufg2d = (Graphics2D) buf.getGraphics();
		bufg2d.setColor(buf_bg_color);
		bufg2d.fillRect(0, 0, dim.width, dim.height);

		// set the RenderingHints for the offscreen graphics context for
		// anti-aliasing, for example
		RenderingHints qualityHints = new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		qualityHints.put(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);
		bufg2d.setRenderingHints(qualityHints);

	}

	protected void drawLayer(Graphics2D g2) {
		if (buf == null) {
			initGraphics();
		}

		if (buf != null) {
			g2.drawImage(buf, 0, 0, this);
		}
	}

	/**
	 * After this, the next drawLayer builds a fresh blank image at the current size. Until then,
	 * getBufferGraphics still returns the graphics of the discarded image.
	 */
	public void clear() {
		buf = null;
	}
	
	public Graphics2D getBufferGraphics(){
		return bufg2d;
	}
}
