/*
 * Maps each node label number to its display text. The int constants 0–34 are indexes into
 * NODE_LABEL, and the lookup methods read that array by them, so every constant must match its
 * entry's position.
 */
package sytarix.hngg.NodeSet;

import sytarix.grammar.MGNodeMarkSet;

public class NodeSetA1 extends MGNodeMarkSet
{
	//1. Node Number Region
	public final static int STRUCT = 0;
	/**
	 * FORM is 1 and reads "FORM". MGraphA1 starts its graph at a FORM node, while
	 * getStartNodeLabel returns STRUCT.
	 */
	public final static int FORM = 1;
	public final static int INNER_STRUCT = 2;
	
	public final static int HEAD = 3;
	
	public final static int BODY = 4;
	
	public final static int HEAD_GROUP = 5;
	public final static int HEAD_ROOT = 6;
	public final static int HEAD_ROW = 7;
	public final static int HEAD_COLUMN = 8;
	public final static int HEAD_SCALAR = 9;
	
	/**
	 * Entries 10–17 are head cell texts; for example, PROGRAM_NAME = 10 gives NODE_LABEL[10] =
	 * "Program Name".
	 */
	public final static int PROGRAM_NAME = 10;
	public final static int SUBTITLE = 11;
	public final static int LIBRARY_CODE = 12;
	public final static int VERSION = 13;
	public final static int AUTHOR = 14;
	public final static int APPROVER =15;
	public final static int ORIGINAL_RELEASE = 16;
	public final static int CORRENT_RELEASE = 17;
	
	public final static int A1 = 18;
	
	public final static int A1_GROUP = 19;
	public final static int A1_ROOT = 20;
	public final static int A1_ROW = 21;
	public final static int A1_COLUMN = 22;
	public final static int A1_SCALAR = 23;
	
	public final static int KEY_WORDS = 24;
	public final static int CR_CODE = 25;
	public final static int SCOPE = 26;
	public final static int VARIANT = 27;
	public final static int LANGUAGE = 28;
	public final static int OPERATION = 29;
	public final static int SOFTWARE_REQUIRE = 30;
	public final static int HARDWARE_REQUIRE = 31;
	public final static int REFERENCES = 32;
	
	public final static int FUNCTION = 33;
	public final static int EXAMPLE = 34;
	//2. Node Mark Region
	public final static String[] NODE_LABEL =
	{"[ struct ]","FORM","[ innerstruct ]",
		"[ head ]",
		"[ body ]",
		"HEAD","[ head root ]","[ head row ]","[ head column ]","[ head scalar ]",
		"Program Name","Subtitle","Library Code","Version","Author","Approver","Original Release","Corrent Release",
		"[ a1 ]",
		"A1","[ a1 root ]","[ a1 row ]","[ a1 column ]","[ a1 scalar ]",
		"Key Words","CR Code","Scope","Variants","Language","Operation","Software Req.","Headware Req.","References",
		"Function","Example"};
	
	/**
	 * Any negative label returns the empty string. A label above 34 runs past the 35-entry table
	 * and throws ArrayIndexOutOfBoundsException.
	 */
	public String getNodeMark(int label) 
	{
		if(label >= 0)
			return NODE_LABEL[label];
		else
			return "";
	}
	public int getStartNodeLabel()
	{
		return STRUCT;
	}
	/**
	 * This is the same lookup as getNodeMark but with no negative check, so node_id must be 0–34.
	 */
	public String getNodeString(int node_id)
	{
		return NODE_LABEL[node_id];
	}
}
