/*
 * Alternate entry point: loads the graph from args[0] and prints its distance table to standard
 * output only.
 */
package EECS159.ShuaiZheng.Sort;

public class Main {
	public static void main(String[] args){
		Hw5Johnsons graph = new Hw5Johnsons();
		graph.loadGraph(args[0]);		
	}
}
