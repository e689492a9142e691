// Unpacks the AARs that maven-dependency-plugin copied (repository layout) for the android-libs module.
//   java UnpackAars.java <aar-files dir> <aars out dir> <classes dir>
// Each <g path>/<a>/<v>/<a>-<v>.aar is unzipped to <aars out>/<g>/<a>/<v>/ (res, R.txt, AndroidManifest.xml,
// jni, ...; the POM copied beside it becomes pom.xml there), and its classes.jar + libs/*.jar are
// unzipped into <classes dir>. Up to date: an AAR whose .unpacked stamp is newer than the .aar is skipped
// (unless the classes dir is empty), so unchanged classes keep their mtimes.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]), classes = Paths.get(args[2]);
        Files.createDirectories(classes);
        boolean classesEmpty;
        try (Stream<Path> s = Files.list(classes)) { classesEmpty = s.findAny().isEmpty(); }
        List<Path> aars;
        if (!Files.isDirectory(in)) aars = List.of();
        else try (Stream<Path> s = Files.walk(in)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        int done = 0, skipped = 0;
        for (Path aar : aars) {
            Path vDir = aar.getParent(), aDir = vDir.getParent();
            String v = vDir.getFileName().toString(), a = aDir.getFileName().toString();
            String g = in.relativize(aDir.getParent()).toString().replace(File.separatorChar, '.');
            Path dest = out.resolve(g).resolve(a).resolve(v);
            Path stamp = dest.resolve(".unpacked");
            if (!classesEmpty && Files.exists(stamp)
                    && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) > 0) {
                skipped++;
                continue;
            }
            deleteTree(dest);
            Files.createDirectories(dest);
            unzip(aar, dest, false);
            Path pom = vDir.resolve(a + "-" + v + ".pom");
            if (Files.exists(pom)) Files.copy(pom, dest.resolve("pom.xml"), StandardCopyOption.REPLACE_EXISTING);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
            Path libs = dest.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            for (Path jar : jars) unzip(jar, classes, true);
            Files.writeString(stamp, aar.toString() + "\n");
            done++;
        }
        System.out.println("UnpackAars: " + done + " unpacked, " + skipped + " up to date -> " + out);
    }

    // Unzips zip into dir; for class jars skips signatures and module-info (many jars are merged into one dir).
    static void unzip(Path zip, Path dir, boolean classJar) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                if (classJar && (name.endsWith("module-info.class") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")))
                    continue;
                Path target = dir.resolve(name).normalize();
                if (!target.startsWith(dir)) throw new IOException("bad zip entry " + name + " in " + zip);
                if (e.isDirectory()) { Files.createDirectories(target); continue; }
                Files.createDirectories(target.getParent());
                Files.copy(z, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
