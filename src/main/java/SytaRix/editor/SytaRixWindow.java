/*
 * Assembles the editor's main panel: a tabbed pane with Form, Marked Graph, Derivation Tree and
 * Animation tabs below a toolbar, plus a menu bar that makeMenuBar builds separately. File > Open
 * reads a form name from a selection dialog, and initMarkedGraph then builds a marked graph and
 * runs the derivation-tree parser on it. The graph and tree go to the graph panel and tree pane;
 * for the "A1" form they also go to the table panel and animation. All panels, the tabbed pane,
 * the toolbar and the dialog are static and shared by every instance. The current graph, tree,
 * form name and parser are per instance.
 */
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
  /**
   * Empty until a form is chosen; initMarkedGraph does nothing while it is empty, and any name
   * other than "A1" loads the test graph.
   */
  String form_name = "";
 /**
  * Starts with the test productions, precedence table and node set; initMarkedGraph replaces it on
  * each open.
  */
 DTMaker parser = new DTMaker(new TPSet(),
								new TestPTable(),
								new TestNodeSet());
  static SytaRixWindow main_panel;
  /**
   * Owner passed to the file selection dialog.
   */
  static JFrame MainFrame;
  static JMenuBar menu;
  static JPanel form_outside_panel = new JPanel();
  static JPanel mg_outside_panel = new JPanel();
  static JPanel dt_outside_panel = new JPanel();
  static JScrollPane form_jsp;
  static JScrollPane mg_jsp;
  static JScrollPane dt_jsp;

  /**
   * Created when the class loads, so these components exist before any constructor runs and the
   * init methods only arrange them.
   */
  static ReductPanel reduct_panel = new ReductPanel();
  static EditorCommandPanel editor_command_panel = new EditorCommandPanel();

  static JPanel form_tab = new JPanel();
  static JPanel mg_tab = new JPanel();
	static JPanel dt_tab = new JPanel();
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
   * Derivation Tree, Animation.
   */
  public SytaRixWindow() {
    super();
    initFormTab();
		initMarkedGraphTab();
		initDerivationTreeTab();
    setLayout(new BorderLayout());
	main_tabbedpane.add(" Form ", form_tab);
	main_tabbedpane.add(" Marked Graph ", mg_tab);
	main_tabbedpane.add(" Derivation Tree ", dt_tab);
	main_tabbedpane.add(" Animation", anime.getAnimePanel());
    add("Center", main_tabbedpane);
    add("North", toolbar);
  }

  /**
   * Stores the new bar in the static menu field as well as returning it; File holds Open and Quit,
   * divided by a separator.
   */
  public JMenuBar makeMenuBar() {
    menu = new JMenuBar();
    JMenu file_menu = new JMenu("File");
    JMenuItem open_item = new JMenuItem("Open");
    ActionListener open_event = new java.awt.event.
                                                ActionListener() {
        public void actionPerformed(ActionEvent e) {
            // A new dialog is made on each Open; the form name is read as soon as show returns,
            // and initMarkedGraph runs on it at once.
            fsd = new FileSelectDialog(MainFrame, "Forms");
            fsd.setSize(200, 300);
            fsd.show();
            form_name = fsd.getFormName();
            initMarkedGraph();
        }
    };
      open_item.addActionListener(open_event);
      JMenuItem quit_item = new JMenuItem("Quit");
      ActionListener quit_event = new java.awt.event.
                                                  ActionListener() {
          public void actionPerformed(ActionEvent e) {
              // Ends the JVM at once with status 0.
              System.exit(0);
          }
      };
      quit_item.addActionListener(quit_event);
      file_menu.add(open_item);
      file_menu.addSeparator();
      file_menu.add(quit_item);
      menu.add(file_menu);
      // Edit is the form's style menu; Option and Help are added with no items.
      menu.add(tablePanel.creatStyleMenu());
      menu.add(new JMenu("Option"));
      menu.add(new JMenu("Help"));
      return menu;
  }

  /**
   * Wraps the titled etched frame in a 0,5,5,5 EmptyBorder, so content sits 5 pixels in from the
   * left, bottom and right but flush under the title; the table panel scrolls in the centre and
   * the reduction panel sits east.
   */
  private void initFormTab() {
   form_outside_panel.setBorder(new TitledBorder(new EtchedBorder(),
	"Form Edit"));
   {
    Border b1 = form_outside_panel.getBorder();
    Border b2 = new EmptyBorder(0,5,5,5);
    form_outside_panel.setBorder(new CompoundBorder(b1, b2));
   }
   form_jsp = new JScrollPane(tablePanel);
   form_jsp.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
   form_jsp.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
   form_outside_panel.setLayout(new BorderLayout());
   form_outside_panel.add("Center", form_jsp);

   form_tab.setLayout(new BorderLayout());
	form_tab.add("Center", form_outside_panel);
	form_tab.add("East", reduct_panel);
  }

  /**
   * Same frame as the Form tab, around the marked graph panel, with the editor command check boxes
   * on the east side.
   */
  private void initMarkedGraphTab() {
   mg_outside_panel.setBorder(new TitledBorder(new EtchedBorder(),
	"Marked Graph Edit"));
   {
    Border b1 = mg_outside_panel.getBorder();
    Border b2 = new EmptyBorder(0,5,5,5);
    mg_outside_panel.setBorder(new CompoundBorder(b1, b2));
   }
   mg_jsp = new JScrollPane(mgp);
   mg_jsp.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
   mg_jsp.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);  
   mg_outside_panel.setLayout(new BorderLayout());
   mg_outside_panel.add("Center", mg_jsp);

   mg_tab.setLayout(new BorderLayout());
	mg_tab.add("Center", mg_outside_panel);
	mg_tab.add("East", editor_command_panel);
  }

	/**
	 * Derivation Tree tab: same frame as the Form tab. There is no east panel on this tab.
	 */
	private void initDerivationTreeTab() {
		dt_outside_panel.setBorder(new TitledBorder(new EtchedBorder(),
				"Derivation Tree"));
		{
			Border b1 = dt_outside_panel.getBorder();
			Border b2 = new EmptyBorder(0, 5, 5, 5);
			dt_outside_panel.setBorder(new CompoundBorder(b1, b2));
		}
		dt_jsp = new JScrollPane(dtree_panel);
		dt_jsp.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		dt_jsp.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		dt_outside_panel.setLayout(new BorderLayout());
		dt_outside_panel.add("Center", dt_jsp);

		dt_tab.setLayout(new BorderLayout());
		dt_tab.add("Center", dt_outside_panel);
	}

  /**
   * Both setters only store the value and refresh no panel, so callers must pass it on themselves,
   * as initMarkedGraph does.
   */
  public void setMarkedGraph(MarkedGraph graph) {
    marked_graph = graph;
  }
  public void setDTree(DTBlock tree) {
    derivation_tree = tree;
  }

    /**
     * The graph is stored first because makeDT is given marked_graph, and getDTree is read only
     * after makeDT has run.
     */
    private void initMarkedGraph() {
        if(form_name.equals("")) return;
        if(form_name.equals("A1")) {
            setMarkedGraph(new MGraphA1());
            parser = new DTMaker(new A1PSet(), new PTableA1(),
                                                new NodeSetA1());
            parser.makeDT(marked_graph);
            mgp.setNodeSet(new NodeSetA1());
            mgp.setMarkedGraph(marked_graph);
                        derivation_tree =  parser.getDTree();
            // Attributes are evaluated on the tree before it reaches the tree pane and the table
            // panel, which then redraws its cells from it.
            parser.evaluteAttribute(derivation_tree);
            dtree_panel.setDTree(derivation_tree);
            tablePanel.setDerivationTree(derivation_tree);
            tablePanel.drawCells();
            // Fresh table, production and node set objects are made for the animation rather than
            // sharing the parser's.
            anime.setParameters(marked_graph,
                            new PTableA1(), new A1PSet(), new NodeSetA1());
                } else {
            // This branch evaluates no attributes and leaves the table panel and animation as they
            // were.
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
