/*
 * Runs the shortest-path programs on small edge-list files and checks their distance grids. Main
 * prints to standard output, captured by runMain; Hw5Johnsons writes output.txt into a given
 * directory.
 */
package EECS159.ShuaiZheng.Sort;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Hw5JohnsonsTest {

	/**
	 * Each line is source, target, weight; weights may be negative.
	 */
	private static final String GRAPH = "a b 3\nb c -2\na c 4\nc d 1\nd a 2\ne a 1\n";
	/**
	 * Columns follow first appearance; cells are four wide, and ! marks no path, as from a to e.
	 */
	private static final String GRID = "    a   b   c   d   e\n"
			+ "a   0   3   1   2   !\n"
			+ "b   1   0  -2  -1   !\n"
			+ "c   3   6   0   1   !\n"
			+ "d   2   5   3   0   !\n"
			+ "e   1   4   2   3   0";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String writeGraph(String edges) throws IOException {
		File graph = folder.newFile();
		Files.writeString(graph.toPath(), edges);
		return graph.getPath();
	}

	private String runMain(String edges) throws IOException {
		String graph = writeGraph(edges);
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[]{graph});
		} finally {
			// Restored even if main throws, so later tests print normally.
			System.setOut(console);
		}
		return printed.toString();
	}

	@Test
	public void mainPrintsTheGrid() throws IOException {
		// Only the printed grid ends with a newline.
		assertEquals(GRID + "\n", runMain(GRAPH));
	}

	@Test
	public void hw5JohnsonsWritesTheGridToOutputTxt() throws IOException {
		String graph = writeGraph(GRAPH);
		File dir = folder.newFolder();
		Hw5Johnsons.main(new String[]{graph, dir.getPath()});
		assertEquals(GRID, Files.readString(new File(dir, "output.txt").toPath()));
	}

	@Test
	public void vertexWhoseDistanceDropsIsSearchedAgain() throws IOException {
		// Columns are a c b e d; c drops from 6 to 5 via e, so d is 7, not 8.
		String[] rows = runMain("a c 6\na b 1\na e 4\ne c 1\nc d 2\n").split("\n");
		assertEquals("a   0   5   1   4   7", rows[1]);
	}

	@Test
	public void distanceOfMinusTwentyOrBelowPrintsACell() throws IOException {
		String[] rows = runMain("x y -12\ny z -13\nz x 30\n").split("\n");
		assertEquals("x   0 -12 -25", rows[1]);
	}
}
