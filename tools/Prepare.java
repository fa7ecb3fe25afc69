import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;

/**
 * The build's Android step, run by Maven before compiling (java tools/Prepare.java [all]):
 * 1. copies the first-commit sources that are in the build (all of src/main/java but the files that
 *    README.md lists under "Files out of the build"; with "true", every file) to target/build-src;
 * 2. unpacks each AAR's classes into target/classes and its resources, made readable for Debian's
 *    aapt v1 (framework-res API 29), into target/aar-res;
 * 3. runs aapt: R for the app, its other R packages and every AAR package, compiled into
 *    target/classes, and target/resources.ap_ with the Robolectric config that points at it.
 */
public class Prepare {
    static final Path ROOT = Paths.get("").toAbsolutePath();
    static final Path TARGET = ROOT.resolve("target");
    static final Path CLASSES = TARGET.resolve("classes");
    static final String APP_PACKAGE = "com.find.connect.family";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        boolean all = args.length > 0 && args[0].equals("true");
        Files.createDirectories(CLASSES);
        copySources(all);
        List<String> packages = unpackAars();
        runAapt(packages);
    }

    static void copySources(boolean all) throws IOException {
        Set<String> out = new HashSet<>();
        if (!all) {
            boolean in = false;
            for (String line : Files.readAllLines(ROOT.resolve("README.md"))) {
                if (line.startsWith("## ")) in = line.startsWith("## Files out of the build");
                Matcher m = Pattern.compile("^- `([^`]+)`").matcher(line);
                if (in && m.find()) out.add(m.group(1));
            }
        }
        Path src = ROOT.resolve("src/main/java"), dest = TARGET.resolve("build-src");
        deleteTree(dest);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString();
                if (out.contains(rel)) continue;
                Path to = dest.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
    }

    static List<String> unpackAars() throws IOException {
        List<String> packages = new ArrayList<>();
        Path aars = TARGET.resolve("aars"), resOut = TARGET.resolve("aar-res");
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) { list = s.sorted().collect(Collectors.toList()); }
        boolean fresh = !Files.exists(resOut);
        for (Path aar : list) {
            String name = aar.getFileName().toString().replace(".aar", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, manifest));
                if (m.find()) packages.add(m.group(1) + "|" + name);
                if (!fresh) continue;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(zip.getInputStream(e));
                    } else if (n.startsWith("res/") && !e.isDirectory() && !tooNew(n)) {
                        Path to = resOut.resolve(name).resolve(n);
                        Files.createDirectories(to.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) data = readable(n, new String(data, "UTF-8")).getBytes("UTF-8");
                        Files.write(to, data);
                    }
                }
            }
        }
        if (fresh) inlineMacros(resOut);
        return packages;
    }

    /** Folders for API 30 and later hold what framework-res API 29 does not know. */
    static boolean tooNew(String name) {
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(-|/)").matcher(name);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static final Map<String, String> MACROS = new HashMap<>();

    /** What aapt v1 rejects in the libraries' resources, rewritten the way it reads them. */
    static String readable(String name, String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]+\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("<attr format=\"[^\"]+\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("<font name=\"([^\"]+)\">([^<]*)</font>", "<item type=\"font\" name=\"$1\">$2</item>");
        xml = xml.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        if (name.contains("/layout")) xml = xml.replace("\"@id/", "\"@+id/");
        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
        while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
        return xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
    }

    static void inlineMacros(Path resOut) throws IOException {
        if (MACROS.isEmpty()) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(resOut)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path p : xmls) {
            String xml = Files.readString(p);
            if (!xml.contains("@macro/")) continue;
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                xml = ref.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(MACROS.getOrDefault(r.group(1), "@null")));
            }
            Files.writeString(p, xml);
        }
    }

    static void runAapt(List<String> aarPackages) throws Exception {
        Path gen = TARGET.resolve("generated-r"), apk = TARGET.resolve("resources.ap_");
        Path res = ROOT.resolve("src/main/res"), manifest = ROOT.resolve("src/main/AndroidManifest.xml");
        if (Files.exists(apk) && newest(TARGET.resolve("aar-res")) < Files.getLastModifiedTime(apk).toMillis()
                && newest(res) < Files.getLastModifiedTime(apk).toMillis()
                && Files.getLastModifiedTime(manifest).toMillis() < Files.getLastModifiedTime(apk).toMillis()) {
            return;
        }
        Set<String> packages = new TreeSet<>(rPackages());
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-S", res.toString()));
        for (String p : aarPackages) {
            String[] pkgAndName = p.split("\\|");
            Path dir = TARGET.resolve("aar-res").resolve(pkgAndName[1]).resolve("res");
            if (Files.isDirectory(dir)) { cmd.add("-S"); cmd.add(dir.toString()); }
            packages.add(pkgAndName[0]);
        }
        packages.remove(APP_PACKAGE);
        deleteTree(gen);
        Files.createDirectories(gen);
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages)));
        Path assets = ROOT.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        List<File> rFiles;
        try (Stream<Path> s = Files.walk(gen)) {
            rFiles = s.filter(f -> f.toString().endsWith("R.java")).map(Path::toFile).collect(Collectors.toList());
        }
        for (File f : rFiles) {
            String java = Files.readString(f.toPath());
            Matcher m = Pattern.compile("public static final int ColorStateListItem_lStar\\s*=\\s*(\\d+);").matcher(java);
            if (m.find()) {
                java = m.replaceFirst(m.group() + "\n        public static final int ColorStateListItem_android_lStar = " + m.group(1) + ";");
                Files.writeString(f.toPath(), java);
            }
        }
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", CLASSES.toString()));
        rFiles.forEach(f -> javac.add(f.getPath()));
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("javac of R failed");
        }
        Path config = CLASSES.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\nandroid_merged_manifest=" + manifest
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Every package whose R the first commit's files name: imported, written in full, or their own. */
    static Set<String> rPackages() throws IOException {
        Set<String> packages = new TreeSet<>();
        Pattern imported = Pattern.compile("^import ([a-z][\\w.]*)\\.R\\b", Pattern.MULTILINE);
        Pattern full = Pattern.compile("\\b([a-z]\\w*(?:\\.[a-z]\\w*)+)\\.R\\.[a-z]+\\.");
        Pattern plain = Pattern.compile("(?<![\\w.])R\\.[a-z]+\\.\\w");
        Pattern pkg = Pattern.compile("^package ([\\w.]+)", Pattern.MULTILINE);
        List<Path> files;
        try (Stream<Path> s = Files.walk(ROOT.resolve("src/main/java"))) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            String code = Files.readString(f);
            Matcher m = imported.matcher(code);
            boolean importsR = false;
            while (m.find()) { packages.add(m.group(1)); importsR = true; }
            m = full.matcher(code);
            while (m.find()) packages.add(m.group(1));
            Matcher p = pkg.matcher(code);
            if (!importsR && plain.matcher(code).find() && p.find()) packages.add(p.group(1));
        }
        packages.remove("android");
        return packages;
    }

    static void unzipJar(InputStream in) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // Kotlin finds an AAR's top-level functions through its META-INF/*.kotlin_module.
            if (e.isDirectory() || !(e.getName().endsWith(".class") || e.getName().endsWith(".kotlin_module"))) continue;
            Path to = CLASSES.resolve(e.getName());
            Files.createDirectories(to.getParent());
            Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        return e == null ? "" : new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
    }

    static long newest(Path dir) throws IOException {
        if (!Files.exists(dir)) return 0;
        try (Stream<Path> s = Files.walk(dir)) {
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
