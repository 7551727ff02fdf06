// Stand-in for the telemetry SDK's server (the real one can't be had): logs what the SDK sends and refuses the licence.
// Run: java stubs/server/inmobile/InMobileStandIn.java [port]   (default 8787; inmobile.properties points here)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InMobileStandIn {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/register", InMobileStandIn::refuse);
        server.createContext("/log", InMobileStandIn::refuse);
        server.createContext("/afa/registration", InMobileStandIn::afaRegistration);
        server.createContext("/afa/authentication", InMobileStandIn::afaAuthentication);
        server.start();
        System.out.println("InMobile stand-in listening on http://localhost:" + port);
    }

    /** Logs the upload and answers with an unsigned envelope whose only object is the licence refusal. */
    private static void refuse(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body.length + " bytes"
                + parts(new String(body, StandardCharsets.ISO_8859_1)));
        String objects = "{\"version\":\"1.1\",\"objs\":[{\"type\":\"error\",\"data\":{\"type\":\"license_expired\","
                + "\"message\":\"No licence for this account (stand-in server)\"}}]}";
        String envelope = "{\"header\":{},\"encryptedBody\":\""
                + Base64.getEncoder().encodeToString(objects.getBytes(StandardCharsets.UTF_8))
                + "\",\"integrity\":{\"signature\":\"\",\"messageAuthenticationCode\":\"\",\"type\":\"none\"}}";
        send(exchange, 200, envelope);
    }

    /** Answers a registration challenge request with fresh creation options; a result request is refused. */
    private static void afaRegistration(HttpExchange exchange) throws IOException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("POST " + exchange.getRequestURI() + " " + request);
        if (!request.contains("afa_registration_challenge_request")) {
            send(exchange, 403, "{\"error\":\"license_expired\"}");
            return;
        }
        String userId = field(request, "userAccountId");
        String username = field(request, "username");
        String host = exchange.getRequestHeaders().getFirst("Host").replaceAll(":.*", "");
        String options = "{\"type\":\"afa_registration_challenge_response\",\"data\":{\"userAccountId\":\"" + userId
                + "\",\"createCredOptions\":{\"rp\":{\"id\":\"" + host + "\",\"name\":\"" + host + "\"},"
                + "\"user\":{\"name\":\"" + username + "\",\"id\":\"" + userId + "\",\"displayName\":\"" + field(request, "displayName") + "\"},"
                + "\"challenge\":\"" + challenge() + "\",\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}],\"timeout\":60000}}}";
        send(exchange, 200, options);
    }

    /** Answers an assertion challenge request with a fresh challenge; a result request is refused. */
    private static void afaAuthentication(HttpExchange exchange) throws IOException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("POST " + exchange.getRequestURI() + " " + request);
        if (!request.contains("afa_authentication_challenge_request")) {
            send(exchange, 403, "{\"error\":\"license_expired\"}");
            return;
        }
        String host = exchange.getRequestHeaders().getFirst("Host").replaceAll(":.*", "");
        send(exchange, 200, "{\"type\":\"afa_authentication_challenge_response\",\"data\":{\"getCredOptions\":{\"challenge\":\""
                + challenge() + "\",\"rpId\":\"" + host + "\",\"timeout\":60000}}}");
    }

    private static String challenge() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }

    /** The names of the multipart parts, for the log line. */
    private static String parts(String body) {
        StringBuilder names = new StringBuilder();
        Matcher m = Pattern.compile("Content-Disposition: form-data; name=\"([^\"]*)\"").matcher(body);
        while (m.find()) names.append(names.length() == 0 ? " parts: " : ", ").append(m.group(1));
        return names.toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
