/*
 * Parses a marked graph bottom-up and animates each reduction step on two panels. It works on a
 * copy of the input graph. Each pass walks precedence relations to a handle, cuts the handle from
 * its neighbours, matches it against production right-hand sides and records a derivation-tree
 * step. It then splices a new left-hand-side node into the graph and sleeps before the next pass.
 * The neighbour fields, handle, id_counter and the pending subtree list pre_dtree are shared
 * between passes and methods. All four inputs must be set through the setters before the thread is
 * started.
 */
package sytarix.debug;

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

/**
 * Runs on its own thread; run() does nothing unless the graph, productions, precedence table and
 * mark set were all set to non-null values beforehand.
 */
public class AnimeEngine extends Thread
{
	// 定数
	private static final int SLEEP_TIME = 2000;// Animeをしたら2秒停止させる。
	private static final int WAY_IN_START = 1;
	private static final int WAY_IN_END = 2;
	private static final int WAY_OV_START = 3;
	private static final int WAY_OV_END = 4;
	private static final int WAY_LF_START = 5;
	private static final int WAY_LF_END = 6;

	/**
	 * The input graph; parsing rewrites only the copy made from it in makeDT.
	 */
	private MarkedGraph mgraph = null;
	/**
	 * Rewritten in place by every reduction and handed to the graph panel after each pass.
	 */
	private MarkedGraph copy_mgraph = null;// mgraphを複製する
	private DTNode dt_node = null;
	/**
	 * Numbers both the copied graph nodes and each new left-hand-side node, so a derivation node
	 * and the graph node it stands for share an ID that setDTNode later matches on.
	 */
	private int id_counter = 0;

	private ProductionManager pro_manager = null;
	private PrecedenceTable pre_table = null;
	private MGNodeMarkSet node_mark_set = null;

	// 各方向に傍接触点があるのか、そしてあるならば、それを指す
	private MGNode in_start, in_end, ov_start, ov_end, lf_start, lf_end;

	/**
	 * Set only where seekForHandle reaches a node with nothing queued, so after a search it holds
	 * the last such node reached.
	 */
	private MGNode handle = null;

	// 葉を貯めておく変数
	private PreDTree pre_dtree = null;

	// 派生木
	private DTBlock dtree = null;

	// Animeするパネル
	private DTAnimePanel dt_panel;
	private MGAnimePanel mg_panel;

	/**
	 * Only the panels are taken here; the parsing inputs come through the setters.
	 */
	public AnimeEngine(MGAnimePanel mg_panel, DTAnimePanel dt_panel)
	{
		this.mg_panel = mg_panel;
		this.dt_panel = dt_panel;
	}

	private void makeDT(MarkedGraph graph)
	{
		// Copying leaves mgraph untouched; the copied nodes take fresh IDs starting from the
		// current id_counter.
		copy_mgraph = makeMGCopy(graph);
		MarkedGraph temp_graph = copy_mgraph;
		MGNode temp_node = copy_mgraph.getStartNode();

		// Labels are compared as values; each pass reduces one handle, and the loop ends once the
		// start node carries the grammar's start label.
		while(temp_node.getNodeLabel() != node_mark_set.getStartNodeLabel())
		{
			// Parserを初期化する。
			initParser();

			// 構文解析を実行する
			temp_graph = subMakeDT(copy_mgraph);
			// No production matched the handle: the parse fails and the animation ends here.
			if (temp_graph == null)
			{
				System.out.println("Parse failed: no production matches the handle.");
				return;
			}
			// The same graph object comes back, so this only re-reads its start node, which
			// embedLeftHandSideToGraph may have replaced.
			temp_node = temp_graph.getStartNode();

			// パネルにグラフを適用する。
			mg_panel.setMarkedGraph(copy_mgraph);

			// パネルにDTを適用する。
			Vector dtrees = constructDT(pre_dtree);
			// After a successful reduction pre_dtree holds at least the subtree setDTree just
			// pushed, which constructDT needs because it reads the first entry before testing for
			// null.
			dt_panel.setDTrees(dtrees);

			// An interrupted sleep is ignored and the next pass starts at once.
			try
			{ Thread.sleep(SLEEP_TIME); }
			catch(Exception e){}
		}
	}

	// Parserのフィールド変数を初期化する。
	private void initParser()
	{
		// Without this reset, a neighbour cut in an earlier pass could be reconnected by
		// embedLeftHandSideToGraph to the new node of this pass.
		in_start = null;
		in_end = null;
		ov_start = null;
		ov_end = null;

		lf_start = null;
		lf_end = null;

		handle = null;
	}

	// 構文解析を始める
	private MarkedGraph subMakeDT(MarkedGraph graph)
	{
		// 始端からトップハンドルを見つける
		seekForHandle(graph.getStartNode());

		// 見つけたハンドルに対し，各属性値を再計算し，生成規則の右辺を左辺に置換を行う
		if (!replaceRightWithLeft(graph, handle))
		{
			// Null tells makeDT that no production matched, which ends the parse.
			return null;
		}

		return graph;
	}

	// トップハンドル
	private boolean seekForHandle(MGNode node)
	{
		// ハンドルの候補
		boolean move_node = false;

		// フラグが立っていないノードを貯めておく
		Vector nodes = new Vector();

		// 自分のfmarkをtrueにする
		node.checkNode();

		// Links are tried in a fixed order, IN end, IN start, OV end, OV start, LF end, LF start,
		// and the first relation that moves the search ends this call.
		MGNode temp_node;

		// ノードのin方向に始端があるかどうか
		if ((temp_node = node.getInEndNode()) != null && node.getEdgeFlag(MGEdgeLabelSet.IN, MGNode.END) == false)
		{
			// Marks the edge on both endpoints (END for the end-side link, START for the
			// start-side link). The edge is then examined only once, whichever node reaches it
			// first.
			node.checkEdge(MGEdgeLabelSet.IN, MGNode.END);
			temp_node.checkEdge(MGEdgeLabelSet.IN, MGNode.START);

			// The first argument is always the node whose start-side neighbour in that direction
			// is the third; temp_node is node's end-side neighbour here, so the pair is passed as
			// (temp_node, node).
			move_node = comparePrecedence(temp_node, MGEdgeLabelSet.IN, node, nodes);

			// ノードを移動したなら
			if (move_node)
			{
				return true;
			}
		}
		// ノードのin方向に終端があるかどうか
		if ((temp_node = node.getInStartNode()) != null && node.getEdgeFlag(MGEdgeLabelSet.IN, MGNode.START) == false)
		{
			node.checkEdge(MGEdgeLabelSet.IN, MGNode.START);
			temp_node.checkEdge(MGEdgeLabelSet.IN, MGNode.END);

			// Here temp_node is node's start-side neighbour, so node goes first.
			move_node = comparePrecedence(node, MGEdgeLabelSet.IN, temp_node, nodes);

			// ノードを移動したなら
			if (move_node)
			{
				return true;
			}
		}
		// ノードのoverlap方向に始端があるかどうか
		if ((temp_node = node.getOvEndNode()) != null && node.getEdgeFlag(MGEdgeLabelSet.OV, MGNode.END) == false)
		{
			node.checkEdge(MGEdgeLabelSet.OV, MGNode.END);
			temp_node.checkEdge(MGEdgeLabelSet.OV, MGNode.START);

			move_node = comparePrecedence(temp_node, MGEdgeLabelSet.OV, node, nodes);

			// 始端を移動したなら
			if (move_node)
			{
				return true;
			}
		}
		// ノードのoverlap方向に終端があるかどうか
		if ((temp_node = node.getOvStartNode()) != null && node.getEdgeFlag(MGEdgeLabelSet.OV, MGNode.START) == false)
		{
			node.checkEdge(MGEdgeLabelSet.OV, MGNode.START);
			temp_node.checkEdge(MGEdgeLabelSet.OV, MGNode.END);

			move_node = comparePrecedence(node, MGEdgeLabelSet.OV, temp_node, nodes);

			// ノードを移動したなら
			if (move_node)
			{
				return true;
			}
		}

		// ノードのleft方向に始端があるかどうか
		if ((temp_node = node.getLfEndNode()) != null && node.getEdgeFlag(MGEdgeLabelSet.LF, MGNode.END) == false)
		{
			node.checkEdge(MGEdgeLabelSet.LF, MGNode.END);
			temp_node.checkEdge(MGEdgeLabelSet.LF, MGNode.START);

			move_node = comparePrecedence(temp_node, MGEdgeLabelSet.LF, node, nodes);

			// ノードを移動したなら
			if (move_node)
			{
				return true;
			}
		}
		// ノードのleft方向に終端があるかどうか
		if ((temp_node = node.getLfStartNode()) != null && node.getEdgeFlag(MGEdgeLabelSet.LF, MGNode.START) == false)
		{
			node.checkEdge(MGEdgeLabelSet.LF, MGNode.START);
			temp_node.checkEdge(MGEdgeLabelSet.LF, MGNode.END);

			move_node = comparePrecedence(node, MGEdgeLabelSet.LF, temp_node, nodes);

			// ノードを移動したなら
			if (move_node)
			{
				return true;
			}
		}
		// すべてのノードに関するチェックが終わった場合
		// 各ノードの関係がないとき，move_nodeはfalseのまま
		// 次に向かうノードがない場合は，自分がhandleになる。
		if (nodes.size() == 0)
		{
			// A node whose links were all already marked, or that queued nothing, becomes the
			// handle; for example a lone start node with no links ends the search at once.
			handle = node;// handleを作る
			return false;
		}
		// 次に向かうノードがある場合
		// 再帰呼び出しを行う。
		else if (nodes.size() > 0)
		{
			for (int i = 0; i < nodes.size(); i++)
			{
				// Queued nodes are those rated EdgeOfHandle; they are searched in queue order and
				// the first that reports a move ends the loop.
				boolean flag = seekForHandle((MGNode)nodes.elementAt(i));
				if (flag)
				{
					return true;
				}
			}
			// Every queued branch returned false, so handle keeps whatever the deepest empty-queue
			// node set.
			return false;
		}
		// これでおしまい。
		return false;
	}

	// 各ノード間の関係で移動先を指定する。
	private boolean comparePrecedence(
		MGNode start_node,
		int edge_label,
		MGNode end_node,
		Vector nodes)
	{
		// 文法のprecedude_tableをとってくる
		int precedence =
			pre_table.accessTable(
				start_node.getNodeLabel(),
				edge_label,
				end_node.getNodeLabel());

		// 考慮しない
		if (precedence == PrecedenceTable.EdgeOfHandle)
		{
			// EdgeOfHandle relates neither node. The unvisited one is queued for later, start_node
			// first; if both are visited, nothing is queued.
			if (start_node.getNodeFlag() == false)
			{
				nodes.addElement(start_node);
			}
			else if (end_node.getNodeFlag() == false)
			{
				nodes.addElement(end_node);
			}

			return false;
		}
		else if (precedence == PrecedenceTable.HandleIsLeft)
		{
			// 始端を呼び出す。
			if (start_node.getNodeFlag() == false)
			{
				// HandleIsLeft points at start_node and HandleIsRight at end_node. Either returns true
				// whatever the deeper search returns, so the caller stops trying its other links.
				seekForHandle(start_node);
				return true;
			}
			return false;
		}
		else if (precedence == PrecedenceTable.HandleIsRight)
		{
			// 終端を呼び出す。
			if (end_node.getNodeFlag() == false)
			{
				seekForHandle(end_node);
				return true;
			}

			return false;
		}
		// どちらも飲み込む
		else if (precedence == PrecedenceTable.HandleIsLeftRight)
		{
			// HandleIsLeftRight points at both nodes, so the search neither moves nor queues anything here.
			return false;
		}
		// Any rating other than the four named relations also leaves the search where it is.
		return false;
	}

	// ハンドル ---> 左辺
	private boolean replaceRightWithLeft(MarkedGraph graph, MGNode handle)
	{
		// Must run before moveEdgesAroundHandle, whose visited test reads the same node flags that
		// seekForHandle just set with checkNode.
		graph.initAllFlags();
		// 変数の集合，すなわしハンドルを雷撃するノードを調べる。
		moveEdgesAroundHandle(handle);
		// トップノードを求めるくる
		handle = searchStartNode(handle);
		// handleと生成規則の右辺グラフを比較して，その生成規則をひっぱってくる
		Production production = searchProduction(handle);
		// The handle matches no production, so nothing is reduced.
		if (production == null)
		{
			// The graph keeps the handle's cut links on the handle side only, and makeDT stops
			// without drawing this pass.
			return false;
		}
		// 派生木を成長させる
		setDTree(handle, production);
		// ハンドルを含んでいる有向グラフに左辺を連結させる。
		embedLeftHandSideToGraph(graph, production);
		return true;
	}

	// 変数, すなはちmove_nodeの変数値を求める。
	private void moveEdgesAroundHandle(MGNode handle)
	{
		// Grows the handle outward from the top-handle node. A neighbour rated EdgeOfHandle belongs
		// to the handle and is walked recursively. A neighbour rated toward this node (HandleIsLeft
		// on start links, HandleIsRight on end links) or rated HandleIsLeftRight is cut off and kept in the matching field for
		// embedLeftHandSideToGraph. Only this node's side of the link is cleared, and a later cut
		// in the same direction overwrites the field.
		MGNode handle_node = handle;
		// Links rated any other way, such as HandleIsRight on a start link, are neither walked nor
		// cut and stay in the graph.
		MGNode temp_node = null;
		handle.checkNode();

		int precedence;

		// ノードのin方向に始端があるかどうか
		if ((temp_node = handle.getInStartNode()) != null)
		{
			// accessTable is always called as (n, direction, m), where m is n's start-side
			// neighbour in that direction (IN, OV or LF). That is why the operand order
			// flips between start-link and end-link checks.
			precedence =
				pre_table.accessTable(
					handle_node.getNodeLabel(),
					MGEdgeLabelSet.IN,
					temp_node.getNodeLabel());

			// 考慮しない
			if (precedence == PrecedenceTable.EdgeOfHandle)
			{
				// まだ訪れていないなら
				if (temp_node.getNodeFlag() == false)
				{
					moveEdgesAroundHandle(temp_node);
				}
			}
			// むしゃむしゃ
			else if (precedence == PrecedenceTable.HandleIsLeft || precedence == PrecedenceTable.HandleIsLeftRight)
			{
				// Example: a start-side IN neighbour rated HandleIsLeft is stored in in_start and
				// dropped from the handle's side, while its own end-side link still points back at
				// the handle.
				in_start = temp_node;

				handle.setInStartNode(null);
			}
		}
		// ノードのin方向に終端があるかどうか
		if ((temp_node = handle.getInEndNode()) != null)
		{
			precedence =
				pre_table.accessTable(
					temp_node.getNodeLabel(),
					MGEdgeLabelSet.IN,
					handle_node.getNodeLabel());

			// 考慮しない
			if (precedence == PrecedenceTable.EdgeOfHandle)
			{
				// セットされていない場合。
				if (temp_node.getNodeFlag() == false)
				{
					moveEdgesAroundHandle(temp_node);
				}
			}
			// むしゃむしゃ
			else if (precedence == PrecedenceTable.HandleIsRight || precedence == PrecedenceTable.HandleIsLeftRight)
			{
				in_end = temp_node;
				handle.setInEndNode(null);
			}
		}

		// ノードのoverlap方向に始端があるかどうか
		if ((temp_node = handle.getOvStartNode()) != null)
		{
			precedence =
				pre_table.accessTable(
					handle_node.getNodeLabel(),
					MGEdgeLabelSet.OV,
					temp_node.getNodeLabel());

			// 考慮しない
			if (precedence == PrecedenceTable.EdgeOfHandle)
			{
				// まだ訪れていないなら
				if (temp_node.getNodeFlag() == false)
				{
					moveEdgesAroundHandle(temp_node);
				}
			}
			// むしゃむしゃ
			else if (precedence == PrecedenceTable.HandleIsLeft || precedence == PrecedenceTable.HandleIsLeftRight)
			{
				ov_start = temp_node;

				handle.setOvStartNode(null);
			}
		}
		// ノードのoverlap方向に終端があるかどうか
		if ((temp_node = handle.getOvEndNode()) != null)
		{
			precedence =
				pre_table.accessTable(
					temp_node.getNodeLabel(),
					MGEdgeLabelSet.OV,
					handle_node.getNodeLabel());

			// 考慮しない
			if (precedence == PrecedenceTable.EdgeOfHandle)
			{
				// セットされていない場合。
				if (temp_node.getNodeFlag() == false)
				{
					moveEdgesAroundHandle(temp_node);
				}
			}
			// むしゃむしゃ
			else if (precedence == PrecedenceTable.HandleIsRight || precedence == PrecedenceTable.HandleIsLeftRight)
			{
				ov_end = temp_node;
				handle.setOvEndNode(null);
			}
		}
		// ノードのleft方向に始端があるかどうか
		if ((temp_node = handle.getLfStartNode()) != null)
		{
			precedence =
				pre_table.accessTable(
					handle_node.getNodeLabel(),
					MGEdgeLabelSet.LF,
					temp_node.getNodeLabel());

			// 考慮しない
			if (precedence == PrecedenceTable.EdgeOfHandle)
			{
				// まだ訪れていないなら
				if (temp_node.getNodeFlag() == false)
				{
					moveEdgesAroundHandle(temp_node);
				}
			}
			// むしゃむしゃ
			else if (precedence == PrecedenceTable.HandleIsLeft || precedence == PrecedenceTable.HandleIsLeftRight)
			{
				lf_start = temp_node;

				handle.setLfStartNode(null);
			}
		}
		// ノードのleft方向に終端があるかどうか
		if ((temp_node = handle.getLfEndNode()) != null)
		{
			precedence =
				pre_table.accessTable(
					temp_node.getNodeLabel(),
					MGEdgeLabelSet.LF,
					handle_node.getNodeLabel());

			// 考慮しない
			if (precedence == PrecedenceTable.EdgeOfHandle)
			{
				// セットされていない場合。
				if (temp_node.getNodeFlag() == false)
				{
					moveEdgesAroundHandle(temp_node);
				}
			}
			// むしゃむしゃ
			else if (precedence == PrecedenceTable.HandleIsRight || precedence == PrecedenceTable.HandleIsLeftRight)
			{
				lf_end = temp_node;
				handle.setLfEndNode(null);
			}
		}
	}

	// handleから生成するprouction
	private Production searchProduction(MGNode handle)
	{
		// Productions form a list linked by getNext; the first right-hand side that matches wins,
		// so list order decides between productions whose right-hand sides both match.
		Production production = pro_manager.getProduction();

		// ハンドルの部分グラフ作成のための有向グラフ
		MarkedGraph handle_graph = new MarkedGraph();
		// トップのノードを求める
		handle = searchStartNode(handle);
		// ハンドルの部分グラフをつくるために、ハンドルグラフをセットする。
		handle_graph.setStartNode(handle);

		// 文法の右辺はすべて調べる
		while (production != null)
		{
			// その時の生成規則の右辺部分
			MarkedGraph right_hand_side = production.getRightHandSide();
			// 右辺とハンドルが一致するかどうか調べる
			if (compareGraph(handle_graph, right_hand_side))
			{
				// 一致する生成規則を返す。
				break;
			}
			else
			{
				production = production.getNext();
			}
		}
		// Null once the list is exhausted without a match.
		return production;
	}

	// 2つのグラフを比較する。
	// 同じならば，trueを返す。
	private boolean compareGraph(
		MarkedGraph handle_graph,
		MarkedGraph right_hand_side)
	{
		return subCompareGraph(
			handle_graph.getStartNode(),
			right_hand_side.getStartNode());
	}

	// ラベルと各方向の接続先を再帰的に比較する
	private boolean subCompareGraph(MGNode node1, MGNode node2)
	{
		// Only the forward links (IN end, OV start, LF start) are followed, the same three that
		// copyNodes and setDTNode use, so the back links are never compared.
		MGNode node1_next = null;
		MGNode node2_next = null;

		boolean flag_1 = false;
		boolean flag_2 = false;
		boolean flag_3 = false;

		// ノードの比較
		if (node1.getNodeLabel() != node2.getNodeLabel())
		{
			// Labels are compared by value; a label mismatch at any depth fails the whole
			// comparison.
			return false;
		}

		// 各方向で調べる。
		// in方向について
		if ((node1_next = node1.getInEndNode()) != null)
		{
			if ((node2_next = node2.getInEndNode()) == null)
			{
				return false;
			}
			else
			{
				flag_1 = subCompareGraph(node1_next, node2_next);
			}

		}
		else if ((node2_next = node2.getInEndNode()) != null)
		{
			// A link present on one side only is a mismatch; for example a handle node with no IN
			// end neighbour against a rule node that has one fails here.
			return false;
		}
		else
		{
			flag_1 = true;
		}

		// overlap方向について
		if ((node1_next = node1.getOvStartNode()) != null)
		{
			if ((node2_next = node2.getOvStartNode()) == null)
			{
				return false;
			}
			else
			{
				flag_2 = subCompareGraph(node1_next, node2_next);
			}

		}
		else if ((node2_next = node2.getOvStartNode()) != null)
		{
			return false;
		}
		else
		{
			flag_2 = true;
		}

		// left方向について
		if ((node1_next = node1.getLfStartNode()) != null)
		{
			if ((node2_next = node2.getLfStartNode()) == null)
			{
				return false;
			}
			else
			{
				flag_3 = subCompareGraph(node1_next, node2_next);
			}

		}
		else if ((node2_next = node2.getLfStartNode()) != null)
		{
			return false;
		}
		else
		{
			flag_3 = true;
		}

		//全面的にtrueならば、はtrueを返す
		if (flag_1 && flag_2 && flag_3)
		{
			// All three directions must match, each recursively, for the graphs to count as equal.
			return true;
		}
		return false;
	}

	// ハンドルを含んでいる有向グラフに，左辺の連結する
	private void embedLeftHandSideToGraph(
		MarkedGraph graph,
		Production production)
	{
		// 左辺と求める
		MGNode left_hand_side = production.getLeftHandSide();
		// 新しい左辺ノードを作る。
		MGNode node = new MGNode();
		// ノード番号振る
		node.setNodeID(id_counter++);
		// 左辺情報をセットする。
		node.setNodeLabel(left_hand_side.getNodeLabel());

		// 生成規則の右辺で変数となっている接触条件を集める．これでノードを追加する。
		ConnectionRelation cr = production.getCR();
		// For each connection relation, edge_label picks which remembered neighbour to use, and
		// in_out picks its end (IN) or start (OUT) side. A node_label of ALL_LABEL accepts any
		// label. The new edge is laid in the direction of change_edge_label, which may differ
		// from edge_label.
		while (cr != null)
		{
			// in
			if (cr.edge_label == MGEdgeLabelSet.IN)
			{
				if (cr.in_out == ConnectionRelation.IN)
				{
					// The cut neighbour is reconnected only if it exists and its label satisfies
					// the relation, so relations whose neighbour was never cut add nothing.
					if (in_end != null
						&& (cr.node_label == MGNodeMarkSet.ALL_LABEL
							|| cr.node_label == in_end.getNodeLabel()))
					{
						connectEdge(node, in_end, cr);
					}
				}
				else if (cr.in_out == ConnectionRelation.OUT)
				{
					if (in_start != null
						&& (cr.node_label == MGNodeMarkSet.ALL_LABEL
							|| cr.node_label == in_start.getNodeLabel()))
					{
						connectEdge(node, in_start, cr);
					}
				}
			}
			// left
			else if (cr.edge_label == MGEdgeLabelSet.LF)
			{
				if (cr.in_out == ConnectionRelation.IN)
				{
					if (lf_end != null
						&& (cr.node_label == MGNodeMarkSet.ALL_LABEL
							|| cr.node_label == lf_end.getNodeLabel()))
					{
						connectEdge(node, lf_end, cr);
					}
				}
				else if (cr.in_out == ConnectionRelation.OUT)
				{
					if (lf_start != null
						&& (cr.node_label == MGNodeMarkSet.ALL_LABEL
							|| cr.node_label == lf_start.getNodeLabel()))
					{
						connectEdge(node, lf_start, cr);
					}
				}
			}
			// overlap
			else if (cr.edge_label == MGEdgeLabelSet.OV)
			{
				if (cr.in_out == ConnectionRelation.IN)
				{
					if (ov_end != null
						&& (cr.node_label == MGNodeMarkSet.ALL_LABEL
							|| cr.node_label == ov_end.getNodeLabel()))
					{
						connectEdge(node, ov_end, cr);
					}
				}
				else if (cr.in_out == ConnectionRelation.OUT)
				{

					if (ov_start != null
						&& (cr.node_label == MGNodeMarkSet.ALL_LABEL
							|| cr.node_label == ov_start.getNodeLabel()))
					{
						connectEdge(node, ov_start, cr);
					}
				}
			}
			cr = cr.getNext();
		}
		// もし新しく生成されたノードが，始端ノードと同じならば，
		// スタートノードのセットし直しする。
		if (node.getInStartNode() == null
			&& node.getOvEndNode() == null
			&& node.getLfEndNode() == null)
		{
			// The new node has no predecessor in any of the three directions that searchStartNode
			// follows, so it is now the top of the graph; for example reducing a handle that began
			// at the old start node makes the new node the start.
			graph.setStartNode(node);
		}
	}

	// 新しく作られたノードnodeにつける。
	private void connectEdge(MGNode node, MGNode add_node, ConnectionRelation cr)
	{
		// in
		if (cr.change_edge_label == MGEdgeLabelSet.IN)
		{
			// 終端なら
			if (cr.in_out == ConnectionRelation.IN)
			{
				// Both sides of the edge are set so walks in either direction see it; with in_out
				// IN the new node is the start side and add_node the end side.
				node.setInEndNode(add_node);
				add_node.setInStartNode(node);
			}
			// 始端なら
			else if (cr.in_out == ConnectionRelation.OUT)
			{
				// With in_out OUT the roles swap: add_node becomes the start side and the new node
				// its end-side neighbour.
				node.setInStartNode(add_node);
				add_node.setInEndNode(node);
			}
		}
		// over
		else if (cr.change_edge_label == MGEdgeLabelSet.OV)
		{
			// 終端なら
			if (cr.in_out == ConnectionRelation.IN)
			{
				node.setOvEndNode(add_node);
				add_node.setOvStartNode(node);
			}
			// 始端なら
			else if (cr.in_out == ConnectionRelation.OUT)
			{
				node.setOvStartNode(add_node);
				add_node.setOvEndNode(node);
			}
		}
		// left
		else if (cr.change_edge_label == MGEdgeLabelSet.LF)
		{
			// 終端なら
			if (cr.in_out == ConnectionRelation.IN)
			{
				node.setLfEndNode(add_node);
				add_node.setLfStartNode(node);
			}
			// 始端なら
			else if (cr.in_out == ConnectionRelation.OUT)
			{
				node.setLfStartNode(add_node);
				add_node.setLfEndNode(node);
			}
		}
	}

	// handleからトップのノードを引き出してくる
	private MGNode searchStartNode(MGNode node)
	{
		MGNode start_node = node;
		MGNode next;

		while (true)
		{
			// Predecessor links are tried LF end, then OV end, then IN start, and the walk stops
			// at the first node with none of them.
			if ((next = start_node.getLfEndNode()) != null)
			{
				start_node = next;
			}
			else if ((next = start_node.getOvEndNode()) != null)
			{
				start_node = next;
			}
			else if ((next = start_node.getInStartNode()) != null)
			{
				start_node = next;
			}
			else
			{
				// どの方向にも前のノードがなければ、
				// startノード見つかった。
				break;
			}
		}
		return start_node;
	}

	// トップノード
	// 派生木にハンドルへ来るであろうノードを代入する。
	private void setDTree(MGNode handle, Production production)
	{
		// The block collects one child for every graph node in the handle, in the order setDTNode
		// walks them.
		DTBlock block = new DTBlock();
		setDTNode(handle, block);

		DTNode new_node = new DTNode();
		// 左辺と求める
		MGNode left_hand_side = production.getLeftHandSide();
		// ラベルとして付けてあるマーク(H, S, T, Fなど)を取ってくるようにする。
		String new_node_label =
			node_mark_set.getNodeMark(left_hand_side.getNodeLabel());

		// Not incremented here, because embedLeftHandSideToGraph then gives the new graph node
		// this same ID before incrementing.
		new_node.setNodeID(id_counter);
		new_node.setNodeLabel(new_node_label);
		new_node.setProduction(production);
		new_node.setNextBlock(block);
		block.setParentNode(new_node);

		// 新しい派生木を作成をする。
		PreDTree new_predtree = new PreDTree();
		// The new subtree is pushed onto the front of the pending list, where a later handle
		// containing its graph node can claim it.
		new_predtree.node = new_node;
		new_predtree.next = pre_dtree;
		pre_dtree = new_predtree;
	}

	// 派生木を作成する。
	private void setDTNode(MGNode add_node, DTBlock block)
	{
		PreDTree corrent_predtree = null;
		PreDTree before_predtree = null;

		if (pre_dtree != null)
		{
			// ハンドルgraphに含まれたノードに対する派生木を取ってくる
			for (
				corrent_predtree = pre_dtree;
					corrent_predtree != null;
					corrent_predtree = corrent_predtree.next)
			{
				// A handle node that was itself created by an earlier reduction has a pending
				// subtree with its ID; for example the node with ID 7 made by one step pulls in
				// derivation node 7 here and removes it from the list.
				DTNode temp_node = corrent_predtree.node;
				// add_nodeと同じ派生木があるかどうか
				if (temp_node.getNodeID() == add_node.getNodeID())
				{
					// 派生木をハンドルにつなげる
					block.addDTNode(temp_node);
					if (before_predtree != null)
					{
						before_predtree.next = corrent_predtree.next;
					}
					else
					{
						pre_dtree = corrent_predtree.next;
					}
					break;
				}
				before_predtree = corrent_predtree;
			}
		}
		// 派生木がないと考えられるとき
		if (corrent_predtree == null)
		{
			block.addNewDTNode(
				add_node.getNodeID(),
				node_mark_set.getNodeMark(add_node.getNodeLabel()),
				add_node.getAttX(),
				add_node.getAttY(),
				add_node.getAttWidth(),
				add_node.getAttHeight());
		}

		// in方向に終端が接続されているか，調べる。
		MGNode next;
		// Follows the same forward links as subCompareGraph, so children are added in that
		// traversal order.
		if ((next = add_node.getInEndNode()) != null)
		{
			// 再帰的に調べる。
			setDTNode(next, block);
		}

		// left方向に始端が接続されているか，調べる。
		if ((next = add_node.getLfStartNode()) != null)
		{
			setDTNode(next, block);
		}

		// overlap方向に始端が接続されているか，調べる。
		if ((next = add_node.getOvStartNode()) != null)
		{
			setDTNode(next, block);
		}
	}

	//　派生木が返ってくる。
	public DTBlock getDTree()
	{
		return dtree;
	}

	/**
	 * Evaluates attributes starting from the block's start node.
	 */
	public void evaluteAttribute(DTBlock block)
	{
		subEvaluteAttribute(block.getStartNode());
	}

	// 属性情報を計算する
	public void subEvaluteAttribute(DTNode node)
	{
		DTNode left = node;
		DTBlock right = node.getNextBlock();
		Production production = null;
		SemanticRule semantic_rule = null;

		// ストップノードに到着した場合。
		if (right == null)
		{
			// A node without a next block is a leaf and has no production to evaluate.
			return;
		}
		else
		{
			production = node.getProduction();
			semantic_rule = production.getSemanticRule();
		}

		// 左辺から右辺への属性値の受け渡し
		int counter = 1;
		DTNode temp_node = right.getNode(counter);

		while (temp_node != null)
		{
			// For each child the inherited rule runs before descending into it and the synthesized
			// rule after, so Syn runs once per child rather than once per node.
			semantic_rule.Inh(left, right, counter);
			subEvaluteAttribute(temp_node);
			semantic_rule.Syn(left, right);

			counter++;
			temp_node = right.getNode(counter);
		}
	}

	// MarkedGraphを複製する
	private MarkedGraph makeMGCopy(MarkedGraph graph)
	{
		MarkedGraph copy_graph = new MarkedGraph();
		copy_graph.setStartNode(copyNodes(graph.getStartNode()));

		return copy_graph;
	}
	private MGNode copyNodes(MGNode node)
	{
		// The copy gets a new ID from id_counter rather than the original's, so IDs in the copy
		// never repeat IDs already handed out by this engine.
		MGNode new_node = new MGNode();
		// IDを付け替える
		new_node.setNodeID(id_counter++);
		// ラベルを付け替える
		new_node.setNodeLabel(node.getNodeLabel());
		// 座標を付け替える
		new_node.setAttX(node.getAttX());
		new_node.setAttY(node.getAttY());
		new_node.setAttWidth(node.getAttWidth());
		new_node.setAttHeight(node.getAttHeight());

		MGNode add_node;

		// in方向があるのならば調べる
		if (node.getInEndNode() != null)
		{
			// Each forward link is copied recursively and the matching back link set on the child,
			// so the copy carries links in both directions.
			add_node = copyNodes(node.getInEndNode());
			new_node.setInEndNode(add_node);
			add_node.setInStartNode(new_node);
		}
		// over方向があるのならば調べる
		if (node.getOvStartNode() != null)
		{
			add_node = copyNodes(node.getOvStartNode());
			new_node.setOvStartNode(add_node);
			add_node.setOvEndNode(new_node);
		}
		// left方向があるのならば調べる
		if (node.getLfStartNode() != null)
		{
			add_node = copyNodes(node.getLfStartNode());
			new_node.setLfStartNode(add_node);
			add_node.setLfEndNode(new_node);
		}
		return new_node;
	}

	// フィールドにセットする。
	// 優先順位行列をセットする。
	public void setPrecedenceTable(PrecedenceTable pre_table)
	{
		this.pre_table = pre_table;
	}
	//生成規則を格納している、manager
	public void setProductions(ProductionManager pro_manager)
	{
		this.pro_manager = pro_manager;
	}
	// ラベルに対する印(@, !など)
	public void setMarks(MGNodeMarkSet node_mark_set)
	{
		this.node_mark_set = node_mark_set;
	}
	// このmgraphを構文解析しにいく
	public void setMarkedGraph(MarkedGraph graph)
	{
		// Read only when the thread runs, so it must be set before the thread is started.
		this.mgraph = graph;
	}

	// 構文解析を始める。
	public void run()
	{
		// 変数のチェック
		if (checkParameter())
		{
			// 構文解析を始める
			parseGraph();
		}
	}

	/**
	 * Any missing input makes run return without parsing or printing anything.
	 */
	private boolean checkParameter()
	{
		if (mgraph == null)
		{
			return false;
		}

		if (pro_manager == null)
		{
			return false;
		}

		if (pre_table == null)
		{
			return false;
		}

		if (node_mark_set == null)
		{
			return false;
		}

		return true;
	}

	// pre_dtreeからDTBlockを作成する。
	private Vector constructDT(PreDTree pre_dtree)
	{
		// Each pending subtree becomes its own block, in list order, newest first.
		Vector dtrees = new Vector();

		PreDTree a_dtree = pre_dtree;
		// A do-while reads the first entry before any null check, so the list passed in must be
		// non-empty.
		do
		{
			DTNode node = a_dtree.node;
			DTBlock dtree = new DTBlock(node);
			dtrees.add(dtree);

			a_dtree = a_dtree.next;
		}
		while (a_dtree != null);
		return dtrees;
	}

	// 解析
	private void parseGraph()
	{
		// 派生木構文を作成する。
		makeDT(mgraph);
	}
}
