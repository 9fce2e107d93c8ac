/*
 * Bundles a graph node, a production and a Vector of nodes, set only by the constructor and not
 * read back here.
 */
package sytarix.instance;

import sytarix.grammar.MGNode;
import sytarix.grammar.Production;

import java.util.Vector;

public class ProductionInstance{
	private MGNode node;
	private Production production;
	private Vector nodes;

	//constructor
	public ProductionInstance( MGNode node_in, Production production_in, Vector nodes_in ){
		node = node_in;
		production = production_in;
		nodes = nodes_in;
	}
}
