/*
 * Reads a text file of digit characters into a rectangular int grid, one row per line and one cell
 * per character. It prints the grid with '#' for cells equal to 1 and spaces for all others, and
 * writes a grid back as lines of decimal values. main loads the first file name, prints it, and
 * saves a copy when a second name is given.
 */
package fileutil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Vector;

public class FileUtil {
    public static Vector getLines(String fname) throws Exception {
        Vector lines = new Vector();
        BufferedReader br = new BufferedReader(new FileReader(fname));
        String line = null;
        while ((line = br.readLine()) != null) {
            lines.add(line);
        }
        br.close();
        return lines;
    }

    public static int[][] loadImage(String fname) throws Exception {
        Vector lines = getLines(fname);

        String firstLine = (String) lines.get(0);
        // Width comes from the longest line, so a shorter one leaves trailing zeros.
        // An empty file throws at get(0).
        int width = firstLine.length();
        for (int c = 1; c < lines.size(); c++) {
            width = Math.max(width, ((String) lines.get(c)).length());
        }
        int[][] dt = new int[lines.size()][width];

        for (int c = 0; c < lines.size(); c++) {
            String line = (String) lines.get(c);

            for (int i = 0; i < line.length(); i++) {
                char ch = line.charAt(i);
                // each character is a digit holding the pixel value
                int val = ch - '0';
                dt[c][i] = val;
            }
        }
        return dt;
    }

    public static boolean saveImage(String fname, int dt[][]) {
        int c = 0;
        try {
            PrintWriter pw = new PrintWriter(fname);
            for (int r = 0; r < dt.length; r++) {
                // The column count comes from row 0, which matches every row produced by
                // loadImage.
                for (c = 0; c < dt[0].length; c++) {
                    int val = dt[r][c];
                    // Values are joined without separators, so only 0 to 9 reload into the same
                    // cell.
                    pw.write("" + val);
                }
                pw.write("\n");
            }
            pw.close();
            // PrintWriter does not throw on write errors, so checkError is the only way a failed
            // write turns into false.
            if (pw.checkError()) {
                return false;
            }
        } catch (Exception ex) {
            // Reached when the file cannot be opened or created, for example.
            return false;
        }
        return true;
    }

    public static void printImage(int dt[][]) {
        System.out.println("printing");
        int c = 0;
        for (int r = 0; r < dt.length; r++) {
            for (c = 0; c < dt[0].length; c++) {
                char ch = ' ';
                if (dt[r][c] == 1) {
                    ch = '#';
                }
                System.out.print(ch);
            }
            System.out.println("");
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("usage: FileUtil image.txt [copy.txt]");
            return;
        }
        int[][] dt = loadImage(args[0]);
        printImage(dt);
        // Because of short-circuiting, saveImage runs only when a second argument exists.
        if (args.length > 1 && !saveImage(args[1], dt)) {
            System.out.println("could not save the copy to " + args[1]);
        }
    }
}
