// Console host of the stand-in: lists the files under a class-path directory, in a directory or a jar.
package stubhost;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

public class ClassPath {
	/** Names (relative to the class-path root) of the files under dir, whose own name relative to the root is prefix ("" or "a/b/"). */
	public static List<String> list(URL dir, String prefix) throws Exception {
		List<String> names = new ArrayList<>();
		if (dir.getProtocol().equals("jar")) {
			for (JarEntry e : Collections.list(((JarURLConnection) dir.openConnection()).getJarFile().entries()))
				if (!e.isDirectory() && e.getName().startsWith(prefix))
					names.add(e.getName());
		} else {
			Path root = Path.of(dir.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(Files::isRegularFile).forEach(p -> names.add(prefix + root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		return names;
	}
}
