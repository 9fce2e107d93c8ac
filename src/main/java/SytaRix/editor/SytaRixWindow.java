package sytarix.editor;

import sytarix.TestGG.TPSet;
import sytarix.TestGG.TestMGraph;
import sytarix.TestGG.TestNodeSet;
import sytarix.TestGG.TestPTable;
import sytarix.debug.DTAnime;
import sytarix.editor.derivationtree.DTreePane;
import sytarix.editor.dialog.FileSelectDialog;
import sytarix.editor.mgpanel.MarkedGraphPanel;
import sytarix.editor.table.TablePanel;
import sytarix.editor.toolbar.SytaRixToolBar;
import sytarix.grammar.DTBlock;
import sytarix.grammar.MarkedGraph;
import sytarix.hngg.Graphs.MGraphA1;
import sytarix.hngg.NodeSet.NodeSetA1;
import sytarix.hngg.Precedence.PTableA1;
import sytarix.hngg.Productions.A1PSet;
import sytarix.parser.DTMaker;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * <P>Title: SytaRix</P>
 */

public class SytaRixWindow extends JPanel {
  MarkedGraph marked_graph = null;
    DTBlock derivation_tree = null;
  String form_name = "";
 /**
  * Starts with the Test grammar classes; every Open with a non-empty name replaces it in
  * initMarkedGraph.
  */
 DTMaker parser = new DTMaker(new TPSet(),
								new TestPTable(),
								new TestNodeSet());
  static SytaRixWindow main_panel;
  static JFrame MainFrame;
  static JMenuBar menu;
  static JPanel mg_outside_panel2 = new JPanel();
  static JPanel mg_outside_panel4 = new JPanel();
  static JPanel mg_outside_panel5 = new JPanel();
  static JScrollPane jsp;
  static JScrollPane jsp2;
  static JScrollPane jsp3;

  static ReductPanel reduct_panel = new ReductPanel();
  static EditorCommandPanel editor_command_panel = new EditorCommandPanel();

  static JPanel panel2 = new JPanel();
  static JPanel panel3 = new JPanel();
  static JPanel panel4 = new JPanel();
  static JPanel panel5 = new JPanel();
	static JPanel panel6 = new JPanel();
  static JTabbedPane main_tabbedpane
					= new JTabbedPane(JTabbedPane.TOP);
  static TablePanel tablePanel = new TablePanel();
  static MarkedGraphPanel mgp = new MarkedGraphPanel();
  static DTreePane dtree_panel = new DTreePane();
    static DTAnime anime = new DTAnime();
    static SytaRixToolBar toolbar = new SytaRixToolBar();
    static FileSelectDialog fsd;

  /**
   * The init methods fill the tab panels before they are added. Tab order is Form, Marked Graph,
   * Derivation Tree, Animation, and panel6, built by initPanel5, is the Derivation Tree tab.
   */
  public SytaRixWindow() {
    super();
    initPanel2();
		initPanel4();
		initPanel5();
    setLayout(new BorderLayout());
	main_tabbedpane.add(" Form ", panel2);
	main_tabbedpane.add(" Marked Graph ", panel4);
	main_tabbedpane.add(" Derivation Tree ", panel6);
	main_tabbedpane.add(" Animation", anime.getAnimePanel());
    // These BorderLayout constraints put the toolbar above the tabs.
    add("Center", main_tabbedpane);
    add("North", toolbar);
  }

  /**
   * Builds a new bar on each call and also keeps it in the static menu field.
   */
  public JMenuBar makeMenuBar() {
    menu = new JMenuBar();
    JMenu file_menu = new JMenu("File");
    JMenuItem file_item1 = new JMenuItem("Open");
    ActionListener file_item_event1 = new java.awt.event.
                                                ActionListener() {
        public void actionPerformed(ActionEvent e) {
            fsd = new FileSelectDialog(MainFrame, "Forms");
            fsd.setSize(200, 300);
            fsd.show();
            // The name read from the dialog alone picks the grammar; an empty name makes
            // initMarkedGraph return and leaves the current graph, tree and views as they are.
            form_name = fsd.getFormName();
            initMarkedGraph();
        }
    };
      file_item1.addActionListener(file_item_event1);
      JMenuItem file_item2 = new JMenuItem("Quit");
      ActionListener file_item_event2 = new java.awt.event.
                                                  ActionListener() {
          public void actionPerformed(ActionEvent e) {
              // Ends the JVM with status 0 at once, without asking.
              System.exit(0);
          }
      };
      file_item2.addActionListener(file_item_event2);
      file_menu.add(file_item1);
      file_menu.addSeparator();
      file_menu.add(file_item2);
      menu.add(file_menu);
      // Edit is the form's style menu; Option and Help are added with no items.
      menu.add(tablePanel.creatStyleMenu());
      menu.add(new JMenu("Option"));
      menu.add(new JMenu("Help"));
      return menu;
  }

  /**
   * Form tab: the table scrolls inside a titled border with 5 pixel insets on left, bottom and
   * right and none on top. The reduct panel sits to the east.
   */
  private void initPanel2() {
   mg_outside_panel2.setBorder(new TitledBorder(new EtchedBorder(),
	"Form Edit"));
   {
    Border b1 = mg_outside_panel2.getBorder();
    Border b2 = new EmptyBorder(0,5,5,5);
    mg_outside_panel2.setBorder(new CompoundBorder(b1, b2));
   }
   jsp = new JScrollPane(tablePanel);
   jsp.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
   jsp.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
   mg_outside_panel2.setLayout(new BorderLayout());
   mg_outside_panel2.add("Center", jsp);

   panel2.setLayout(new BorderLayout());
	panel2.add("Center", mg_outside_panel2);
	panel2.add("East", reduct_panel);
  }

  /**
   * Marked Graph tab: same frame as the Form tab, with the editor command panel to the east.
   */
  private void initPanel4() {
   mg_outside_panel4.setBorder(new TitledBorder(new EtchedBorder(),
	"Marked Graph Edit"));
   {
    Border b1 = mg_outside_panel4.getBorder();
    Border b2 = new EmptyBorder(0,5,5,5);
    mg_outside_panel4.setBorder(new CompoundBorder(b1, b2));
   }
   jsp2 = new JScrollPane(mgp);
   jsp2.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
   jsp2.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);  
   mg_outside_panel4.setLayout(new BorderLayout());
   mg_outside_panel4.add("Center", jsp2);

   panel4.setLayout(new BorderLayout());
	panel4.add("Center", mg_outside_panel4);
	panel4.add("East", editor_command_panel);
  }

	/**
	 * Fills panel6, not panel5. There is no east panel on this tab.
	 */
	private void initPanel5() {
		mg_outside_panel5.setBorder(new TitledBorder(new EtchedBorder(),
				"Derivation Tree"));
		{
			Border b1 = mg_outside_panel5.getBorder();
			Border b2 = new EmptyBorder(0, 5, 5, 5);
			mg_outside_panel5.setBorder(new CompoundBorder(b1, b2));
		}
		jsp3 = new JScrollPane(dtree_panel);
		jsp3.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		jsp3.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mg_outside_panel5.setLayout(new BorderLayout());
		mg_outside_panel5.add("Center", jsp3);

		panel6.setLayout(new BorderLayout());
		panel6.add("Center", mg_outside_panel5);
	}

  public void setMarkedGraph(MarkedGraph graph) {
    marked_graph = graph;
  }
  public void setDTree(DTBlock tree) {
    derivation_tree = tree;
  }

    /**
     * Order matters: makeDT must run before getDTree, and in the A1 branch attributes are
     * evaluated before the tree reaches the views. "A1" selects the A1 grammar classes. Any other
     * non-empty name falls back to the Test classes.
     */
    private void initMarkedGraph() {
        if(form_name.equals("")) return;
        if(form_name.equals("A1")) {
            setMarkedGraph(new MGraphA1());
            parser = new DTMaker(new A1PSet(), new PTableA1(),
                                                new NodeSetA1());
            parser.makeDT(marked_graph);
            // Each view gets its own new NodeSetA1 and PTableA1/A1PSet instances, separate from
            // the ones passed to the parser.
            mgp.setNodeSet(new NodeSetA1());
            mgp.setMarkedGraph(marked_graph);
                        derivation_tree =  parser.getDTree();
            parser.evaluteAttribute(derivation_tree);
            dtree_panel.setDTree(derivation_tree);
            tablePanel.setDerivationTree(derivation_tree);
            tablePanel.drawCells();
            anime.setParameters(marked_graph,
                            new PTableA1(), new A1PSet(), new NodeSetA1());
                } else {
            // This branch updates only the graph and tree views. Attributes are not evaluated, and
            // the table and animation keep what they showed before.
            setMarkedGraph(new TestMGraph());
            parser = new
                DTMaker(new TPSet(), new TestPTable(), new TestNodeSet());
            parser.makeDT(marked_graph);
            mgp.setNodeSet(new TestNodeSet());
            mgp.setMarkedGraph(marked_graph);
            derivation_tree =  parser.getDTree();
            dtree_panel.setDTree(derivation_tree);
        }
    }
}
