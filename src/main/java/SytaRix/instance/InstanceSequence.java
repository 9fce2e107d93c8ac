/*
 * Singly linked list cell that holds one ProductionInstance and the cell after it; a null next
 * ends the list.
 */
package sytarix.instance;

public class InstanceSequence{
	private ProductionInstance instance = null;
	private InstanceSequence next = null;

	public void setProductionInstance( ProductionInstance instance_in ){
		instance = instance_in;
	}

	public void setNext( InstanceSequence next_in ){
		next = next_in;
	}

	public ProductionInstance getProductionInstance(){
		return( instance );
	}

	public InstanceSequence getNext(){
		return( next );
	}
		
}
