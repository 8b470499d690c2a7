// Console host of the stand-in: boots the mod, then reads commands from standard input, one a line, and prints the answers.
package stubhost;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ConsoleHost {
	public static void main(String[] args) throws IOException {
		Host host = Host.boot();
		System.out.print(host.bootText);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank()) {
				System.out.println("> " + line.trim());
				System.out.println(host.run(line));
			}
	}
}
