/*
 * Runs one of three build commands, chosen by the first argument. unpack extracts each AAR into
 * its own directory with a .stamp file recording the extraction, merges all of the AARs' jars into
 * one classes directory, and writes index.tsv. link reads those index.tsv rows and stamps: it
 * recompiles an AAR's res only when that AAR's stamp is newer than its compiled zip, links
 * everything against the APK that framework builds, and then writes library R classes from the
 * linked R.txt. So unpack and framework must run before link.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven as a single-file source program (java AarTool.java ...),
 * so it needs no compilation step and no extra module.
 *
 *  unpack  AAR_FILES_DIR OUT_AARS_DIR CLASSES_DIR
 *      extracts every *.aar into OUT_AARS_DIR/NAME/, merges classes.jar + libs/*.jar into
 *      CLASSES_DIR (META-INF/services files are concatenated), writes OUT_AARS_DIR/index.tsv
 *      (name, manifest package, has-res).
 *
 *  framework ANDROID_ALL_JAR OUT_APK
 *      copies the jar's resources.arsc and AndroidManifest.xml into a small stored APK for aapt2's -I
 *      (Debian's aapt2 cannot open the large zip64 jar itself, and crashes on the 14 jar's table).
 *
 *  link    key=value ... (aapt2, framework, manifest, res, assets, aars, gen, out, extraPackages,
 *          customPackage, minSdk, targetSdk): see link() below.
 */
public class AarTool {
    /**
     * For link, kv skips a[0], so every later argument must be key=value. A missing argument
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
            case "link" -> link(kv(a));
            case "framework" -> framework(Path.of(a[1]), Path.of(a[2]));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    static void framework(Path jar, Path apk) throws IOException {
        // Does nothing when the APK is at least as new as the jar. A newer jar rebuilds it.
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(jar)) >= 0) return;
        Files.createDirectories(apk.getParent());
        try (var zf = new ZipFile(jar.toFile()); var out = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (String name : List.of("AndroidManifest.xml", "resources.arsc")) {
                byte[] data = zf.getInputStream(zf.getEntry(name)).readAllBytes();
                ZipEntry e = new ZipEntry(name);
                // A STORED entry must carry its size and CRC before putNextEntry. Without them
                // ZipOutputStream throws ZipException.
                e.setMethod(ZipEntry.STORED);
                e.setSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                e.setCrc(crc.getValue());
                out.putNextEntry(e);
                out.write(data);
                out.closeEntry();
            }
        }
    }

    /**
     * Reads the manifest as text and takes the first package="..." attribute found.
     */
    static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");

    static void unpack(Path aarFiles, Path outAars, Path classes) throws IOException {
        Files.createDirectories(outAars);
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting by file name fixes the order, so when two AARs hold the same class, the
            // earlier name is the one kept.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        StringBuilder index = new StringBuilder();
        // Service file contents gather here across all jars. The TreeMap writes them in path
        // order.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        // Maps each entry name to the AAR that wrote it first. It is shared by every jar through
        // Tracker.
        Map<String, String> seen = new HashMap<>();
        int dup = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = outAars.resolve(name);
            Path stamp = dir.resolve(".stamp");
            // The stamp is written only after extraction succeeds, so an interrupted extraction
            // has no stamp and runs again on the next call.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                // Clears the old tree first so files dropped from a newer AAR do not linger.
                deleteTree(dir);
                try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
                    // Accepts every entry, with no service merging or duplicate tracking, so the
                    // AAR is copied as-is.
                    extract(z, dir, n -> true, null, null);
                }
                Files.writeString(stamp, "");
            }
            String manifest = Files.exists(dir.resolve("AndroidManifest.xml"))
                    ? Files.readString(dir.resolve("AndroidManifest.xml")) : "";
            Matcher m = PKG.matcher(manifest);
            // A missing manifest or attribute gives an empty package, which link later skips.
            String pkg = m.find() ? m.group(1) : "";
            // True only if res holds at least one regular file somewhere below it. An empty res
            // tree gives false, and link does not compile it.
            boolean hasRes = Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"));
            // Example row: "lib-1.0\tcom.example.lib\ttrue".
            index.append(name).append('\t').append(pkg).append('\t').append(hasRes).append('\n');
            List<Path> jars = new ArrayList<>();
            // classes.jar is added before the sorted libs jars, so within one AAR its entries win
            // duplicates.
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            for (Path jar : jars) {
                try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
                    // Drops the jar manifest and top-level signature files, since they describe a
                    // single jar and not the merged directory.
                    dup += extract(z, classes, n -> !(n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")),
                            services, new Tracker(seen, name));
                }
            }
        }
        // Service files are written once, after all jars, so each holds every contributor's lines.
        for (var e : services.entrySet()) {
            Path p = classes.resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.write(p, e.getValue().toByteArray());
        }
        Files.writeString(outAars.resolve("index.tsv"), index.toString());
        System.out.println("[AarTool] " + aars.size() + " AARs unpacked into " + outAars + ", classes merged into " + classes
                + (dup > 0 ? " (" + dup + " duplicate class entries, first one kept)" : ""));
    }

    /**
     * Pairs the shared first-owner map with the AAR currently being merged.
     */
    record Tracker(Map<String, String> seen, String owner) {}

    /**
     * Copies the entries of z into dest and returns how many duplicate .class entries were
     * skipped.
     */
    static int extract(ZipInputStream z, Path dest, java.util.function.Predicate<String> filter,
                       Map<String, ByteArrayOutputStream> services, Tracker t) throws IOException {
        int dup = 0;
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directories are skipped because createDirectories makes parents on demand. Any name
            // containing "..", even "a..b.txt", is dropped.
            if (e.isDirectory() || !filter.test(n) || n.contains("..")) continue;
            if (services != null && n.startsWith("META-INF/services/")) {
                ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
                z.transferTo(b);
                // The added newline keeps a last line that has no line break from joining the next
                // jar's first line. For example, "com.A" and "com.B" become "com.A\ncom.B\n".
                b.write('\n');
                continue;
            }
            if (t != null) {
                // putIfAbsent keeps the first owner. Later duplicates are skipped, but only .class
                // duplicates are counted and reported.
                String prev = t.seen().putIfAbsent(n, t.owner());
                if (prev != null) {
                    if (n.endsWith(".class")) {
                        dup++;
                        System.out.println("[AarTool] WARN duplicate " + n + " in " + t.owner() + " (kept " + prev + ")");
                    }
                    continue;
                }
            }
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            // Copies only the current entry's bytes. REPLACE_EXISTING matters because the classes
            // directory is not cleared between runs.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
        return dup;
    }

    static boolean hasFiles(Path dir) throws IOException {
        // The walk includes dir itself, and anyMatch stops at the first regular file.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, because a directory must be
            // empty before it can be deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    /** Reads index.tsv files of one or more unpacked-AAR dirs. */
    static List<String[]> readIndex(String dirs) throws IOException {
        List<String[]> out = new ArrayList<>();
        // dirs is colon-separated. Each row's name is resolved against its own dir, giving [AAR
        // path, package, has-res]. For "x\t\tfalse", split gives ["x", "", "false"].
        for (String d : dirs.split(":")) {
            for (String line : Files.readAllLines(Path.of(d, "index.tsv"))) {
                String[] f = line.split("\t");
                out.add(new String[]{Path.of(d, f[0]).toString(), f[1], f[2]});
            }
        }
        return out;
    }

    static Map<String, String> kv(String[] a) {
        Map<String, String> m = new HashMap<>();
        // The value is everything after the first '=', so "a=b=c" maps a to "b=c". A repeated key
        // keeps its last value.
        for (int i = 1; i < a.length; i++) {
            int eq = a[i].indexOf('=');
            m.put(a[i].substring(0, eq), a[i].substring(eq + 1));
        }
        return m;
    }

    static int run(List<String> cmd) throws IOException, InterruptedException {
        // inheritIO sends aapt2's output to the build log. waitFor blocks and returns the exit
        // code.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        return p.waitFor();
    }

    /**
     * link: aapt2 (Debian's, from the package aapt: "aapt2" on the PATH unless aapt2= names another) compiles
     * every AAR's res/ and the app's res/, links them against the framework (the APK that
     * "framework" makes from android-all 13's resources.arsc), writes
     * R.java for the app package (+ extraPackages) and a small R.java per AAR package holding only that
     * library's symbols (from its R.txt) with the final ids.
     */
    static void link(Map<String, String> o) throws Exception {
        long t0 = System.currentTimeMillis();
        Path out = Path.of(o.get("out")), gen = Path.of(o.get("gen"));
        Files.createDirectories(out.resolve("flat"));
        // gen is emptied so that the R.java scan below sees only this run's output.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path aapt2 = Path.of(o.getOrDefault("aapt2", "aapt2"));
        List<String[]> libs = readIndex(o.get("aars"));
        // Later -R inputs override earlier ones. --auto-add-overlay also lets them add resources
        // the earlier inputs lack.
        List<String> link = new ArrayList<>(List.of(aapt2.toString(), "link", "-I", o.get("framework"),
                "--manifest", o.get("manifest"), "-o", out.resolve("resources.ap_").toString(),
                "--java", gen.toString(), "--output-text-symbols", out.resolve("R.txt").toString(),
                "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", o.getOrDefault("minSdk", "24"), "--target-sdk-version", o.getOrDefault("targetSdk", "35")));
        if (o.containsKey("customPackage")) { link.add("--custom-package"); link.add(o.get("customPackage")); }
        if (o.containsKey("extraPackages") && !o.get("extraPackages").isBlank()) {
            link.add("--extra-packages"); link.add(o.get("extraPackages"));
        }
        // assets: app's own dir(s) first, then every AAR's assets/ (Robolectric reads assets from the .ap_)
        if (o.containsKey("assets")) for (String d : o.get("assets").split(":"))
            if (Files.isDirectory(Path.of(d))) { link.add("-A"); link.add(d); }
        // AAR assets follow the app's assets, in index order.
        for (String[] l : libs) {
            Path as = Path.of(l[0], "assets");
            if (Files.isDirectory(as)) { link.add("-A"); link.add(as.toString()); }
        }
        // libraries first (lowest priority), app last
        for (String[] l : libs) {
            // AARs whose res had no files are left out of the link.
            if (!l[2].equals("true")) continue;
            Path lib = Path.of(l[0]);
            Path flat = out.resolve("flat").resolve(lib.getFileName() + ".zip");
            // The compiled zip is reused until unpack re-extracts the AAR and writes a newer
            // stamp.
            if (!Files.exists(flat) || Files.getLastModifiedTime(flat).compareTo(Files.getLastModifiedTime(lib.resolve(".stamp"))) < 0) {
                if (run(List.of(aapt2.toString(), "compile", "--dir", lib.resolve("res").toString(), "-o", flat.toString())) != 0)
                    throw new IllegalStateException("aapt2 compile failed for " + lib);
            }
            link.add("-R"); link.add(flat.toString());
        }
        // The app's res is compiled on every run.
        Path appFlat = out.resolve("flat").resolve("app.zip");
        if (run(List.of(aapt2.toString(), "compile", "--dir", o.get("res"), "-o", appFlat.toString())) != 0)
            throw new IllegalStateException("aapt2 compile failed for app res");
        link.add("-R"); link.add(appFlat.toString());
        // Shortens the log line. Each replaced "-R path" needs a trailing space, so the final app
        // -R at the end of the line stays visible.
        System.out.println("[AarTool] " + String.join(" ", link).replaceAll("(-R \\S+ ){3,}", "-R <one per AAR> ... "));
        // Any non-zero exit from aapt2 stops the build here.
        if (run(link) != 0) throw new IllegalStateException("aapt2 link failed");

        // per-library R classes
        Map<String, String> finalIds = new HashMap<>();   // "type name" -> value text
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            // The limit of 4 keeps an array value such as "{ 0x7f010000, 0x7f010001 }" in one
            // field. The key becomes "styleable Foo".
            String[] f = line.split(" ", 4);
            finalIds.put(f[1] + " " + f[2], f[3]);
        }
        Set<String> done = new HashSet<>();
        try (Stream<Path> s = Files.walk(gen)) {
            // Records packages aapt2 already generated, e.g. gen/com/example/R.java becomes
            // "com.example".
            s.filter(p -> p.endsWith("R.java")).forEach(p -> done.add(gen.relativize(p.getParent()).toString().replace('/', '.')));
        }
        int n = 0;
        for (String[] l : libs) {
            Path rtxt = Path.of(l[0], "R.txt");
            String pkg = l[1];
            // Skips an AAR with no package, with a package already written (so the first AAR
            // sharing a package wins), or with a missing or empty R.txt.
            if (pkg.isEmpty() || done.contains(pkg) || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String v = finalIds.get(f[1] + " " + f[2]);
                // A library symbol missing from the linked table is reported and left out of that
                // library's R.
                if (v == null) { System.out.println("[AarTool] WARN " + pkg + ": no final id for " + f[1] + " " + f[2]); continue; }
                // For int[] fields, aapt2's brace text serves directly as a Java array
                // initializer.
                String decl = f[0].equals("int[]")
                        ? "    public static final int[] " + f[2] + " = " + v + ";\n"
                        : "    public static final int " + f[2] + " = " + v + ";\n";
                byType.computeIfAbsent(f[1], k -> new StringBuilder()).append(decl);
            }
            // Nested classes follow in type-name order, e.g. R.attr before R.id.
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (var e : byType.entrySet())
                src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
            src.append("}\n");
            Path dst = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(dst.getParent());
            Files.writeString(dst, src);
            // Marking the package as done keeps a later AAR with the same package from overwriting
            // this file.
            done.add(pkg);
            n++;
        }
        // Counts AARs that had res. n counts only the R classes written by this loop.
        System.out.println("[AarTool] linked " + libs.stream().filter(l -> l[2].equals("true")).count() + " AAR res dirs + app res in "
                + (System.currentTimeMillis() - t0) + " ms; wrote " + n + " library R classes");
    }
}
