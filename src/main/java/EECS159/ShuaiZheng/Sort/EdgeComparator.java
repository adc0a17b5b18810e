/*
 * Orders edges by ascending distance of their target vertices, for sorting pending edges during
 * relaxation.
 */
package EECS159.ShuaiZheng.Sort;

import java.util.Comparator;

final class EdgeComparator implements Comparator{
	
	public final int compare(Object a, Object b){
			Edge thisEdge = (Edge)a;
			Edge that = (Edge)b;
	
			return (thisEdge.target.distance - that.target.distance);
			
	}	
}
