import io.micronaut.http.MediaType;
import io.micronaut.web.router.AcceptedMediaTypes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Negotiates a response media type from the command line, after the build:
 * {@code java -cp target/classes example/Negotiate.java PRODUCES ACCEPT [all]}.
 * PRODUCES and ACCEPT are comma-separated media types with {@code ;name=value} parameters; an
 * empty ACCEPT means no {@code Accept} values, and {@code all} sets {@code producesAll}.
 */
public class Negotiate {
    /**
     * @param args PRODUCES, ACCEPT and optionally {@code all}
     */
    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: java -cp target/classes example/Negotiate.java PRODUCES ACCEPT [all]");
            System.exit(2);
        }
        List<MediaType> produces = types(args[0]);
        List<MediaType> accepted = types(args[1]);
        boolean producesAll = args.length > 2 && args[2].equals("all");
        MediaType negotiated = AcceptedMediaTypes.negotiate(produces, producesAll, accepted);
        List<String> all = new ArrayList<>();
        for (MediaType type : AcceptedMediaTypes.negotiateAll(produces, producesAll, accepted)) {
            all.add(text(type));
        }
        System.out.println("negotiate:    " + (negotiated == null ? "none" : text(negotiated)));
        System.out.println("negotiateAll: " + (all.isEmpty() ? "none" : String.join(", ", all)));
    }

    private static List<MediaType> types(String text) {
        List<MediaType> types = new ArrayList<>();
        for (String item : text.split(",")) {
            if (item.isBlank()) {
                continue;
            }
            String[] parts = item.split(";");
            Map<String, String> parameters = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                String[] parameter = parts[i].split("=", 2);
                parameters.put(parameter[0].trim(), parameter.length > 1 ? parameter[1].trim() : "");
            }
            types.add(new MediaType(parts[0].trim(), parameters));
        }
        return types;
    }

    private static String text(MediaType type) {
        StringBuilder text = new StringBuilder(type.getName());
        type.getParametersMap().forEach((name, value) -> text.append(';').append(name).append('=').append(value));
        return text.toString();
    }
}
