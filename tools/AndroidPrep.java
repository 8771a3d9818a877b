import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The Android steps of the Maven build; pom.xml runs it (JDK single-file source) in generate-sources,
 * after maven-dependency-plugin copied every AAR to {aars}/{scope}/*.aar.
 *
 * 1. explodes each AAR to {aars}/{scope}/{name}/
 * 2. copies the classes of its classes.jar and libs/*.jar to {classes} ({testClasses} for scope test):
 *    that folder is on Maven's compile/test class path, an .aar never is
 * 3. rewrites its res/ for Debian's aapt (v1), which lacks some aapt2 syntax AARs use (see fixRes)
 * 4. runs aapt once: {apk} (resources + binary manifest, which Robolectric loads) and R.java for the
 *    app packages listed in {rPackages} (the packages that have no hand-written R)
 * 5. writes one small R.java per library package from the library's own R.txt with the final ids
 *    from aapt's full R.txt (an R.java per library from aapt --extra-packages would hold every
 *    symbol of the app: 181 files, 463 MB of source with 210 AARs)
 * 6. writes {testClasses}/com/android/tools/test_config.properties, which tells Robolectric where the
 *    manifest and {apk} are. That manifest (also the one in {apk}: Robolectric resolves activities from
 *    it) is the app's plus an <activity> for each of {testActivities}; library manifests are not merged
 *
 * 0. mirrors {sources} into {selected} (hard links), less the files that {leftOut} lists (a path a line,
 *    relative to {sources}; '#' starts a comment): the build compiles only what the list lets in
 *
 * Arguments are key=value: sources leftOut selected aars classes testClasses manifest res assets framework gen apk rPackages
 * testActivities (the last two colon/comma separated lists). Steps 4-5 are skipped while no input
 * changed ({apk}.stamp); the digest does not cover this file: `mvn clean` after editing it, and after
 * removing a dependency (copy-dependencies leaves its old .aar, and its classes, in target/).
 */
public class AndroidPrep {
  static Map<String, String> o = new LinkedHashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) o.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    long t0 = System.currentTimeMillis();
    if (o.containsKey("sources")) selectSources(Path.of(o.get("sources")), Path.of(o.get("leftOut")), Path.of(o.get("selected")));
    Path aars = Path.of(o.get("aars"));
    List<Path> exploded = new ArrayList<>();
    int fresh = 0;
    if (Files.isDirectory(aars)) {
      for (Path aar : list(aars, 2, p -> p.toString().endsWith(".aar"))) {
        Path dir = aar.resolveSibling(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        Path marker = dir.resolve(".exploded");
        if (!Files.exists(marker)
            || Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) < 0) {
          explode(aar, dir);
          fixRes(dir.resolve("res"));
          Files.writeString(marker, "");
          fresh++;
        }
        String scope = aars.relativize(aar).getName(0).toString();
        Path out = Path.of(o.get(scope.equals("test") ? "testClasses" : "classes"));
        for (Path jar : list(dir, 3, p -> p.toString().endsWith(".jar")
            && (p.getFileName().toString().equals("classes.jar") || p.getParent().getFileName().toString().equals("libs")))) {
          unzipClasses(jar, out);
        }
        exploded.add(dir);
      }
    }
    log(exploded.size() + " AARs (" + fresh + " newly exploded), classes copied");

    Path apk = Path.of(o.get("apk")).toAbsolutePath();
    Path gen = Path.of(o.get("gen"));
    Path symbols = apk.resolveSibling("R.txt");
    List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
    resDirs.add(Path.of(o.get("res")));
    if (Files.isDirectory(Path.of(o.get("assets")))) assetDirs.add(Path.of(o.get("assets")));
    for (Path d : exploded) {
      if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));
      if (Files.isDirectory(d.resolve("assets"))) assetDirs.add(d.resolve("assets"));
    }
    Path stamp = apk.resolveSibling(apk.getFileName() + ".stamp");
    Path manifest = writeManifest(apk);
    writeRobolectricConfig(apk, manifest);
    String digest = digest(exploded, manifest);
    if (Files.exists(stamp) && Files.readString(stamp).equals(digest) && Files.exists(apk) && Files.isDirectory(gen)) {
      log("resources up to date (" + (System.currentTimeMillis() - t0) + " ms)");
      return;
    }
    Files.deleteIfExists(stamp);
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> rPackages = split(o.getOrDefault("rPackages", ""));
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-I", o.get("framework"), "-M", manifest.toString(), "-F", apk.toString(), "-J", gen.toString(),
        "--output-text-symbols", symbols.getParent().toString()));
    for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));   // the first -S wins: app res first
    for (Path d : assetDirs) cmd.addAll(List.of("-A", d.toString()));
    if (!rPackages.isEmpty()) cmd.addAll(List.of("--custom-package", rPackages.get(0)));
    if (rPackages.size() > 1) cmd.addAll(List.of("--extra-packages", String.join(":", rPackages.subList(1, rPackages.size()))));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      throw new IllegalStateException("aapt failed:\n" + String.join(" ", cmd) + "\n" + out);
    }
    if (rPackages.isEmpty()) {   // aapt always writes R for the manifest package; the app has its own
      deleteTree(gen);
      Files.createDirectories(gen);
    }
    int libs = writeLibraryRs(symbols, exploded, gen, rPackages);
    Files.writeString(stamp, digest);
    log("aapt: " + resDirs.size() + " res dirs, R for " + rPackages.size() + " app + " + libs
        + " library packages (" + (System.currentTimeMillis() - t0) + " ms)");
  }

  /** Links every source file that the left-out list does not name into {selected}. */
  static void selectSources(Path sources, Path leftOut, Path selected) throws IOException {
    TreeSet<String> out = new TreeSet<>();
    if (Files.exists(leftOut)) {
      for (String l : Files.readAllLines(leftOut)) {
        String t = l.replaceFirst("#.*", "").trim();
        if (!t.isEmpty()) out.add(t);
      }
    }
    deleteTree(selected);
    int n = 0;
    for (Path f : list(sources, Integer.MAX_VALUE, Files::isRegularFile)) {
      String rel = sources.relativize(f).toString().replace('\\', '/');
      if (out.contains(rel)) continue;
      Path t = selected.resolve(rel);
      Files.createDirectories(t.getParent());
      try {
        Files.createLink(t, f.toAbsolutePath());
      } catch (IOException | UnsupportedOperationException e) {
        Files.copy(f, t);
      }
      n++;
    }
    log(n + " source files selected, " + out.size() + " left out (" + leftOut.getFileName() + ")");
  }

  /** aapt2 syntax that aapt v1 rejects, seen in AndroidX / Material AARs (macros resolve within one AAR). */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=)");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
      "<attr(\\s+format=\"[^\"]*\")?(\\s+name=\"android:[^\"]+\")(\\s+format=\"[^\"]*\")?(\\s*/>)");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>([^<]*%)</dimen>");

  static void fixRes(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    Map<String, String> macros = new TreeMap<>();
    Map<Path, String> text = new LinkedHashMap<>();
    for (Path f : list(res, 2, p -> p.toString().endsWith(".xml"))) {
      String t = Files.readString(f, StandardCharsets.UTF_8);
      String s = t;
      if (f.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = MACRO.matcher(s);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        s = MACRO.matcher(s).replaceAll("");                                          // <macro> is aapt2-only
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1");                      // <id name=".."/>
        s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("<attr$2$4");                   // "already defined"
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item$1 type=\"dimen\">$2</item>"); // "Fraction types not allowed"
      } else {
        s = s.replace("\"@id/", "\"@+id/");   // aapt v1 can't see ids that are declared further down
      }
      if (!s.equals(t)) text.put(f, s);
      else if (t.contains("@macro/")) text.put(f, t);
    }
    for (Map.Entry<Path, String> e : text.entrySet()) {
      String s = e.getValue();
      for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
        s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      }
      Files.writeString(e.getKey(), s, StandardCharsets.UTF_8);
    }
  }

  /** R.java for each library package: the symbols of its R.txt, the ids of the app's resource table. */
  static int writeLibraryRs(Path symbols, List<Path> exploded, Path gen, List<String> rPackages) throws IOException {
    Map<String, String[]> all = new TreeMap<>();   // "type name" -> {javaType, value}
    for (String l : Files.readAllLines(symbols)) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) all.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
    }
    Map<String, TreeSet<String>> byPackage = new TreeMap<>();
    for (Path d : exploded) {
      Path manifest = d.resolve("AndroidManifest.xml"), rtxt = d.resolve("R.txt");
      if (!Files.exists(manifest) || !Files.exists(rtxt)) continue;
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
      if (!m.find() || rPackages.contains(m.group(1))) continue;
      TreeSet<String> keys = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
      for (String l : Files.readAllLines(rtxt)) {
        String[] f = l.split(" ", 4);
        if (f.length == 4) keys.add(f[1] + " " + f[2]);
      }
    }
    int written = 0;
    for (Map.Entry<String, TreeSet<String>> e : byPackage.entrySet()) {
      if (e.getValue().isEmpty()) continue;
      written++;
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      String type = null;
      for (String key : e.getValue()) {
        String[] tn = key.split(" ");
        String[] v = all.get(key);
        if (v == null) continue;   // not in the app's table: no code can use it
        if (!tn[0].equals(type)) {
          if (type != null) sb.append("  }\n");
          type = tn[0];
          sb.append("  public static final class ").append(type).append(" {\n");
        }
        sb.append("    public static final ").append(v[0]).append(' ').append(tn[1]).append(" = ")
            .append(v[1]).append(";\n");
      }
      if (type != null) sb.append("  }\n");
      sb.append("}\n");
      Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb);
    }
    return written;
  }

  /** The manifest aapt packages and Robolectric reads: the app's plus an activity per testActivities. */
  static Path writeManifest(Path apk) throws IOException {
    String manifest = Files.readString(Path.of(o.get("manifest")));
    StringBuilder extra = new StringBuilder();
    for (String a : split(o.getOrDefault("testActivities", ""))) {
      extra.append("    <activity android:name=\"").append(a).append("\" android:exported=\"true\" />\n    ");
    }
    Path merged = apk.resolveSibling("AndroidManifest.xml");
    String text = manifest.replace("</application>", extra + "</application>");
    if (!Files.exists(merged) || !Files.readString(merged).equals(text)) Files.writeString(merged, text);
    return merged;
  }

  static void writeRobolectricConfig(Path apk, Path manifest) throws IOException {
    Path dir = Path.of(o.get("testClasses"), "com/android/tools");
    Files.createDirectories(dir);
    Files.writeString(dir.resolve("test_config.properties"),
        "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
            + "android_resource_apk=" + apk.toAbsolutePath() + "\n");
  }

  static void explode(Path aar, Path dir) throws IOException {
    deleteTree(dir);
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        Path t = dir.resolve(e.getName()).normalize();
        if (!t.startsWith(dir) || e.isDirectory()) continue;
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) {
          Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** Copies the entries of a jar to a class folder; an entry whose copy is there already is skipped. */
  static void unzipClasses(Path jar, Path out) throws IOException {
    try (ZipFile z = new ZipFile(jar.toFile())) {
      for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        Path t = out.resolve(e.getName()).normalize();
        if (!t.startsWith(out) || e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
        if (Files.exists(t) && Files.size(t) == e.getSize()
            && Files.getLastModifiedTime(t).toMillis() == e.getTime()) continue;
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) {
          Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
        }
        Files.setLastModifiedTime(t, FileTime.fromMillis(e.getTime()));
      }
    }
  }

  /** What the resource step depends on: arguments, app res/assets/manifest, AARs, framework table. */
  static String digest(List<Path> exploded, Path manifest) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update(o.toString().getBytes(StandardCharsets.UTF_8));
    List<Path> inputs = new ArrayList<>(List.of(manifest, Path.of(o.get("framework")),
        Path.of(o.get("res")), Path.of(o.get("assets"))));
    for (Path d : exploded) inputs.add(d.resolve(".exploded"));
    for (Path in : inputs) {
      if (!Files.exists(in)) continue;
      for (Path f : list(in, Integer.MAX_VALUE, Files::isRegularFile)) {
        md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n")
            .getBytes(StandardCharsets.UTF_8));
      }
    }
    return HexFormat.of().formatHex(md.digest());
  }

  static List<Path> list(Path dir, int depth, java.util.function.Predicate<Path> filter) throws IOException {
    try (Stream<Path> s = Files.walk(dir, depth)) {
      return s.filter(filter).sorted().collect(Collectors.toList());
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).forEach(p -> {
        try {
          Files.delete(p);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      });
    }
  }

  static List<String> split(String s) {
    return Stream.of(s.split("[:,\\s]+")).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  static void log(String s) {
    System.out.println("[AndroidPrep] " + s);
  }
}
