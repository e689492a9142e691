// Android resources for the Maven build, with Debian's aapt v1 (framework-res.apk = API 29).
//   java AndroidRes.java --aars DIR --manifest FILE --res DIR --assets DIR --package PKG --work DIR
//        --gen DIR --apk FILE --test-config FILE [--android-jar JAR] [--full-r-packages p1,p2]
//        [--tool THIS_FILE] [--aapt aapt] [--framework APK] [--crunch true] [--min-sdk 21] [--target-sdk 34]
// 1. copies the res of every unpacked AAR (--aars, from android-libs) and of the app into WORK/res/<lib>/,
//    rewriting only what aapt v1 cannot read (android-build.md section 2):
//    <id> tags, <macro>s, android: attrs re-declared in styleables, duplicate attr formats, fraction dimens,
//    @id/ -> @+id/, android:lStar, framework refs/attrs unknown to API 29, aapt2-only tags, <aapt:attr>;
//    the manifest gets the same treatment (+ <uses-sdk> if missing);
// 2. runs aapt: app res first, then the libraries as overlays, dependents before dependencies -> --apk;
// 3. writes R.java for --package and each --full-r-packages (all symbols), and one per library package
//    (the library's own R.txt with the app's values); android: attrs removed from styleables are put back
//    into R with their ids from the android-all jar (lStar);
// 4. writes Robolectric's test_config.properties.
// Up to date when --apk is newer than all inputs (manifest, res, assets, aars, this file, arguments).
// WORK/report.txt lists the rewrites per library and the library R symbols the final table lacks.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidRes {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AUTO_NS = "http://schemas.android.com/apk/res-auto";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

    static Map<String, String> opt = new HashMap<>();
    static Map<String, Set<String>> framework = new HashMap<>();   // public framework resources: type -> names
    static Map<String, String> macros = new HashMap<>();           // all <macro>s of all libraries
    static Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>(); // styleable -> android attrs removed
    static StringBuilder report = new StringBuilder();

    // one -S directory: a library or the app
    static class Lib {
        String key, g, a, v, pkg;
        Path dir, res, rtxt;
        List<String> deps = new ArrayList<>();
        Map<String, Integer> counts = new TreeMap<>();
        void count(String what) { count(what, 1); }
        void count(String what, int n) { counts.merge(what, n, Integer::sum); }
    }

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        for (String k : List.of("aars", "manifest", "res", "package", "work", "gen", "apk", "test-config"))
            if (!opt.containsKey(k)) throw new IllegalArgumentException("missing --" + k);
        Path work = Paths.get(opt.get("work")), apk = Paths.get(opt.get("apk")), gen = Paths.get(opt.get("gen"));
        Path testConfig = Paths.get(opt.get("test-config"));
        Path manifest = Paths.get(opt.get("manifest")), appRes = Paths.get(opt.get("res"));
        Path assets = opt.containsKey("assets") ? Paths.get(opt.get("assets")) : null;
        Path aars = Paths.get(opt.get("aars"));
        String pkg = opt.get("package");
        Files.createDirectories(work);

        // up-to-date check
        String argLine = String.join("\n", args);
        Path argsFile = work.resolve("args.txt");
        List<Path> inputs = new ArrayList<>(List.of(manifest, appRes, aars));
        if (assets != null) inputs.add(assets);
        if (opt.containsKey("tool")) inputs.add(Paths.get(opt.get("tool")));
        if (Files.exists(apk) && Files.exists(testConfig) && Files.exists(gen.resolve(pkg.replace('.', '/')).resolve("R.java"))
                && Files.exists(argsFile) && Files.readString(argsFile).equals(argLine)
                && Files.getLastModifiedTime(apk).toMillis() > newest(inputs)) {
            System.out.println("AndroidRes: up to date (" + apk + ")");
            return;
        }
        Files.deleteIfExists(argsFile);
        long t0 = System.currentTimeMillis();
        if (!Files.exists(manifest)) throw new FileNotFoundException(manifest.toString());

        loadFramework(work);

        // libraries: every unpacked AAR (<aars>/<g>/<a>/<v>/AndroidManifest.xml)
        Map<String, Lib> libs = new TreeMap<>();
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.walk(aars, 4)) {
            for (Path m : s.filter(p -> p.getFileName().toString().equals("AndroidManifest.xml")
                    && aars.relativize(p).getNameCount() == 4).sorted().collect(Collectors.toList())) {
                Lib l = new Lib();
                l.dir = m.getParent();
                l.v = l.dir.getFileName().toString();
                l.a = l.dir.getParent().getFileName().toString();
                l.g = l.dir.getParent().getParent().getFileName().toString();
                l.key = l.g + ":" + l.a;
                l.pkg = parse(m).getDocumentElement().getAttribute("package");
                l.res = l.dir.resolve("res");
                l.rtxt = l.dir.resolve("R.txt");
                readPomDeps(l, l.dir.resolve("pom.xml"));
                libs.put(l.key, l);
            }
        }
        // dependents before dependencies (DFS reverse post-order over the POM dependencies)
        List<Lib> order = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String k : libs.keySet()) visit(k, libs, seen, order);
        Collections.reverse(order);

        Lib app = new Lib();
        app.key = "app";
        app.res = appRes;

        // collect macros first (they may be used in another library than the one defining them)
        for (Lib l : order) collectMacros(l.res);
        collectMacros(appRes);

        // prepare the res copies
        Path resOut = work.resolve("res");
        deleteTree(resOut);
        List<Path> resDirs = new ArrayList<>();
        Path appOut = resOut.resolve("app");
        prepareRes(app, appOut);
        definePublicIds(app, appOut);
        resDirs.add(appOut);
        for (Lib l : order) {
            if (!Files.isDirectory(l.res)) continue;
            Path out = resOut.resolve(l.g + "_" + l.a);   // aapt ignores dirs starting with '_'
            prepareRes(l, out);
            resDirs.add(out);
        }
        Path preparedManifest = work.resolve("AndroidManifest.xml");
        prepareManifest(manifest, preparedManifest, pkg, app);

        // aapt
        Path sym = work.resolve("sym");
        deleteTree(sym);
        Files.createDirectories(sym);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f",
                "--auto-add-overlay", "--no-version-vectors"));
        if ("false".equals(opt.get("crunch"))) cmd.add("--no-crunch");
        cmd.addAll(List.of("-M", preparedManifest.toString(),
                "-I", opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"),
                "-F", apk.toString(), "--output-text-symbols", sym.toString(), "-J", sym.toString(),
                "--custom-package", pkg));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd).replace(" -", " \\\n  -") + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(work.resolve("aapt-output.txt"), out);
        if (rc != 0) {
            Files.deleteIfExists(apk);
            System.err.println(out);
            throw new RuntimeException("aapt failed (exit " + rc + "), command in " + work.resolve("aapt-command.txt"));
        }

        // R classes
        Map<String, Map<String, String>> table = readRtxt(sym.resolve("R.txt"));
        putBackRemovedAttrs(table);
        Set<Path> written = new HashSet<>();
        Set<String> fullPkgs = new LinkedHashSet<>();
        fullPkgs.add(pkg);
        for (String s : opt.getOrDefault("full-r-packages", "").split(",")) if (!s.isBlank()) fullPkgs.add(s.trim());
        for (String fp : fullPkgs) written.add(writeR(gen, fp, table));
        Map<String, Map<String, Map<String, String>>> libTables = new TreeMap<>();
        for (Lib l : order) {
            if (l.pkg.isEmpty() || fullPkgs.contains(l.pkg) || !Files.exists(l.rtxt)) continue;
            Map<String, Map<String, String>> own = readRtxt(l.rtxt), t = libTables.computeIfAbsent(l.pkg, k -> new TreeMap<>());
            List<String> missing = new ArrayList<>();
            for (var te : own.entrySet())
                for (String name : te.getValue().keySet()) {
                    String val = table.getOrDefault(te.getKey(), Map.of()).get(name);
                    if (val == null) missing.add(te.getKey() + "/" + name);
                    else t.computeIfAbsent(te.getKey(), k -> new TreeMap<>()).put(name, val);
                }
            if (!missing.isEmpty())
                report.append("R ").append(l.pkg).append(" (").append(l.key).append("): ").append(missing.size())
                      .append(" symbols not in the final table, skipped: ").append(missing).append('\n');
        }
        for (var e : libTables.entrySet()) written.add(writeR(gen, e.getKey(), e.getValue()));
        if (Files.isDirectory(gen)) try (Stream<Path> s = Files.walk(gen)) {   // drop R.java of packages gone
            for (Path f : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()))
                if (!written.contains(f)) Files.delete(f);
        }

        // Robolectric's config (read from the test class path)
        String cfg = "android_merged_manifest=" + preparedManifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_assets=" + (assets != null ? assets.toAbsolutePath() : work.resolve("no-assets").toAbsolutePath()) + "\n"
                + "android_custom_package=" + pkg + "\n";
        writeIfChanged(testConfig, cfg);

        // report
        StringBuilder r = new StringBuilder("# rewrites per res dir (aapt v1 pre-processing)\n");
        for (Lib l : concat(List.of(app), order))
            if (!l.counts.isEmpty()) r.append(l.key).append(": ").append(l.counts).append('\n');
        r.append("# android: attrs removed from styleables (put back into R when android-all has them)\n")
         .append(removedStyleableAttrs).append('\n').append(report);
        Files.writeString(work.resolve("report.txt"), r.toString());
        Files.writeString(argsFile, argLine);
        System.out.println("AndroidRes: " + resDirs.size() + " res dirs, " + written.size() + " R classes, "
                + (System.currentTimeMillis() - t0) + " ms -> " + apk);
    }

    // ---------- inputs ----------

    static long newest(List<Path> paths) throws IOException {
        long max = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) max = Math.max(max, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return max;
    }

    // public resources of framework-res.apk, from `aapt dump resources` (cached in WORK)
    static void loadFramework(Path work) throws Exception {
        Path fw = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        Path cache = work.resolve("framework-public.txt");
        List<String> lines;
        if (Files.exists(cache) && Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(fw)) > 0) {
            lines = Files.readAllLines(cache);
        } else {
            Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", fw.toString())
                    .redirectErrorStream(true).start();
            Pattern spec = Pattern.compile("^\\s*spec resource 0x[0-9a-f]+ android:([\\w-]+)/(\\S+): flags=0x([0-9a-f]+)");
            lines = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) lines.add(m.group(1) + "/" + m.group(2));
                }
            }
            if (p.waitFor() != 0 || lines.isEmpty()) throw new RuntimeException("aapt dump resources " + fw + " failed");
            Files.write(cache, lines);
        }
        for (String l : lines) {
            int i = l.indexOf('/');
            framework.computeIfAbsent(l.substring(0, i), k -> new HashSet<>()).add(l.substring(i + 1));
        }
    }

    static boolean knownAndroidAttr(String name) { return framework.getOrDefault("attr", Set.of()).contains(name); }

    static void readPomDeps(Lib l, Path pom) throws Exception {
        if (!Files.exists(pom)) return;
        Element root = parse(pom).getDocumentElement();
        String projectGroup = text(child(root, "groupId"));
        if (projectGroup == null) projectGroup = text(child(child(root, "parent"), "groupId"));
        Element deps = child(root, "dependencies");
        if (deps == null) return;
        for (Node n = deps.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || !"dependency".equals(n.getNodeName())) continue;
            String g = text(child((Element) n, "groupId")), a = text(child((Element) n, "artifactId"));
            if (g == null || a == null) continue;
            g = g.replace("${project.groupId}", String.valueOf(projectGroup)).replace("${pom.groupId}", String.valueOf(projectGroup));
            l.deps.add(g + ":" + a);
        }
    }

    static void visit(String k, Map<String, Lib> libs, Set<String> seen, List<Lib> order) {
        Lib l = libs.get(k);
        if (l == null || !seen.add(k)) return;
        for (String d : l.deps) visit(d, libs, seen, order);
        order.add(l);
    }

    static void collectMacros(Path res) throws Exception {
        if (!Files.isDirectory(res)) return;
        for (Path f : files(res)) {
            if (!isValues(res, f) || !f.toString().endsWith(".xml")) continue;
            String s = Files.readString(f);
            if (!s.contains("<macro")) continue;
            Element root = parse(f).getDocumentElement();
            for (Element e : children(root)) if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent());
        }
    }

    // ---------- res preparation ----------

    static void prepareRes(Lib l, Path out) throws Exception {
        Files.createDirectories(out);
        if (!Files.isDirectory(l.res)) return;
        Map<String, Set<String>> formattedAttrs = new HashMap<>();   // per values qualifier: attrs with a format
        for (Path f : files(l.res)) {
            Path rel = l.res.relativize(f);
            Path dest = out.resolve(rel.toString());
            Files.createDirectories(dest.getParent());
            String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
            if (!f.toString().endsWith(".xml") || dir.startsWith("raw") || rel.getNameCount() != 2) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            Document doc;
            try { doc = parse(f); }
            catch (Exception ex) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            boolean values = dir.startsWith("values");
            boolean changed = values ? fixValues(l, doc, formattedAttrs.computeIfAbsent(dir, k -> new HashSet<>())) : false;
            changed |= fixAttrs(l, doc.getDocumentElement(), !values, dir.startsWith("color"));
            if (!values) changed |= extractInlineXml(l, doc, dest, dir);
            if (changed) write(doc, dest);
            else Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // values/*.xml: tags aapt v1 does not know, styleables, fractions, styles, unknown framework refs
    static boolean fixValues(Lib l, Document doc, Set<String> formattedAttrs) {
        Element root = doc.getDocumentElement();
        if (!root.getTagName().equals("resources")) return false;
        boolean changed = false;
        for (Element e : children(root)) {
            String tag = e.getTagName();
            switch (tag) {
                case "macro": case "overlayable": case "staging-public-group": case "staging-public-group-final":
                case "public-group":
                    root.removeChild(e); l.count("<" + tag + "> removed"); changed = true; break;
                case "id":   // <id name="x"/> -> <item type="id" name="x"/>
                    Element item = (Element) doc.renameNode(e, null, "item");
                    item.setAttribute("type", "id"); l.count("<id> -> <item type=id>"); changed = true; break;
                case "dimen":
                    if (e.getTextContent().trim().endsWith("%")) {
                        Element it = (Element) doc.renameNode(e, null, "item");
                        it.setAttribute("type", "dimen"); it.setAttribute("format", "fraction");
                        l.count("fraction dimen"); changed = true;
                    }
                    break;
                case "item":
                    if ("dimen".equals(e.getAttribute("type")) && !e.hasAttribute("format") && e.getTextContent().trim().endsWith("%")) {
                        e.setAttribute("format", "fraction"); l.count("fraction dimen"); changed = true;
                    }
                    break;
                case "attr":
                    changed |= dedupeAttrFormat(l, e, formattedAttrs);
                    break;
                case "declare-styleable": {
                    Set<String> names = new HashSet<>();
                    String sname = e.getAttribute("name");
                    for (Element a : children(e)) {
                        if (!a.getTagName().equals("attr")) continue;
                        String n = a.getAttribute("name");
                        if (!names.add(n)) { e.removeChild(a); l.count("duplicate styleable attr"); changed = true; continue; }
                        if (n.startsWith("android:")) {
                            if (!knownAndroidAttr(n.substring(8))) {
                                e.removeChild(a); l.count("unknown android: styleable attr");
                                removedStyleableAttrs.computeIfAbsent(sname, k -> new TreeSet<>()).add(n.substring(8));
                                changed = true;
                            } else if (a.hasAttribute("format") || a.getFirstChild() != null) {
                                a.removeAttribute("format");
                                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                                l.count("android: styleable attr format"); changed = true;
                            }
                        } else changed |= dedupeAttrFormat(l, a, formattedAttrs);
                    }
                    break;
                }
                case "style":
                    for (Element it : children(e)) {
                        String n = it.getAttribute("name");
                        if (n.startsWith("android:") && !knownAndroidAttr(n.substring(8))) {
                            e.removeChild(it); l.count("unknown android: style item"); changed = true;
                        } else if (!hasElementChild(it)) {
                            String v = it.getTextContent(), nv = fixValue(l, v, false);
                            if (nv == null || (!nv.equals(v) && unknownFrameworkRef(v.trim()) != null)) {
                                e.removeChild(it); l.count("style item -> unknown framework res"); changed = true;
                            } else if (!nv.equals(v)) { it.setTextContent(nv); changed = true; }
                        }
                    }
                    break;
                case "string": case "plurals": case "string-array":
                    changed |= fixFormatted(l, e);
                    break;
                default:
            }
            if (!tag.equals("style") && e.getParentNode() != null && !hasElementChild(e)) {   // plain values
                String v = e.getTextContent(), nv = fixValue(l, v, false);
                if (nv == null) nv = tag.equals("color") || "color".equals(e.getAttribute("type")) ? "#ff808080"
                        : tag.equals("dimen") || "dimen".equals(e.getAttribute("type")) ? "0dp" : "@null";
                if (!nv.equals(v)) { e.setTextContent(nv); changed = true; }
            } else if (tag.equals("array") || tag.equals("integer-array") || tag.equals("string-array") || tag.equals("plurals")) {
                for (Element it : children(e)) {
                    if (hasElementChild(it)) continue;
                    String v = it.getTextContent(), nv = fixValue(l, v, false);
                    if (nv == null) nv = "@null";
                    if (!nv.equals(v)) { it.setTextContent(nv); changed = true; }
                }
            }
        }
        return changed;
    }

    // the same attr with a format twice in one library ("Attribute x has already been defined"): keep the first
    static boolean dedupeAttrFormat(Lib l, Element a, Set<String> formattedAttrs) {
        boolean hasFormat = a.hasAttribute("format") || hasElementChild(a);
        if (!hasFormat) return false;
        if (formattedAttrs.add(a.getAttribute("name"))) return false;
        a.removeAttribute("format");
        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
        l.count("repeated attr format"); return true;
    }

    // aapt v1 rejects "%s %s" (several non-positional substitutions) unless formatted="false"
    static final Pattern NON_POSITIONAL = Pattern.compile("%(?!\\d+\\$)[-#+ 0,(]*\\d*(?:\\.\\d+)?[a-zA-Z]");
    static boolean fixFormatted(Lib l, Element e) {
        if (e.hasAttribute("formatted")) return false;
        List<Element> texts = e.getTagName().equals("string") ? List.of(e) : children(e);
        for (Element t : texts) {
            String s = t.getTextContent().replace("%%", "");
            Matcher m = NON_POSITIONAL.matcher(s);
            int n = 0;
            while (m.find()) n++;
            if (n > 1) { e.setAttribute("formatted", "false"); l.count("formatted=false"); return true; }
        }
        return false;
    }

    // every element: unknown android: attributes, android:lStar, attribute values (macros, @id/, framework refs)
    static boolean fixAttrs(Lib l, Element e, boolean fixIds, boolean colorDir) {
        boolean changed = false;
        NamedNodeMap attrs = e.getAttributes();
        List<Attr> list = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) list.add((Attr) attrs.item(i));
        for (Attr a : list) {
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !knownAndroidAttr(a.getLocalName())) {
                e.removeAttributeNode(a);
                if (a.getLocalName().equals("lStar")) {   // API 31; androidx.core reads app:lStar too
                    String prefix = autoPrefix(e.getOwnerDocument());
                    e.setAttributeNS(AUTO_NS, prefix + ":lStar", a.getValue());
                    l.count("android:lStar -> app:lStar");
                } else l.count("unknown android:" + a.getLocalName() + " removed");
                changed = true;
                continue;
            }
            String v = a.getValue(), nv = fixValue(l, v, fixIds);
            if (nv == null) {
                String name = a.getLocalName() == null ? a.getName() : a.getLocalName(), t = expandMacros(null, v.trim());
                if (t.startsWith("?")) { e.removeAttributeNode(a); l.count("attr -> unknown framework attr removed"); changed = true; continue; }
                nv = name.equals("parent") ? ""
                        : unknownFrameworkRef(t).equals("color") || (colorDir && name.equals("color")) ? "#ff808080"
                        : unknownFrameworkRef(t).equals("dimen") ? "0dp" : "@null";
            }
            if (!nv.equals(v)) { a.setValue(nv); changed = true; }
        }
        for (Element c : children(e)) changed |= fixAttrs(l, c, fixIds, colorDir);
        return changed;
    }

    // @macro/ expansion, counted in l unless it is null
    private static String expandMacros(Lib l, String t) {
        for (int depth = 0; t.startsWith("@macro/") && depth < 20; depth++) {
            String m = macros.get(t.substring(7));
            if (m == null) break;
            t = m.trim();
            if (l != null) l.count("@macro expanded");
        }
        return t;
    }

    // value rewrite: @macro/ expansion, @id/ -> @+id/, null for a reference to an unknown framework resource
    static String fixValue(Lib l, String v, boolean fixIds) {
        String t = expandMacros(l, v.trim());
        if (!t.equals(v.trim())) v = t;
        if (fixIds && t.startsWith("@id/")) { l.count("@id/ -> @+id/"); return "@+id/" + t.substring(4); }
        if (unknownFrameworkRef(t) != null) { l.count("unknown framework ref " + t); return null; }
        return v;
    }

    static final Pattern FW_REF = Pattern.compile("^([@?])android:(?:([\\w-]+)/)?([\\w.]+)$");
    // the type of an @android:type/name or ?android:[attr/]name reference that framework-res (API 29) lacks, else null
    static String unknownFrameworkRef(String t) {
        Matcher m = FW_REF.matcher(t);
        if (!m.matches()) return null;
        String type = m.group(1).equals("?") ? "attr" : m.group(2);
        if (type == null) return null;
        return framework.getOrDefault(type, Set.of()).contains(m.group(3)) ? null : type;
    }

    static String autoPrefix(Document doc) {
        Element root = doc.getDocumentElement();
        String p = root.lookupPrefix(AUTO_NS);
        if (p != null) return p;
        p = "app";
        for (int i = 0; root.lookupNamespaceURI(p) != null; i++) p = "app" + i;
        root.setAttributeNS(XMLNS_NS, "xmlns:" + p, AUTO_NS);
        return p;
    }

    // aapt2's inline <aapt:attr name="X"><child/></aapt:attr>: child -> own file in the same dir, X="@type/file__aapt_N"
    static boolean extractInlineXml(Lib l, Document doc, Path dest, String dir) throws Exception {
        String base = dest.getFileName().toString().replaceFirst("\\.xml$", "");
        String type = dir.replaceFirst("-.*", "");
        int[] counter = {0};
        return extract(l, doc, doc.getDocumentElement(), dest.getParent(), base, type, counter);
    }

    static boolean extract(Lib l, Document doc, Element e, Path dir, String base, String type, int[] counter) throws Exception {
        boolean changed = false;
        for (Element c : children(e)) {
            if (AAPT_NS.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) {
                String attrName = c.getAttribute("name");
                List<Element> inner = children(c);
                e.removeChild(c);
                changed = true;
                if (inner.size() != 1) continue;
                String name = base + "__aapt_" + (counter[0]++);
                Document nd = newDocument();
                Element nroot = (Element) nd.importNode(inner.get(0), true);
                nd.appendChild(nroot);
                NamedNodeMap ra = doc.getDocumentElement().getAttributes();   // keep the namespace declarations
                for (int i = 0; i < ra.getLength(); i++) {
                    Attr a = (Attr) ra.item(i);
                    if (XMLNS_NS.equals(a.getNamespaceURI()) && !nroot.hasAttribute(a.getName()))
                        nroot.setAttributeNS(XMLNS_NS, a.getName(), a.getValue());
                }
                extract(l, nd, nroot, dir, name, type, new int[]{0});
                write(nd, dir.resolve(name + ".xml"));
                int colon = attrName.indexOf(':');
                String ns = colon < 0 ? null : e.lookupNamespaceURI(attrName.substring(0, colon));
                e.setAttributeNS(ns, attrName, "@" + type + "/" + name);
                l.count("<aapt:attr> extracted");
            } else changed |= extract(l, doc, c, dir, base, type, counter);
        }
        return changed;
    }

    // aapt v1: "Public symbol id/x declared here is not defined" when x comes only from a library's @+id/x
    // (ids of layouts are not seen in time) -> declare every public id as a value too (duplicates are fine)
    static void definePublicIds(Lib l, Path out) throws Exception {
        Set<String> ids = new TreeSet<>();
        if (Files.isDirectory(out)) for (Path f : files(out)) {
            if (!isValues(out, f) || !f.toString().endsWith(".xml") || !Files.readString(f).contains("<public")) continue;
            for (Element e : children(parse(f).getDocumentElement()))
                if (e.getTagName().equals("public") && "id".equals(e.getAttribute("type"))) ids.add(e.getAttribute("name"));
        }
        if (ids.isEmpty()) return;
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/zz_public_ids_generated.xml"), b.append("</resources>\n").toString());
        l.count("public ids declared as values", ids.size());
    }

    static void prepareManifest(Path in, Path out, String pkg, Lib app) throws Exception {
        Document doc = parse(in);
        Element root = doc.getDocumentElement();
        fixAttrs(app, root, false, false);
        if (root.getAttribute("package").isEmpty()) root.setAttribute("package", pkg);
        if (children(root).stream().noneMatch(c -> c.getTagName().equals("uses-sdk"))) {
            Element sdk = doc.createElement("uses-sdk");
            sdk.setAttributeNS(ANDROID_NS, root.lookupPrefix(ANDROID_NS) + ":minSdkVersion", opt.getOrDefault("min-sdk", "21"));
            sdk.setAttributeNS(ANDROID_NS, root.lookupPrefix(ANDROID_NS) + ":targetSdkVersion", opt.getOrDefault("target-sdk", "34"));
            root.insertBefore(sdk, root.getFirstChild());
        }
        write(doc, out);
    }

    // ---------- R ----------

    // R.txt: "int type name 0x7f..." / "int[] styleable name { 0x.., 0x.. }" -> type -> name -> value text
    static Map<String, Map<String, String>> readRtxt(Path f) throws IOException {
        Map<String, Map<String, String>> t = new TreeMap<>();
        for (String line : Files.readAllLines(f)) {
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            String val = p[0].equals("int[]") ? p[3].replaceAll("^\\{\\s*|\\s*\\}$", "").trim() : p[3].trim();
            t.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[0].equals("int[]") ? p[2] + "[]" : p[2], val);
        }
        return t;
    }

    // android attrs removed from styleables for aapt (API > 29, e.g. lStar): add them back with android-all's ids
    static void putBackRemovedAttrs(Map<String, Map<String, String>> table) throws Exception {
        Map<String, String> st = table.get("styleable");
        if (st == null || removedStyleableAttrs.isEmpty() || !opt.containsKey("android-jar")) return;
        Map<String, Integer> ids = new HashMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(opt.get("android-jar")).toUri().toURL()}, null)) {
            for (java.lang.reflect.Field f : cl.loadClass("android.R$attr").getFields()) ids.put(f.getName(), f.getInt(null));
        }
        for (var e : removedStyleableAttrs.entrySet()) {
            String s = e.getKey().replace('.', '_');
            String arr = st.get(s + "[]");
            if (arr == null) continue;
            List<Integer> old = parseInts(arr);
            List<Integer> now = new ArrayList<>(old);
            for (String a : e.getValue()) {
                Integer id = ids.get(a);
                if (id == null || now.contains(id) || st.containsKey(s + "_android_" + a)) continue;
                now.add(id);
                st.put(s + "_android_" + a, "-1");
                report.append("R styleable ").append(s).append(": android:").append(a).append(" put back (0x")
                      .append(Integer.toHexString(id)).append(")\n");
            }
            if (now.size() == old.size()) continue;
            now.sort(Comparator.comparingLong(i -> i & 0xffffffffL));
            st.put(s + "[]", now.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ")));
            for (var f : new ArrayList<>(st.entrySet())) {   // re-index the fields of this styleable
                String k = f.getKey();
                if (k.endsWith("[]") || !owner(st, k).equals(s)) continue;
                int idx = Integer.parseInt(f.getValue());
                if (idx >= 0 && idx < old.size()) st.put(k, String.valueOf(now.indexOf(old.get(idx))));
                else if (k.startsWith(s + "_android_")) st.put(k, String.valueOf(now.indexOf(ids.get(k.substring(s.length() + 9)))));
            }
        }
    }

    // the styleable a field belongs to: the longest styleable name that is a prefix of "field_"
    static String owner(Map<String, String> st, String field) {
        String best = "";
        for (int i = field.indexOf('_'); i > 0; i = field.indexOf('_', i + 1))
            if (st.containsKey(field.substring(0, i) + "[]")) best = field.substring(0, i);
        return best;
    }

    static List<Integer> parseInts(String s) {
        List<Integer> r = new ArrayList<>();
        for (String x : s.split(",")) if (!x.isBlank()) r.add((int) Long.parseLong(x.trim().replaceFirst("^0x", ""), 16));
        return r;
    }

    static Path writeR(Path gen, String pkg, Map<String, Map<String, String>> table) throws IOException {
        StringBuilder b = new StringBuilder("/* Generated by tools/AndroidRes.java from aapt's R.txt. Do not edit. */\n")
                .append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (var te : table.entrySet()) {
            b.append("\n    public static final class ").append(te.getKey()).append(" {\n        private ")
             .append(te.getKey()).append("() {}\n");
            for (var f : te.getValue().entrySet()) {
                String name = f.getKey();
                if (name.endsWith("[]"))
                    b.append("        public static final int[] ").append(name, 0, name.length() - 2)
                     .append(" = { ").append(f.getValue()).append(" };\n");
                else b.append("        public static final int ").append(name).append(" = ").append(f.getValue()).append(";\n");
            }
            b.append("    }\n");
        }
        b.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        writeIfChanged(f, b.toString());
        return f;
    }

    // ---------- small helpers ----------

    static List<Lib> concat(List<Lib> a, List<Lib> b) { List<Lib> r = new ArrayList<>(a); r.addAll(b); return r; }

    static boolean isValues(Path res, Path f) {
        Path rel = res.relativize(f);
        return rel.getNameCount() == 2 && rel.getName(0).toString().startsWith("values");
    }

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void writeIfChanged(Path f, String content) throws IOException {
        if (Files.exists(f) && Files.readString(f).equals(content)) return;
        Files.createDirectories(f.toAbsolutePath().getParent());
        Files.writeString(f, content);
    }

    static DocumentBuilderFactory dbf;
    static Document parse(Path f) throws Exception {
        if (dbf == null) { dbf = DocumentBuilderFactory.newInstance(); dbf.setNamespaceAware(true); }
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    static Document newDocument() throws Exception {
        if (dbf == null) { dbf = DocumentBuilderFactory.newInstance(); dbf.setNamespaceAware(true); }
        return dbf.newDocumentBuilder().newDocument();
    }

    static void write(Document doc, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        Files.createDirectories(f.getParent());
        try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(doc), new StreamResult(o)); }
    }

    static List<Element> children(Element e) {
        List<Element> r = new ArrayList<>();
        if (e == null) return r;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
        return r;
    }

    static boolean hasElementChild(Element e) { return !children(e).isEmpty(); }

    static Element child(Element e, String name) {
        for (Element c : children(e)) if (c.getTagName().equals(name)) return c;
        return null;
    }

    static String text(Element e) { return e == null ? null : e.getTextContent().trim(); }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
