/*
 * Starts the application by showing the splash screen and then building the main editor window.
 * The window is 680 by 480 and uses the menu bar supplied by the editor panel. Closing the main
 * window disposes it and exits the process.
 */
package sytarix;

import sytarix.editor.SytaRixWindow;
import SytaRix.StartWindow.StartWindow;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

/**
 * main active class to boot SytaRix.
 */

//main class
public class SytaRix{
  
  //variables
  private static SytaRixWindow main_panel;
  private static JFrame MainFrame;
  
  //要定義
  private static String TITLE = "SytaRix";
  private static int WIDTH = 680;
  private static int HEIGHT = 480;
  
  public static void main (String[] args) {
    // This call returns only after the splash loop ends, so the main window appears afterwards.
    StartWindow.showWindow();
    
    //メインウィンドウの作成
    main_panel= new SytaRixWindow();

    //リスナの定義
    WindowListener l = new WindowAdapter(){
      public void windowClosing(WindowEvent e){
        MainFrame.dispose();
        System.exit(0);
      }
    };

    MainFrame = new JFrame(TITLE);
    MainFrame.addWindowListener(l);
    MainFrame.getContentPane().add("Center", main_panel);
    MainFrame.setJMenuBar(main_panel.makeMenuBar());//メニューバー
    MainFrame.setSize(WIDTH, HEIGHT);
    MainFrame.show();
    
  }//end of main
  
  
}//end of main class
