/*
 * Builds a Swing panel with the marked-graph view on the left, the derivation-tree view on the
 * right and a Start/Pause/Stop bar below, and drives an AnimeEngine thread that draws into both
 * views. The components and the engine are static, so every DTAnime shares them, while the four
 * grammar inputs and the pause flag belong to each instance. setParameters stores the inputs,
 * passes them to the engine and the graph view, and should come before Start so the engine has
 * something to animate. A Start after the thread has terminated builds a fresh engine and feeds it
 * the stored inputs.
 */
package sytarix.debug;

import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.PrecedenceTable;
import sytarix.grammar.ProductionManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;


public class DTAnime implements ActionListener {

    /**
     * Outer panel returned by getAnimePanel: the split pane fills the center and the button bar
     * sits south.
     */
    private static JPanel panel=new JPanel();

    private static JPanel control_panel=new JPanel();

    private static Box control_box=new Box(BoxLayout.X_AXIS);

    private static JButton start_button=new JButton("Start");

    private static JButton pause_button=new JButton("Pause");

    private static JButton stop_button=new JButton("Stop");



    /**
     * Derivation-tree view, wrapped in jsp and handed to every engine this class creates.
     */
    private static DTAnimePanel dt_anime_panel=new DTAnimePanel();

    private static JScrollPane jsp=new JScrollPane(dt_anime_panel);

    private static JPanel dt_outside_panel=new JPanel();


    /**
     * Graph view, which receives both the engine's drawing and the graph and node set from
     * setParameters.
     */
    private static MGAnimePanel mg_anime_panel=new MGAnimePanel();

    private static JScrollPane mg_jsp=new JScrollPane(mg_anime_panel);

    private static JPanel mg_outside_panel=new JPanel();


    /**
     * Kept with the other three inputs so a replacement engine can be given the same values.
     */
    private MGNodeMarkSet node_mark_set;

    // What setParameters gave, so that a Start after the engine has run hands it to a new one.
    private MarkedGraph mgraph;

    private PrecedenceTable pre_table;

    private ProductionManager pro_manager;

    private static JPanel center_panel=new JPanel();

    /**
     * Null until initCenterPanel creates it, so init sets the divider only after that call.
     */
    private static JSplitPane sp;

    /**
     * Created once with both views; actionPerformed replaces it only when its thread has
     * terminated.
     */
    private static AnimeEngine engine=
      new AnimeEngine(mg_anime_panel,dt_anime_panel);



    /**
     * Layout is built before listeners are attached, so the buttons exist in the bar when they are
     * wired.
     */
    public DTAnime() {
        init();
        addListeners();
    }

    /**
     * The titled border is wrapped with a zero margin, and the three buttons sit in a horizontal
     * box with 5-pixel gaps.
     */
    private void initControlPanel(){
        control_panel.setBorder(
            new TitledBorder(new EtchedBorder(),"Animation Controler"));
            Border border = control_panel.getBorder();
            Border margin = new EmptyBorder(0,0,0,0);
            control_panel.setBorder(new CompoundBorder(border, margin));

        control_box.add(start_button);
        control_box.add(Box.createRigidArea(new Dimension(5,0)));
        control_box.add(pause_button);
        control_box.add(Box.createRigidArea(new Dimension(5,0)));
        control_box.add(stop_button);
        control_panel.add(control_box);




    }

    /**
     * Uses a 0-pixel top margin and 5 pixels elsewhere, with scroll bars shown only when the view
     * exceeds the viewport.
     */
    private void initDTPanel(){
        dt_outside_panel.setBorder(new TitledBorder(new EtchedBorder(),"Derivation Tree"));
        Border border = dt_outside_panel.getBorder();
        Border margin = new EmptyBorder(0,5,5,5);
        dt_outside_panel.setBorder(new CompoundBorder(border, margin));

        jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        dt_outside_panel.setLayout(new BorderLayout());
        dt_outside_panel.add(BorderLayout.CENTER,jsp);
    }


    private void initMGPanel(){
        mg_outside_panel.setBorder(
        new TitledBorder(new EtchedBorder(),"Graph"));
        Border border = mg_outside_panel.getBorder();
            Border margin = new EmptyBorder(0,5,5,5);
            mg_outside_panel.setBorder(new CompoundBorder(border, margin));

        mg_jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mg_jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mg_outside_panel.setLayout(new BorderLayout());

        mg_outside_panel.add(BorderLayout.CENTER,mg_jsp);
    }

    private void initCenterPanel(){
        // Graph on the left and derivation tree on the right.
        sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, mg_outside_panel, dt_outside_panel);
        center_panel.setLayout(new BorderLayout());
        center_panel.add(BorderLayout.CENTER, sp);
    }

    private void init(){
        initControlPanel();
        initMGPanel();
        initDTPanel();
        initCenterPanel();
        panel.setLayout(new BorderLayout());
        panel.add(BorderLayout.CENTER,center_panel);
        panel.add(BorderLayout.SOUTH,control_panel);
        // Gives the graph pane about 340 pixels of width.
        sp.setDividerLocation(340);
    }


    /**
     * The buttons are static, so each DTAnime constructed registers one more listener on the same
     * three buttons.
     */
    private void addListeners(){
        start_button.addActionListener(this);
        pause_button.addActionListener(this);
        stop_button.addActionListener(this);
    }

    /**
     * Per instance while the engine is shared; a new engine starts unpaused, so the next Pause
     * press suspends it.
     */
    private boolean suspentFlag=false;
    public void actionPerformed(ActionEvent e) {
        // Only the three buttons are registered, so the source is a JButton.
        JButton button=(JButton)e.getSource();
        if(button==start_button){
            // A thread runs only once: after a stop or the end of a parse, Start takes a new engine.
            if(engine.getState()==Thread.State.TERMINATED){
                engine=new AnimeEngine(mg_anime_panel,dt_anime_panel);
                // Also resets the graph view through setMarkedGraph, so it rebuilds its image for
                // the new run; nulls are passed if setParameters was never called.
                setParameters(mgraph,pre_table,pro_manager,node_mark_set);
                suspentFlag=false;
            }
            engine.start();
        }else if(button==pause_button){
            // the pause button toggles between suspend and resume
            if(!suspentFlag){
                engine.suspend();
                suspentFlag=true;
            }else{
                engine.resume();
                suspentFlag=false;
            }
        }else if(button==stop_button){
            // Once the thread dies its state is TERMINATED, which makes the next Start build a new
            // engine.
            engine.stop();
        }
    }

    /**
     * Stores the four inputs and passes them to the current engine; a later replacement engine
     * gets them again from the fields.
     */
    public void setParameters(MarkedGraph mgraph,
                              PrecedenceTable pre_table,
                              ProductionManager pro_manager,
                              MGNodeMarkSet node_mark_set){

        this.mgraph=mgraph;
        this.pre_table=pre_table;
        this.pro_manager=pro_manager;
        this.node_mark_set=node_mark_set;
        engine.setMarkedGraph(mgraph);
        engine.setPrecedenceTable(pre_table);
        engine.setProductions(pro_manager);
        engine.setMarks(node_mark_set);

        // Set before the graph because setMarkedGraph requests a repaint that looks up node labels
        // in this set.
        mg_anime_panel.setNodeSet(node_mark_set);

        mg_anime_panel.setMarkedGraph(mgraph);

    }

    /**
     * Returns the same static panel for every instance.
     */
    public JPanel getAnimePanel(){
        return panel;
    }

}
