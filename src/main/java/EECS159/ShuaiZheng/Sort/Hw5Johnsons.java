/*
 * Reads a weighted directed graph of "source target weight" lines and prints an all-pairs
 * shortest-distance table, with "!" for unreachable pairs. loadGraph builds the shared vertices
 * list, computes potentials with bellmanFord, reweights edges and links edge targets. It then runs
 * relaxFrom once per source and maps each result back to original weights. The table is printed
 * and also collected in output for main to write to a file.
 */
package EECS159.ShuaiZheng.Sort;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;

public class Hw5Johnsons {
	
	/**
	 * Every Vertex in order of first appearance in the input; this order fixes the table's rows
	 * and columns.
	 */
	private ArrayList vertices;
	private int distance;
	/**
	 * Collects the printed text so main can also write it to a file.
	 */
	private String output = "";
	
	public Hw5Johnsons(){
		vertices = new ArrayList();
	}

	/**
	 * args[0] is the input file and args[1] the directory that receives output.txt.
	 */
	public static void main(String[] args) {
		Hw5Johnsons graph = new Hw5Johnsons();
		graph.loadGraph(args[0]);
	    try (PrintWriter out = new PrintWriter(args[1] + File.separator + "output.txt")) {
	        out.print(graph.output);
	    } catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	
	public final void loadGraph(String path){
		
		BufferedReader in = null;
		try {

			in = new BufferedReader(new FileReader(path));
			String line;
			while ((line = in.readLine()) != null) {
				if (line.isEmpty()) {
					continue;
				}

				// each line: source target weight
				String[] edge = line.split(" ");
				boolean sourceExists = false;
				for (Object o : vertices) {
					Vertex v = (Vertex) o;
					if (v.name.equals(edge[0])) {

						sourceExists = true;
						Edge newEdge = new Edge();
						newEdge.targetName = edge[1];
						newEdge.weight = Integer.parseInt(edge[2]);

						v.edges.add(newEdge);

						boolean targetExists = false;
						for (Object target : vertices) {
							Vertex t = (Vertex) target;
							if (t.name.equals(edge[1])) {
								targetExists = true;
							}
						}
						
						if (!targetExists) {
							Vertex targetVertex = new Vertex();
							targetVertex.name = edge[1];
							vertices.add(targetVertex);
						}

						break;

					}
				}
				// The new source is added before the target scan, so a self-loop line like "A A 3"
				// creates only one vertex.
				if (!sourceExists) {

					Vertex newSource = new Vertex();
					newSource.name = edge[0];

					Edge newEdge = new Edge();
					newEdge.targetName = edge[1];
					newEdge.weight = Integer.parseInt(edge[2]);

					newSource.edges.add(newEdge);
					vertices.add(newSource);

					boolean targetExists = false;
					for (Object target : vertices) {
						Vertex t = (Vertex) target;
						if (t.name.equals(edge[1])) {
							targetExists = true;
						}
					}
					if (!targetExists) {
						Vertex targetVertex = new Vertex();
						targetVertex.name = edge[1];
						vertices.add(targetVertex);
					}

				}

			}

		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {

			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		
		// Order matters: reweighting reads Bellman-Ford distances, and relaxFrom dereferences
		// edge.target, which only linkEdges sets.
		bellmanFord();
		
		reweightEdges();
		
		linkEdges();
		
		Vertex u;
		
		System.out.print(" ");
		output = output.concat(" ");
		for(Object o: vertices){
			Vertex v = (Vertex)o;
			System.out.print("   " + v.name);
			output = output.concat("   " + v.name);


		}
		
		for(Object o1: vertices){
			u = (Vertex)o1;
			
			// Reset shared state so the previous source's distances and visited flags don't leak
			// into this row.
			for(Object o: vertices){
				Vertex v = (Vertex)o;
				v.visited = false;
				v.distance = Integer.MAX_VALUE;
			}
			u.distance = 0;
			ArrayList firstEdges = new ArrayList();
			relaxFrom(u.name, firstEdges);
			
			
			
			System.out.println();
	        output = output.concat("\n");
			System.out.print(u.name);
			output = output.concat(u.name);
			String d;

			for(Object o : vertices){
				Vertex v = (Vertex)o;

				// unreachable vertices are shown as "!"
				if (v.distance == Integer.MAX_VALUE){
					d = "!";
					distance = 9; 
				}
				else{
					// undo the reweighting to get the original path length
					distance = v.distance - (u.potential - v.potential);
					// Example: edge A->B with weight -2 and potentials 0 and -2 has adjusted
					// weight 0, so a reweighted distance 0 from A gives 0 - (0 - (-2)) = -2.
					d = Integer.toString(distance);				
				}
				// Pads each cell to four characters by digit count.
				if(distance <10 && distance >=0){
					System.out.print("   "+ d);
					output = output.concat("   " + d);

				}
				else if(distance<0 && distance > -10||distance >=10){
					System.out.print("  "+ d);
					output = output.concat("  " + d);

				}
				else if(distance<=-10){
					System.out.print(" "+d);
					output = output.concat(" " + d);

				}

				
			}
			
		}
		
		System.out.println();

	}
	
	/**
	 * Resolves each edge's targetName to its Vertex by linear scan; relaxFrom depends on
	 * edge.target being set.
	 */
	private void linkEdges(){
		Vertex vertex;
		for(Object o: vertices){
			vertex = (Vertex) o;
			for(Object i: vertex.edges){
				Edge edge = (Edge)i;
				for(Object j: vertices){
					Vertex eV= (Vertex)j;
					if(eV.name.equals(edge.targetName)){
						edge.target = eV;
					}
				}
			}
		}
	}

	// relaxes the outgoing edges of the named vertex using the reweighted edge weights
	private void relaxFrom(String vertexName, ArrayList edges){
		
		// Finds the vertex by name; a visited vertex returns at once, which ends the recursion.
		for(Object o: vertices){
			Vertex vertex = (Vertex)o;
			if(vertex.name.equals(vertexName)){
				
				if (vertex.visited){
					return;
				}
				
				vertex.visited = true;
				
				ArrayList newEdgeList = new ArrayList();
				for(Object i: vertex.edges){
					Edge edge = (Edge)i;
					if(vertex.distance + edge.adjustedWeight < edge.target.distance){
						
						edge.target.distance = vertex.distance + edge.adjustedWeight;
						edge.target.visited = false;
						// Improved edges go into the caller's list, kept sorted by target
						// distance, and into newEdgeList, which becomes the list for each
						// recursive call.
						edges.add(edge);
						Collections.sort(edges, new EdgeComparator());
						newEdgeList.add(edge);
						
					}	
				}	
				// Recurses into the target of every edge in the caller's list, not only those
				// improved here.
				for(Object obj: edges){
					Edge edg = (Edge)obj;
					relaxFrom(edg.targetName, newEdgeList);
				}
				
			}
		}
		
	}
	
	
	private void reweightEdges(){
		Vertex vertex;
		for(Object o: vertices){
			vertex = (Vertex)o;
			for(Object i: vertex.edges){
				Edge edge = (Edge)i;
				for(Object j: vertices){
					Vertex eV= (Vertex)j;
					if(eV.name.equals(edge.targetName)){
						
						// Adjusted weight is weight + h(source) - h(target), with Bellman-Ford
						// distances as h; example: A->B weight 3, h(A)=0, h(B)=-1 gives 4.
						edge.adjustedWeight = edge.weight + vertex.distance - eV.distance;
						// Every vertex comes from some edge line, so each one gets its potential
						// stored here.
						vertex.potential = vertex.distance;
						eV.potential = eV.distance;
					}
				}
			}
		}
	}

	
	// all distances start at 0, as if from a virtual source linked to every vertex
	private void bellmanFord(){
		Vertex vertex;
		boolean changed = false;
	
		// Repeats full passes over every edge; the loop only ends once a whole pass lowers no
		// distance.
		do{
			changed = false;
		for(Object o: vertices){
			vertex = (Vertex)o;
			for(Object i: vertex.edges){
				Edge edge = (Edge)i;
				for(Object j: vertices){
					Vertex eV= (Vertex)j;
					if(eV.name.equals(edge.targetName)){
						
						if(vertex.distance + edge.weight < eV.distance){
							eV.distance = vertex.distance + edge.weight;
							changed = true;
						}
					}
				}
			}
			
		}}while(changed);
	}

}
