/*
 * Holds one directed edge: target name, resolved target vertex, original and reweighted weights.
 */
package EECS159.ShuaiZheng.Sort;

public final class Edge {
	
	String targetName;
	Vertex target;
	int weight = 0;
	int adjustedWeight;
	
	Edge(){
		
	}
	
}
