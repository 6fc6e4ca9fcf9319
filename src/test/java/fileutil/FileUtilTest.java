/*
 * Tests FileUtil's image and line helpers against real files in a JUnit temporary folder, with
 * standard output redirected into a buffer so printed images can be compared as strings. Each test
 * writes input through the write helper or builds a path under the folder root, calls FileUtil,
 * then checks the returned values, file contents or captured output. The Before and After hooks
 * pair up so later tests see the original System.out.
 */
package fileutil;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Holds the stream in place before each test so restoreOut can put it back.
     */
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

    @Before
    public void captureOut() {
        System.setOut(new PrintStream(buf));
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    /**
     * Creates a fresh file per call and returns its path as a string, the form FileUtil takes.
     */
    private String write(String text) throws Exception {
        File f = tmp.newFile();
        Files.writeString(f.toPath(), text);
        return f.getPath();
    }

    @Test
    public void getLinesReturnsLinesInOrder() throws Exception {
        assertEquals(Arrays.asList("ab", "", "c"), FileUtil.getLines(write("ab\n\nc\n")));
    }

    @Test
    public void saveThenLoadRoundTrips() throws Exception {
        int[][] image = {{0, 1, 2}, {9, 0, 1}};
        String fname = tmp.getRoot() + "/image.txt";
        assertTrue(FileUtil.saveImage(fname, image));
        assertEquals("012\n901\n", Files.readString(new File(fname).toPath()));
        assertArrayEquals(image, FileUtil.loadImage(fname));
        // Short rows are expected to be padded with zeros to the widest row, so "123\n4\n" loads
        // as {1,2,3},{4,0,0}.
        assertArrayEquals(new int[][] {{1, 2, 3}, {4, 0, 0}}, FileUtil.loadImage(write("123\n4\n")));
    }

    @Test
    public void saveIntoMissingFolderFails() {
        // The folder "none" is never created, so saving must report false instead of throwing.
        assertFalse(FileUtil.saveImage(tmp.getRoot() + "/none/image.txt", new int[][] {{1}}));
    }

    @Test
    public void printImageMarksOnlyOnes() {
        FileUtil.printImage(new int[][] {{1, 0, 2}, {0, 1, 1}});
        // Only cells equal to 1 print as '#'; both 0 and 2 print as spaces, after a "printing"
        // header line.
        assertEquals("printing\n#  \n ##\n", buf.toString());
    }

    @Test
    public void mainPrintsImageAndSavesCopy() throws Exception {
        String copy = tmp.getRoot() + "/copy.txt";
        // The first argument is the image file to load and print, the second the path where a copy
        // is saved.
        FileUtil.main(new String[] {write("010\n101\n"), copy});
        assertEquals("printing\n # \n# #\n", buf.toString());
        assertEquals("010\n101\n", Files.readString(new File(copy).toPath()));
    }
}
