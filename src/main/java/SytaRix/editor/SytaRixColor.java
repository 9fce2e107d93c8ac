/*
 * Holds two public static colour constants: an RGB background colour and white as the font colour.
 */
package sytarix.editor;

import java.awt.Color;

/**
 * <P>Title: SytaRixColor</P>
 *
 * <P>Description: Color Consts</P>
 */

public class SytaRixColor {
  public final static Color
      CBackGround	= new Color(107,115,173);
  public final static Color
      FontColor		= Color.white;
}
