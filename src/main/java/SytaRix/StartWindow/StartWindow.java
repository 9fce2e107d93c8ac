/*
 * Shows a splash frame with a logo image and a loading progress bar, advances the bar step by
 * step, then disposes the frame. showWindow builds the panel and calls makeProgressBar to fill the
 * static progress fields before adding them. All state is kept in static fields, so each call to
 * showWindow replaces the previous frame, panel and bar.
 */
package SytaRix.StartWindow;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

//スタート画面表示
public class StartWindow extends JPanel{
 
  private static JFrame frame;
  private static ImageIcon ic;
  private static JLabel label;
  private static StartWindow startwindow;
  private static JLabel inforLabel;
  private static JProgressBar progressBar;
  private static JPanel progressPanel;
 
  public StartWindow(){
      initCompornent();
    }

  //画面表示
  public static void showWindow() {
 
    frame = new JFrame("Start Dialog");
    
    startwindow = new StartWindow();
    String sep = File.separator;
    // The path is relative to the working directory, so the logo only shows when started from the
    // folder holding SytaRix.
    ic = new ImageIcon("SytaRix"+sep+"StartWindow"+sep+"startlogo.gif");
    label = new JLabel(ic);
    startwindow.add(label, BorderLayout.CENTER);
    
    //プログレスバーの設定
    makeProgressBar();
    // makeProgressBar must run before this line, or progressPanel is still null and adding it
    // throws.
    startwindow.add(progressPanel, BorderLayout.SOUTH);

    //ウィンドウリスナ・ハンドラ
    WindowListener l = new WindowAdapter(){
        // Closing the splash ends the whole program, not only this frame.
        public void windowClosing(WindowEvent e){
          frame.dispose();
          System.exit(0);
        }
      };
    
    //フレーム表示
    frame.getContentPane().add(startwindow);
    frame.addWindowListener(l);
    frame.pack();
    frame.show();
    
    // Blocks the caller for 100 steps of 100 ms, about ten seconds. The bar's default maximum is
    // 100, so it shows 100% on the last step.
    for(int i = 0; i < 100; ++i){
      try{
        Thread.sleep(100);
      }catch(Exception e){}
      progressBar.setValue(progressBar.getValue()+1);
    }
    
    frame.dispose();//フレーム消す

  }
  
  /**
   * Sets a white background, a 10-pixel top inset with 5 pixels on the other sides, and a
   * BorderLayout so the logo fills CENTER and the progress panel sits at SOUTH.
   */
  public void initCompornent(){
    setBackground(Color.white);
    EmptyBorder border = new EmptyBorder(new Insets(10,5,5,5));
    setBorder(border);
    setLayout(new BorderLayout());
  }
  
  //プログレスバーの作成
  public static void makeProgressBar(){
    progressPanel = new JPanel();
    //ラベル
    inforLabel = new JLabel("Now on Load ... ");

    //水平バー
    progressBar = new JProgressBar();
    progressBar.setStringPainted(true);
    // An alignment of 0.5 centres the bar horizontally within the vertical BoxLayout set below.
    progressBar.setAlignmentX(0.5f);
    progressBar.setMinimum(0);
    progressBar.setValue(0);// current value
    
    //プログレスバーの貼り付け
    progressPanel.setLayout(new BoxLayout(progressPanel, BoxLayout.Y_AXIS));
    // With Y_AXIS the label is stacked above the bar in the order they are added.
    progressPanel.add(inforLabel);
    progressPanel.add(progressBar);
    progressPanel.setBackground(Color.white);
    EmptyBorder border = new EmptyBorder(new Insets(10,5,5,5));
    progressPanel.setBorder(border);
  }
 
  
}
