/*
 * Holds one table cell's position, size, side margins, background, frame and title settings, which
 * the drawing layers read and FormConstructer fills in from tree nodes. No setter checks its
 * argument. The getters for position, size and margins build new objects on each call, so changing
 * what they return does not change the cell.
 */
package sytarix.editor.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;

public class Cell {
	
	public final static boolean ON = true;
	public final static boolean OFF = false;
	
	private int x = 0;
	private int y = 0;
	private int width = 0;
	private int height = 0;
	/**
	 * The margins stay at -1 until setSideMargin is called, and ContentsLayer subtracts them as
	 * given. With these defaults a title pane sits 1 px up and left of the cell and is 2 px larger
	 * in each direction.
	 */
	private int top = -1;
	private int bottom = -1;
	private int left = -1;
	private int right = -1;
	private Point base_point = new Point();
	
	private Color cell_bgcolor = Color.white;
	private boolean cell_bg_onoff = ON;
	private boolean frame_line_onoff = ON;
	private int flame_line_size = 1;
	private Color frame_line_color = Color.black;
	
	private Point title_base_point = new Point();
	private Font title_font;
	private Color title_color;
	private String title_text;
	private boolean title_onoff = ON;
	
	/**
	 * Without a title, the font, colour and text stay null and the title is switched off.
	 */
	public Cell(){
		title_onoff = OFF;
	}
	
	public Cell(String title){
		title_text = title;
		String title_font_name = "Helvetica";
		int title_font_size = 12;
		int title_font_style = Font.BOLD;
		title_font = new Font(title_font_name, title_font_style, title_font_size);
		title_color = Color.black;
		title_onoff = ON;
	}
	
	public void setBasePoint(int x, int y){
		this.x = x;
		this.y = y;
	}
	
	public Point getBasePoint(){
		return new Point(x, y);
	}
	
	public void setCellSize(int width, int height){
		this.width = width;
		this.height = height;
	}
	
	public Dimension getCellSize(){
		return new Dimension(width, height);
	}
	
	/**
	 * The arguments come in the order top, left, bottom, right, which is the order java.awt.Insets
	 * uses, so getSideMargin returns the values unchanged.
	 */
	public void setSideMargin(int top, int left, int bottom, int right){
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}
	
	public Insets getSideMargin(){
		return new Insets(top, left, bottom, right);
	}
	
	public void setCellBGColor(Color bgcolor){
		cell_bgcolor = bgcolor;
	}
	
	public Color getCellBGColor(){
		return cell_bgcolor;
	}
	
	public void setCellBGColorOnOff(boolean onoff){
		cell_bg_onoff = onoff;
	}
	
	public boolean getCellBGColorOnOff(){
		return cell_bg_onoff;
	}
	
	public void setFrameOnOff(boolean onoff){
		frame_line_onoff = onoff;
	}
	
	public boolean getFrameOnOff(){
		return frame_line_onoff;
	}
	
	public void setFrameColor(Color frame_color){
		frame_line_color = frame_color;
	}
	
	public Color getFrameColor(){
		return frame_line_color;
	}
	
	public void setFrameLineSize(int size){
		flame_line_size = size;
	}
	
	public int getFrameLineSize(){
		return flame_line_size;
	}
	
	public void setTitleFont(Font font){
		title_font = font;
	}
	
	public Font getTitleFont(){
		return title_font;
	}
	
	public void setTitleColor(Color color){
		title_color = color;
	}
	
	public Color getTitleColor(){
		return title_color;
	}

	public void setTitle(String title){
		title_text = title;
	}
	
	public String getTitle(){
		return title_text;
	}
	
	public void setTitleOnOff(boolean onoff){
		title_onoff = onoff;
	}
	
	public boolean getTitleOnOff(){
		return title_onoff;
	}
}
