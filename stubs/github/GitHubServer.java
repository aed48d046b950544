/*
 * GitHub stand-in: a small HTTP server, so that the sample app can be tried without calling GitHub.
 * GET /users/{name}/contributions answers a contributions calendar for the 53 weeks ending today,
 * one <rect data-count="N" data-date="YYYY-MM-DD"/> a day, counting per day the commits whose
 * author name is {name} in the git repository named at its start; a name with no commits there
 * answers 404.
 *
 *   java stubs/github/GitHubServer.java REPOSITORY [PORT]     (PORT 8080 if not given)
 */

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class GitHubServer {
    public static void main(String[] args) throws IOException {
        File repository = new File(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        // Listens on the loopback address only, so unlike GitHub it answers no other machine.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/users/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            Map<LocalDate, Integer> counts = path.length == 4 && path[3].equals("contributions")
                    ? commitsByDay(repository, path[2]) : new HashMap<>();
            byte[] body = (counts.isEmpty() ? "Not Found\n" : calendar(counts)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(counts.isEmpty() ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("GitHub stand-in for " + repository + " on http://127.0.0.1:" + port);
    }

    private static Map<LocalDate, Integer> commitsByDay(File repository, String author) throws IOException {
        Process git = new ProcessBuilder("git", "-C", repository.getPath(), "log", "--format=%an%x09%ad", "--date=short")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Map<LocalDate, Integer> counts = new HashMap<>();
        try (BufferedReader lines = new BufferedReader(new InputStreamReader(git.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = lines.readLine()) != null; ) {
                int tab = line.lastIndexOf('\t');
                if (line.substring(0, tab).equals(author)) {
                    counts.merge(LocalDate.parse(line.substring(tab + 1)), 1, Integer::sum);
                }
            }
        }
        return counts;
    }

    private static String calendar(Map<LocalDate, Integer> counts) {
        LocalDate today = LocalDate.now();
        LocalDate start = today.minusDays(today.getDayOfWeek().getValue() % 7).minusWeeks(52);
        StringBuilder svg = new StringBuilder("<svg class=\"js-calendar-graph-svg\">\n");
        for (LocalDate day = start; !day.isAfter(today); day = day.plusDays(1)) {
            if (day.getDayOfWeek() == DayOfWeek.SUNDAY) {
                svg.append("  <g>\n");
            }
            svg.append("    <rect class=\"day\" data-count=\"").append(counts.getOrDefault(day, 0))
                    .append("\" data-date=\"").append(day).append("\"/>\n");
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.equals(today)) {
                svg.append("  </g>\n");
            }
        }
        return svg.append("</svg>\n").toString();
    }
}
