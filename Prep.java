// Build step run by exec-maven-plugin as `java Prep.java <target dir>` (single-file launch).
// Maven puts no AAR on a class path and has no Android resource step, so this:
//  1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes);
//  2. copies each AAR's res with the patches Debian's aapt (API 29) needs, links them with src/main/res
//     into target/aapt/resources.ap_ and writes R.java to target/generated-sources/r, with a small R for each
//     library package whose inner classes extend the project R's.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prep {
    /**
     * Package of the project's R: aapt writes R.java under its path, an AAR declaring this package
     * gets no separate R, and library R classes extend this R's inner classes.
     */
    static final String PKG = "misavia.com.api_associates_lib";
    static Path target, base;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        base = target.getParent();
        unpackClasses(target.resolve("aars/main"), target.resolve("classes"));
        unpackClasses(target.resolve("aars/test"), target.resolve("test-classes"));
        linkResources();
    }

    /**
     * Returns an empty list when the directory is absent, so a build with no test AARs skips that
     * step. Sorting fixes the order across runs, which decides which AAR's copy of a same-named
     * class file is kept and the order of the AAR -S directories.
     */
    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void unpackClasses(Path aarDir, Path dest) throws IOException {
        // The stamp makes unpacking run once per destination. It is written only after every AAR
        // is done, so a run that fails part way is repeated in full next time, and deleting the
        // destination forces a fresh unpack.
        Path stamp = dest.resolve(".aars-unpacked");
        if (Files.exists(stamp)) return;
        for (Path aar : aars(aarDir)) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Matches jars in nested folders too, e.g. libs/a/b.jar.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        unjar(zip.getInputStream(e), dest);
                }
            }
        }
        // With no AARs nothing has created the destination, and the stamp cannot be written into a
        // missing directory.
        Files.createDirectories(dest);
        Files.writeString(stamp, "");
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // META-INF entries are dropped except .kotlin_module files, which the Kotlin compiler
            // reads from the class path.
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
            Path f = dest.resolve(n);
            Files.createDirectories(f.getParent());
            // The copy stops where the ZipInputStream reports the end of the current entry, so
            // each call writes one file; the last jar to hold a path wins.
            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Unlike class unpacking there is no stamp: copied AAR resources and generated R sources are
     * rebuilt on every run.
     */
    static void linkResources() throws Exception {
        Path resRoot = target.resolve("aar-res");
        Path gen = target.resolve("generated-sources/r");
        deleteTree(resRoot);
        deleteTree(gen);
        // --non-constant-id makes the R fields non-final, and --auto-add-overlay lets later -S
        // directories add resources the first lacks; aapt gives earlier -S directories precedence,
        // so the project's res, listed first, wins over any AAR.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "-F", target.resolve("aapt/resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        Map<String, List<String[]>> libraryR = new TreeMap<>();
        for (Path aar : aars(target.resolve("aars/main"))) {
            // For example, core-1.0.aar becomes core-1.0.
            String name = aar.getFileName().toString().replace(".aar", "");
            // Entry names keep their leading res/, so the directory passed to -S is res/res.
            Path res = resRoot.resolve(name);
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String pkg = null;
                List<String[]> symbols = new ArrayList<>();
                Map<String, String> macros = new HashMap<>();
                List<ZipEntry> files = new ArrayList<>();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // A line such as "int string app_name 0x7f0e0001" gives type string and
                        // name app_name; blank lines are skipped.
                        for (String line : read(zip, e).split("\n")) {
                            String[] p = line.trim().split(" ");
                            if (p.length >= 3) symbols.add(new String[]{p[1], p[2]});
                        }
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        // The folder's first -v<number> qualifier sets its API level: values-v31
                        // is skipped, drawable-v21 is kept, and a folder without one is always
                        // kept.
                        Matcher v = Pattern.compile("-v(\\d+)").matcher(n.split("/")[1]);
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        files.add(e);
                        // Macros from every XML file are gathered before any file is patched, so a
                        // macro defined in one file expands in another; a later definition of a
                        // name replaces an earlier one.
                        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(n.endsWith(".xml") ? read(zip, e) : "");
                        while (m.find()) macros.put(m.group(1), m.group(2));
                    }
                }
                for (ZipEntry e : files) {
                    String n = e.getName();
                    Path f = res.resolve(n);
                    Files.createDirectories(f.getParent());
                    if (n.endsWith(".xml")) Files.writeString(f, patch(read(zip, e), n.split("/")[1].startsWith("values"), macros));
                    else try (InputStream in = zip.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                    // An AAR whose res is empty or entirely above API 29 adds no -S.
                    hasRes = true;
                }
                if (pkg != null && !pkg.equals(PKG) && !symbols.isEmpty())
                    libraryR.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(symbols);
            }
            if (hasRes) cmd.addAll(List.of("-S", res.resolve("res").toString()));
        }
        Files.createDirectories(gen);
        Files.createDirectories(target.resolve("aapt"));
        // A non-zero exit fails the build before any R file is edited or written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path r = gen.resolve(PKG.replace('.', '/')).resolve("R.java");
        // aapt declares the inner classes final; this lets the library R classes written below
        // extend them.
        Files.writeString(r, Files.readString(r).replace("public static final class", "public static class"));
        // Each library R has one empty class per resource type in its R.txt, extending the project
        // R's class, so library code reading lib.R.string.x gets the inherited field from the
        // single link; each such type must exist in the project R.
        for (Map.Entry<String, List<String[]>> lib : libraryR.entrySet()) {
            Set<String> types = lib.getValue().stream().map(s -> s[0]).collect(Collectors.toCollection(TreeSet::new));
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\npublic final class R {\n");
            for (String t : types)
                sb.append("  public static final class ").append(t).append(" extends ").append(PKG).append(".R.").append(t).append(" {}\n");
            Path f = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), "UTF-8"); }
    }

    /** The rewrites that let Debian's aapt link resources written for newer build tools. */
    static String patch(String xml, boolean values, Map<String, String> macros) {
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // A reference is replaced only where a quote or '<' follows it, so @macro/foo leaves
        // @macro/foobar alone; with foo=@string/x, "@macro/foo" becomes "@string/x".
        for (Map.Entry<String, String> mac : macros.entrySet()) xml = xml.replace("@macro/" + mac.getKey() + "\"", mac.getValue() + "\"").replace("@macro/" + mac.getKey() + "<", mac.getValue() + "<");
        if (values) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // For example, <dimen name="w">50%</dimen> becomes a fraction item w with value 50%.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // After this, no android:lStar attr is declared; its uses as an attribute are stripped
            // at the end.
            xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // The reluctant .*? stops each match at its own closing tag; text between blocks is
            // copied by appendTail.
            Matcher s = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(xml);
            StringBuilder out = new StringBuilder();
            while (s.find()) {
                Set<String> seen = new HashSet<>();
                // Only the first self-closing attr of each name is kept, e.g. two <attr
                // name="font"/> become one; seen is fresh per block.
                Matcher a = Pattern.compile("<attr name=\"([^\"]+)\"\\s*/>").matcher(s.group());
                StringBuilder body = new StringBuilder();
                while (a.find()) a.appendReplacement(body, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
                a.appendTail(body);
                // android: attrs lose their format whether it follows or precedes the name.
                String styleable = body.toString().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
                s.appendReplacement(out, Matcher.quoteReplacement(styleable));
            }
            s.appendTail(out);
            xml = out.toString();
        } else {
            // "@+id/ creates the id when no resource declares it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    }

    /**
     * Reverse order deletes each child before its parent directory; a missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
