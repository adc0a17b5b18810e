/*
 * Graph node with name, outgoing edges, current distance, reweighting potential and visited flag.
 */
package EECS159.ShuaiZheng.Sort;

import java.util.ArrayList;

public final class Vertex {
	
	String name;
	ArrayList edges;
	int distance = 0;
	int potential = 0;

	boolean visited = false;
	
	Vertex(){
		name = "";
		edges = new ArrayList();
	}
	
}
