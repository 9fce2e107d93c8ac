/*
 * Reduces a marked graph bottom-up into a derivation tree. makeDT copies the input. Each round it
 * clears the boundary fields, lets seekForHandle pick a handle through the precedence table, cuts
 * the handle's boundary links and matches the handle to a production's right-hand side. It then
 * records a tree node and splices in one node for the left-hand side, repeating until the start
 * node carries the start label. The boundary fields, handle, pre_dtree and id_counter are shared
 * across these steps, so their order matters. getDTree has a tree only after makeDT, and
 * evaluteAttribute runs semantic rules over a tree.
 */
package sytarix.parser;

import sytarix.grammar.ConnectionRelation;
import sytarix.grammar.DTBlock;
import sytarix.grammar.DTNode;
import sytarix.grammar.MGEdgeLabelSet;
import sytarix.grammar.MGNode;
import sytarix.grammar.MGNodeMarkSet;
import sytarix.grammar.MarkedGraph;
import sytarix.grammar.PreDTree;
import sytarix.grammar.PrecedenceTable;
import sytarix.grammar.Production;
import sytarix.grammar.ProductionManager;
import sytarix.grammar.SemanticRule;

import java.util.Vector;

public class DTMaker{
	/**
	 * Working copy made by makeDT; reductions rewrite it in place while the caller's graph is only
	 * read.
	 */
	private MarkedGraph mgraph = null;
	private DTNode dt_node = null;
	/**
	 * Source of fresh IDs for copied nodes and left-hand nodes. setDTree reads it without
	 * incrementing, and embedLeftHandSideToGraph then takes that same value, so a tree node and
	 * the graph node replacing its handle share an ID. For example, after copying nodes 0 to 4 the
	 * counter is 5: the tree node gets 5, the new graph node gets 5, and the counter becomes 6.
	 */
	private int id_counter = 0;

	private static final int WAY_IN_START = 1;
	private static final int WAY_IN_END = 2;
	private static final int WAY_OV_START = 3;
	private static final int WAY_OV_END = 4;
	private static final int WAY_LF_START = 5;
	private static final int WAY_LF_END = 6;

	/**
	 * Outside neighbours of the current handle, one slot per edge label and direction, filled by
	 * moveEdgesAroundHandle and read by embedLeftHandSideToGraph; a second boundary edge of the
	 * same kind overwrites the slot.
	 */
	private MGNode in_start;
	private MGNode in_end;
	private MGNode ov_start;
	private MGNode ov_end;
	private MGNode lf_start;
	private MGNode lf_end;
	/**
	 * Node where seekForHandle settled; replaceRightWithLeft starts from it.
	 */
	private MGNode handle = null;
	/**
	 * Pending tree nodes, newest first, for reductions whose left-hand node has not yet been taken
	 * into a later handle.
	 */
	private PreDTree pre_dtree = null;
	private DTBlock dtree = null;
	private ProductionManager pro_manager = null;
	private PrecedenceTable pre_table = null;

	/**
	 * Supplies the start label and turns node labels into the mark strings stored in tree nodes.
	 */
	MGNodeMarkSet node_mark_set = null;

	public DTMaker( ProductionManager pro_manager_in, PrecedenceTable pre_table_in, MGNodeMarkSet node_mark_set_in ){
		pro_manager = pro_manager_in;
		pre_table = pre_table_in;
		node_mark_set = node_mark_set_in;
	}

	public void makeDT( MarkedGraph graph ){
		mgraph = makeMGCopy( graph );
		MarkedGraph temp_graph = mgraph;
		MGNode temp_node = mgraph.getStartNode();
		// reduce handles until the graph collapses to the start symbol
		while( temp_node.getNodeLabel() != node_mark_set.getStartNodeLabel() ){
			// Clears the boundary slots so neighbours from the previous round cannot be attached
			// to this round's left-hand node.
			initParser();
			// subMakeDT rewrites mgraph and returns it, so temp_node sees any start node set by
			// embedLeftHandSideToGraph; a handle with no matching production throws and ends the
			// loop.
			temp_graph = subMakeDT( mgraph );
			temp_node = temp_graph.getStartNode();
		}
		// The last reduction's tree node heads pre_dtree and holds all earlier ones below it.
		// Without a reduction there is no tree: the input start node already carries the start
		// label.
		if( pre_dtree == null )
			throw new IllegalArgumentException( "the graph is already the start symbol" );
		constructDT( pre_dtree );
	}

	private void initParser(){
		in_start = null;
		in_end = null;
		ov_start = null;
		ov_end = null;
		lf_start = null;
		lf_end = null;
		handle = null;
	}

	/**
	 * Copies from the start node by following only getInEndNode, getOvStartNode and
	 * getLfStartNode, setting the reverse link on each new node. Every visit makes a fresh node,
	 * so the copy is built as a tree.
	 */
	private MarkedGraph makeMGCopy( MarkedGraph graph ){
		MarkedGraph copy_graph = new MarkedGraph();
		copy_graph.setStartNode( copyNodes( graph.getStartNode() ) );
		return( copy_graph );
	}

	private MGNode copyNodes( MGNode node ){
		MGNode add_node;
		MGNode new_node = new MGNode();
	
		// IDs follow visiting order: a node with an IN successor and an LF successor takes the
		// current counter, then its IN branch is numbered, then its LF branch.
		new_node.setNodeID( id_counter++ );
		new_node.setNodeLabel( node.getNodeLabel() );
		new_node.setAttX( node.getAttX() );
		new_node.setAttY( node.getAttY() );
		new_node.setAttWidth( node.getAttWidth() );
		new_node.setAttHeight( node.getAttHeight() );

		if( node.getInEndNode() != null){
			add_node = copyNodes( node.getInEndNode() );
			new_node.setInEndNode( add_node );
			add_node.setInStartNode( new_node );
		}

		if( node.getOvStartNode() != null ){
			add_node = copyNodes( node.getOvStartNode() );
			new_node.setOvStartNode( add_node );
			add_node.setOvEndNode( new_node );
		}

		if( node.getLfStartNode() != null ){
			add_node = copyNodes( node.getLfStartNode() );
			new_node.setLfStartNode( add_node );
			add_node.setLfEndNode( new_node );
		}

		return( new_node );
	}

	/**
	 * One reduction round: find a handle, then replace it; the same graph object is returned.
	 */
	private MarkedGraph subMakeDT( MarkedGraph graph ){
		seekForHandle( graph.getStartNode() );
		replaceRightWithLeft( graph, handle );

		return( graph );
	}

	/**
	 * Depth-first search over the six links of node. Each edge not yet flagged is flagged at both
	 * ends and compared. A true result means the search has moved into a neighbour, so the caller
	 * stops scanning. Neighbours joined by EdgeOfHandle are collected in nodes and searched only
	 * after all six links are tried.
	 */
	private boolean seekForHandle( MGNode node ){
		MGNode temp_node = null;
		boolean move_node = false;
		Vector nodes = new Vector();

		node.checkNode();

		// A neighbour got through an ...EndNode getter is passed first and one got through a
		// ...StartNode getter second, so an edge is looked up with one argument order from either
		// end.
		if( (temp_node = node.getInEndNode()) != null &&
					node.getEdgeFlag( MGEdgeLabelSet.IN, MGNode.END ) == false ){
			node.checkEdge( MGEdgeLabelSet.IN, MGNode.END );
			temp_node.checkEdge( MGEdgeLabelSet.IN, MGNode.START );
			move_node = comparePrecedence( temp_node, MGEdgeLabelSet.IN, node, nodes );
			if( move_node == true )
				return( true );
		}

		if( (temp_node = node.getInStartNode()) != null &&
					node.getEdgeFlag( MGEdgeLabelSet.IN, MGNode.START ) == false ){
			node.checkEdge( MGEdgeLabelSet.IN, MGNode.START );
			temp_node.checkEdge( MGEdgeLabelSet.IN, MGNode.END );
			move_node = comparePrecedence( node, MGEdgeLabelSet.IN, temp_node, nodes );
			if( move_node == true )
				return( true );
		}

		if( (temp_node = node.getOvEndNode()) != null &&
					node.getEdgeFlag( MGEdgeLabelSet.OV, MGNode.END ) == false ){
			node.checkEdge( MGEdgeLabelSet.OV, MGNode.END );
			temp_node.checkEdge( MGEdgeLabelSet.OV, MGNode.START );
			move_node = comparePrecedence( temp_node, MGEdgeLabelSet.OV, node, nodes );
			if( move_node == true )
				return( true );
		}

		if( (temp_node = node.getOvStartNode()) != null &&
					node.getEdgeFlag( MGEdgeLabelSet.OV, MGNode.START ) == false ){
			node.checkEdge( MGEdgeLabelSet.OV, MGNode.START );
			temp_node.checkEdge( MGEdgeLabelSet.OV, MGNode.END );
			move_node = comparePrecedence( node, MGEdgeLabelSet.OV, temp_node, nodes );
			if( move_node == true )
				return( true );
		}

		if( (temp_node = node.getLfEndNode()) != null &&
					node.getEdgeFlag( MGEdgeLabelSet.LF, MGNode.END ) == false ){
			node.checkEdge( MGEdgeLabelSet.LF, MGNode.END );
			temp_node.checkEdge( MGEdgeLabelSet.LF, MGNode.START );
			move_node = comparePrecedence( temp_node, MGEdgeLabelSet.LF, node, nodes );
			if( move_node == true )
				return( true );
		}

		if( (temp_node = node.getLfStartNode()) != null &&
					node.getEdgeFlag( MGEdgeLabelSet.LF, MGNode.START ) == false ){
			node.checkEdge( MGEdgeLabelSet.LF, MGNode.START );
			temp_node.checkEdge( MGEdgeLabelSet.LF, MGNode.END );
			move_node = comparePrecedence( node, MGEdgeLabelSet.LF, temp_node, nodes );
			if( move_node == true )
				return( true );
		}
		// No neighbour was queued, so node becomes the handle; false lets callers keep searching,
		// and a later assignment here replaces it.
		if( nodes.size() == 0 ){
			handle = node;
			return( false );
		}

		else if( nodes.size() > 0 ){
			for( int i = 0; i < nodes.size(); i++ ){
				boolean flag;
				// The first queued neighbour whose search returns true ends the loop.
				flag = seekForHandle( (MGNode) nodes.elementAt( i ) );
				if( flag == true )
					return( true );
			}
			return( false );
		}
		else{
			return( false );
		}
	}

	/**
	 * EdgeOfHandle puts both ends in one handle, HandleIsLeft leads into start_node, HandleIsRight
	 * into end_node, HandleIsLeftRight separates them. Visited nodes are never entered again.
	 */
	private boolean comparePrecedence( MGNode start_node, 
							int edge_label, MGNode end_node, Vector nodes ){

		int precedence = 0;

		precedence = pre_table.accessTable( start_node.getNodeLabel(), 
									edge_label, end_node.getNodeLabel() );

		if( precedence == PrecedenceTable.EdgeOfHandle ){

			// Queues whichever end has its node flag clear, checking the start end first.
			if( start_node.getNodeFlag() == false )
				nodes.addElement( start_node );
			else if( end_node.getNodeFlag() == false )
				nodes.addElement( end_node );

			return( false );
		}
			
		else if( precedence == PrecedenceTable.HandleIsLeft ){
			// Moves the search into start_node, and true stops the caller's scan; if start_node is
			// already flagged, false lets the scan go on.
			if( start_node.getNodeFlag() == false ){
				seekForHandle( start_node );
				return( true );
			}
			return( false );
		}
		else if( precedence == PrecedenceTable.HandleIsRight ){
			if( end_node.getNodeFlag() == false ){
				seekForHandle( end_node );
				return( true );
			}
			return( false );
		}
		else if( precedence == PrecedenceTable.HandleIsLeftRight ){

			// Neither end is queued or entered, so the search does not cross this edge.
			return( false );
		}
		else{
			return( false );
		}
	}

	private void replaceRightWithLeft( MarkedGraph graph, MGNode handle ){
		Production production = null;
		
		// Flags are reset between the search and moveEdgesAroundHandle, since both read node
		// flags.
		graph.initAllFlags();
		moveEdgesAroundHandle( handle );
		// From here handle names the handle's first node, reached through back links that were
		// just cut at the boundary.
		handle = searchStartNode( handle );
		production = searchProduction( handle );
		if( production == null )
			throw new IllegalArgumentException( "no production matches the handle" );
		// setDTree must run before embedLeftHandSideToGraph, because it reads id_counter before
		// the new graph node takes that ID.
		setDTree( handle, production );
		embedLeftHandSideToGraph( graph, production );
	}

	/**
	 * Walks the handle through equal-precedence links and detaches each boundary link on the
	 * handle side, recording the outside node. HandleIsLeft or HandleIsLeftRight with the handle
	 * first, and HandleIsRight or HandleIsLeftRight with the handle second, mark a boundary.
	 */
	private void moveEdgesAroundHandle( MGNode handle ){
		MGNode handle_node = handle;
		MGNode temp_node = null;
		int precedence;

		handle.checkNode();

		// Only the handle-side link is cleared; the outside node keeps its link back until
		// connectEdge sets that same link on it.
		if( (temp_node = handle.getInStartNode()) != null ){
			precedence = pre_table.accessTable( 
				handle_node.getNodeLabel(), MGEdgeLabelSet.IN, temp_node.getNodeLabel() );
			if( precedence == PrecedenceTable.EdgeOfHandle  ){
				if( temp_node.getNodeFlag() == false )
					moveEdgesAroundHandle( temp_node );
			}
			else if( precedence == PrecedenceTable.HandleIsLeft || precedence == PrecedenceTable.HandleIsLeftRight ){
				in_start = temp_node;
				handle.setInStartNode( null );
			}
		}

		if( (temp_node = handle.getInEndNode()) != null ){
			precedence = pre_table.accessTable( 
				temp_node.getNodeLabel(), MGEdgeLabelSet.IN, handle_node.getNodeLabel() );
			if( precedence == PrecedenceTable.EdgeOfHandle ){
				if( temp_node.getNodeFlag() == false )
					moveEdgesAroundHandle( temp_node );
			}
			else if( precedence == PrecedenceTable.HandleIsRight || precedence == PrecedenceTable.HandleIsLeftRight ){
				in_end = temp_node;
				handle.setInEndNode( null );
			}
		}

		if( (temp_node = handle.getOvStartNode()) != null ){
			precedence = pre_table.accessTable( 
				handle_node.getNodeLabel(), MGEdgeLabelSet.OV, temp_node.getNodeLabel() );
			if( precedence == PrecedenceTable.EdgeOfHandle ){
				if( temp_node.getNodeFlag() == false )
					moveEdgesAroundHandle( temp_node );
			}
			else if( precedence == PrecedenceTable.HandleIsLeft || precedence == PrecedenceTable.HandleIsLeftRight ){
				ov_start = temp_node;
				handle.setOvStartNode( null );
			}
		}

		if( (temp_node = handle.getOvEndNode()) != null ){
			precedence = pre_table.accessTable( 
				temp_node.getNodeLabel(), MGEdgeLabelSet.OV, handle_node.getNodeLabel() );
			if( precedence == PrecedenceTable.EdgeOfHandle ){
				if( temp_node.getNodeFlag() == false )
					moveEdgesAroundHandle( temp_node );
			}
			else if( precedence == PrecedenceTable.HandleIsRight || precedence == PrecedenceTable.HandleIsLeftRight ){
				ov_end = temp_node;
				handle.setOvEndNode( null );
			}
		}

		if( (temp_node = handle.getLfStartNode()) != null ){
			precedence = pre_table.accessTable( 
				handle_node.getNodeLabel(), MGEdgeLabelSet.LF, temp_node.getNodeLabel() );
			if( precedence == PrecedenceTable.EdgeOfHandle ){
				if( temp_node.getNodeFlag() == false )
					moveEdgesAroundHandle( temp_node );
			}
			else if( precedence == PrecedenceTable.HandleIsLeft || precedence == PrecedenceTable.HandleIsLeftRight ){
				lf_start = temp_node;
				handle.setLfStartNode( null );
			}
		}

		if( (temp_node = handle.getLfEndNode()) != null ){
			precedence = pre_table.accessTable( 
				temp_node.getNodeLabel(), MGEdgeLabelSet.LF, handle_node.getNodeLabel() );
			if( precedence == PrecedenceTable.EdgeOfHandle ){
				if( temp_node.getNodeFlag() == false )
					moveEdgesAroundHandle( temp_node );
			}
			else if( precedence == PrecedenceTable.HandleIsRight || precedence == PrecedenceTable.HandleIsLeftRight ){
				lf_end = temp_node;
				handle.setLfEndNode( null );
			}
		}
	}

	/**
	 * Returns the first production in pro_manager's list whose right-hand side matches the
	 * handle's shape and labels, or null when none does.
	 */
	private Production searchProduction( MGNode handle ){
		Production production = null;
		MarkedGraph right_hand_side;
		MarkedGraph handle_graph = new MarkedGraph();

		production = pro_manager.getProduction();
		handle = searchStartNode( handle );

		handle_graph.setStartNode( handle );

		while( production != null ){
			right_hand_side = production.getRightHandSide();
			if( compareGraph( handle_graph, right_hand_side ) == true ){
				break;
			}
			production = production.getNext();
		}
		return( production );
	}

	private boolean compareGraph( MarkedGraph handle_graph, MarkedGraph right_hand_side ){
		boolean equivalent = subCompareGraph( handle_graph.getStartNode(), 
										right_hand_side.getStartNode() );
		return( equivalent );
	}

	/**
	 * Labels must be equal, and each forward link (getInEndNode, getOvStartNode, getLfStartNode)
	 * must be present on both nodes or absent on both, with present pairs compared recursively.
	 * Cut boundary links keep the walk inside the handle. Example: A with IN to B against A with
	 * IN to B compares A, then B, and returns true. If the rule's B also has an LF link, the
	 * result is false.
	 */
	private boolean subCompareGraph( MGNode node1, MGNode node2 ){
		MGNode node1_next = null;
		MGNode node2_next = null;
		boolean flag_1 = false;
		boolean flag_2 = false;
		boolean flag_3 = false;

		if( node1.getNodeLabel() != node2.getNodeLabel() )
			return( false );

		if( (node1_next = node1.getInEndNode()) != null ){
			if( ( node2_next = node2.getInEndNode() ) == null )
				return( false );
			flag_1 = subCompareGraph( node1_next, node2_next );
		}
		else{
			if ( ( node2_next = node2.getInEndNode() ) != null )
				return( false );
			else
				flag_1 = true;
		}

		if( (node1_next = node1.getOvStartNode()) != null ){
			if( ( node2_next = node2.getOvStartNode() ) == null )
				return( false );
			flag_2 = subCompareGraph( node1_next, node2_next );
		}
		else{
			if ( ( node2_next = node2.getOvStartNode() ) != null )
				return( false );
			else
				flag_2 = true;
		}

		if( (node1_next = node1.getLfStartNode()) != null ){
			if( ( node2_next = node2.getLfStartNode() ) == null )
				return( false );
			flag_3 = subCompareGraph( node1_next, node2_next );
		}
		else{
			if ( ( node2_next = node2.getLfStartNode() ) != null )
				return( false );
			else
				flag_3 = true;
		}

		if( flag_1 == true && flag_2 == true && flag_3 == true )
			return( true );
		else
			return( false );
	}
			
	/**
	 * Creates the left-hand node and joins it to recorded boundary nodes as the connection
	 * relations direct. A relation's edge_label and in_out pick the slot, while connectEdge may
	 * use a different edge label. Example: edge_label IN, in_out OUT, ALL_LABEL, change_edge_label
	 * OV sets the new node's OvStartNode to in_start and in_start's OvEndNode to the new node.
	 */
	private void embedLeftHandSideToGraph( MarkedGraph graph, Production production ){
		MGNode left_hand_side = production.getLeftHandSide();
		MGNode node;
		ConnectionRelation cr = production.getCR();
		node = new MGNode();
		// Takes the ID setDTree just gave this reduction's tree node.
		node.setNodeID( id_counter++ );
		node.setNodeLabel( left_hand_side.getNodeLabel() );
		// Every relation is checked, so several can link the new node; one whose slot is empty
		// adds nothing.
		while( cr != null ){
			// edge_label picks the recorded boundary kind. in_out IN uses its end node, OUT its start
			// node. node_label ALL_LABEL matches any label.
			if( cr.edge_label == MGEdgeLabelSet.IN ){
				if( cr.in_out == ConnectionRelation.IN ){	//edge out of the new node
					if( in_end != null && ( cr.node_label == MGNodeMarkSet.ALL_LABEL || 
							cr.node_label == in_end.getNodeLabel() ) ){
						connectEdge( node, in_end, cr );
					}
				}
				else if( cr.in_out == ConnectionRelation.OUT ){	//edge into the new node
					if( in_start != null && ( cr.node_label == MGNodeMarkSet.ALL_LABEL || 
							cr.node_label == in_start.getNodeLabel() ) ){
						connectEdge( node, in_start, cr );
					}
				}
			}
			else if( cr.edge_label == MGEdgeLabelSet.LF ){
				if( cr.in_out == ConnectionRelation.IN ){	//edge out of the new node
					if( lf_end != null && ( cr.node_label == MGNodeMarkSet.ALL_LABEL 
								|| cr.node_label == lf_end.getNodeLabel() ) ){
						connectEdge( node, lf_end, cr );
					}
				}
				else if( cr.in_out == ConnectionRelation.OUT ){	//edge into the new node
					if( lf_start != null && ( cr.node_label == MGNodeMarkSet.ALL_LABEL 
								|| cr.node_label == lf_start.getNodeLabel() ) ){
						connectEdge( node, lf_start, cr );
					}
				}
			}
			else if( cr.edge_label == MGEdgeLabelSet.OV ){
				if( cr.in_out == ConnectionRelation.IN ){	//edge out of the new node
					if( ov_end != null && ( cr.node_label == MGNodeMarkSet.ALL_LABEL 
								|| cr.node_label == ov_end.getNodeLabel() ) ){
						connectEdge( node, ov_end, cr );
					}
				}
				else if( cr.in_out == ConnectionRelation.OUT ){	//edge into the new node
					if( ov_start != null && ( cr.node_label == MGNodeMarkSet.ALL_LABEL 
								|| cr.node_label == ov_start.getNodeLabel() ) ){
						connectEdge( node, ov_start, cr );
					}
				}
			}

			cr = cr.getNext();
		}

		// With no back link the new node heads the graph and becomes its start node; otherwise the
		// start node is left as it was.
		if( node.getInStartNode() == null && node.getOvEndNode() == null && 
													node.getLfEndNode() == null )
			graph.setStartNode( node );
	}

	/**
	 * Sets the link on both nodes so each edge can be walked from either end. in_out IN stores
	 * add_node in the new node's ...EndNode link and OUT in its ...StartNode link; an unmatched
	 * change_edge_label adds nothing.
	 */
	private void connectEdge( MGNode node, MGNode add_node, ConnectionRelation cr ){

		if( cr.change_edge_label == MGEdgeLabelSet.IN ){
			if( cr.in_out == ConnectionRelation.IN ){
				node.setInEndNode( add_node );
				add_node.setInStartNode( node );
			}
			else if( cr.in_out == ConnectionRelation.OUT ){
				node.setInStartNode( add_node );
				add_node.setInEndNode( node );
			}
		}
		else if( cr.change_edge_label == MGEdgeLabelSet.OV ){
			if( cr.in_out == ConnectionRelation.IN ){
				node.setOvEndNode( add_node );
				add_node.setOvStartNode( node );
			}
			else if( cr.in_out == ConnectionRelation.OUT ){
				node.setOvStartNode( add_node );
				add_node.setOvEndNode( node );
			}
		}
		else if( cr.change_edge_label == MGEdgeLabelSet.LF ){
			if( cr.in_out == ConnectionRelation.IN ){
				node.setLfEndNode( add_node );
				add_node.setLfStartNode( node );
			}
			else if( cr.in_out == ConnectionRelation.OUT ){
				node.setLfStartNode( add_node );
				add_node.setLfEndNode( node );
			}
		}
	}

	/**
	 * At each step tries getLfEndNode, then getOvEndNode, then getInStartNode, and returns the
	 * first node that has none of them.
	 */
	private MGNode searchStartNode( MGNode node ){
		MGNode start_node = node;
		MGNode next;

		while( true ){

			if( (next = start_node.getLfEndNode()) != null ){
				start_node = next;
			}
			else if( (next = start_node.getOvEndNode()) != null ){
				start_node = next;
			}
			else if( (next = start_node.getInStartNode()) != null ){
				start_node = next;
			}
			else{
				break;
			}
		}

		return( start_node );
	}

	/**
	 * Builds the tree node for one reduction: its block gets a child for every handle node, and
	 * the node is pushed onto pre_dtree under the ID the replacing graph node will receive.
	 */
	private void setDTree( MGNode handle, Production production ){
		DTNode new_node;
		PreDTree new_predtree;
		DTBlock block = new DTBlock();
		MGNode left_hand_side;
		String new_node_label;
		
		setDTNode( handle, block );
		new_node = new DTNode();

		left_hand_side = production.getLeftHandSide();
		new_node_label = node_mark_set.getNodeMark( left_hand_side.getNodeLabel() );
		new_node.setNodeID( id_counter );
		new_node.setNodeLabel( new_node_label );
		new_node.setProduction( production );
		new_node.setNextBlock( block );
		block.setParentNode( new_node );

		new_predtree = new PreDTree();
		new_predtree.node = new_node;
		new_predtree.next = pre_dtree;
		pre_dtree = new_predtree;
	}

	/**
	 * Adds one child per handle node, following forward links in the order IN, LF, OV, which fixes
	 * child order in the block. A node whose ID matches a pending tree node is an earlier
	 * reduction's left-hand node, so that tree node is unlinked from pre_dtree and nested here.
	 * Any other node becomes a new leaf built from its mark and position.
	 */
	private void setDTNode( MGNode add_node, DTBlock block ){
		MGNode next;
		PreDTree corrent_predtree = null;
		DTNode temp_node = null;
		PreDTree before_predtree = null;

		if( pre_dtree != null ){
			for( corrent_predtree = pre_dtree; corrent_predtree != null; 
											corrent_predtree = corrent_predtree.next ){
				temp_node = corrent_predtree.node;
				if( temp_node.getNodeID() == add_node.getNodeID() ){
					block.addDTNode( temp_node );

					if( before_predtree != null ){
						before_predtree.next = corrent_predtree.next;
					}
					else{
						pre_dtree = corrent_predtree.next;
					}
					break;
				}
				before_predtree = corrent_predtree;
			}
		}

		// After the loop corrent_predtree is null only when nothing matched or the list was empty;
		// break leaves it set.
		if( corrent_predtree == null ){
			block.addNewDTNode( add_node.getNodeID(), 
				node_mark_set.getNodeMark( add_node.getNodeLabel() ), 
				add_node.getAttX(), 
				add_node.getAttY(), 
				add_node.getAttWidth(), 
				add_node.getAttHeight() );
		}

		if( ( next = add_node.getInEndNode() ) != null ){
			setDTNode( next, block );
		}
		if( (next = add_node.getLfStartNode()) != null ){
			setDTNode( next, block );
		}
		if( (next = add_node.getOvStartNode()) != null ){
			setDTNode( next, block );
		}
	}

	/**
	 * The tree is rooted at the head entry, the last reduction made.
	 */
	private void constructDT( PreDTree pre_dtree ){
		DTNode node = pre_dtree.node;

		dtree = new DTBlock( node );
	}

	public DTBlock getDTree(){
		return( dtree );
	}

	public void evaluteAttribute( DTBlock block ){
		subEvaluteAttribute( block.getStartNode() );
	}

	/**
	 * A node without a next block is a leaf and returns at once. Children are numbered from 1
	 * until getNode returns null; Inh runs before each descent and Syn after it, so with two
	 * children the calls go Inh 1, child 1, Syn, Inh 2, child 2, Syn.
	 */
	public void subEvaluteAttribute( DTNode node ){
		DTNode left = node;
		DTBlock right = node.getNextBlock();
		int counter;

		Production production = null;
		SemanticRule semantic_rule = null;

		DTNode temp_node;

		if( right == null )
			return;

		production = node.getProduction();
		semantic_rule = production.getSemanticRule();

		counter = 1;

		temp_node = right.getNode( counter );

		while( temp_node != null ){
			semantic_rule.Inh( left, right, counter );
			subEvaluteAttribute( temp_node );
			semantic_rule.Syn( left, right );
			counter++;
			temp_node = right.getNode( counter );
		}
	}
}
