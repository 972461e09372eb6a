import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build helper run by Maven as a single-file source program.
 *
 *  InBuild.java SRC_DIR LIST_FILE OUT_DIR [all]
 *      lays OUT_DIR anew as a copy of SRC_DIR (hard links where it can) less the files that LIST_FILE
 *      names (paths relative to the repository root, one a line, # comments); with "all" (the trial
 *      build) it leaves nothing out.
 */
public class InBuild {
    public static void main(String[] a) throws IOException {
        Path src = Path.of(a[0]).toAbsolutePath().normalize(), out = Path.of(a[2]);
        boolean all = a.length > 3 && a[3].equals("all");
        Path root = src.getParent().getParent().getParent();
        Set<String> left = new HashSet<>();
        if (!all) for (String line : Files.readAllLines(Path.of(a[1]))) {
            line = line.replaceFirst("#.*", "").trim();
            if (!line.isEmpty()) left.add(line);
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                if (left.contains(root.relativize(p).toString())) continue;
                Path dst = out.resolve(src.relativize(p).toString());
                Files.createDirectories(dst.getParent());
                try { Files.createLink(dst, p); } catch (IOException | UnsupportedOperationException e) { Files.copy(p, dst); }
                n++;
            }
        }
        System.out.println("[InBuild] " + n + " source files in the build, " + left.size() + " listed out");
    }
}
