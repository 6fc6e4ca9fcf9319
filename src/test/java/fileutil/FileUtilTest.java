package fileutil;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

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
        assertArrayEquals(new int[][] {{1, 2, 3}, {4, 0, 0}}, FileUtil.loadImage(write("123\n4\n")));
    }

    @Test
    public void saveIntoMissingFolderFails() {
        assertFalse(FileUtil.saveImage(tmp.getRoot() + "/none/image.txt", new int[][] {{1}}));
    }

    @Test
    public void printImageMarksOnlyOnes() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            FileUtil.printImage(new int[][] {{1, 0, 2}, {0, 1, 1}});
        } finally {
            System.setOut(out);
        }
        assertEquals("printing\n#  \n ##\n", buf.toString());
    }
}
