// Stand-in for the shop's backend (base, WAPS, geo and tracking hosts): run with `java stubs/server/ShopServer.java PORT [catalogue.json]`.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

/**
 * Answers every call of the app's services in their envelope {"status": {"code": 1}, "data": ...}; a failure
 * has code 0 and a message. The caller is known by its "client_num" header (the client number the app keeps
 * after signing in). Catalogue, users and settings come from catalogue.json; carts, addresses, orders and
 * settings changes live in memory. Paths are matched from their "name.svc/method" part on, so any base path
 * works; calls to the tracking hosts are received and answered with an empty object.
 */
public class ShopServer {
    final Map<String, Object> data;
    final List<Map<String, Object>> users = new ArrayList<>();
    final Map<String, Map<String, Integer>> carts = new LinkedHashMap<>();
    final Map<String, List<Object>> addresses = new LinkedHashMap<>();
    final Map<String, List<Object>> orders = new LinkedHashMap<>();
    final Map<String, Map<String, Boolean>> optins = new LinkedHashMap<>();
    final Map<String, List<Object>> brands = new LinkedHashMap<>();
    final Map<String, Map<String, Boolean>> saleAlerts = new LinkedHashMap<>();
    final Map<String, List<Object>> consents = new LinkedHashMap<>();
    final Map<String, List<Object>> inboxes = new LinkedHashMap<>();
    final Map<String, List<Object>> promos = new LinkedHashMap<>();
    /** The size chosen for each product in each client's cart (client to product id to size label). */
    final Map<String, Map<String, Object>> lineSizes = new LinkedHashMap<>();
    /** Each client's confirmed order that waits for its payment, with the delivery chosen. */
    final Map<String, Map<String, Object>> unpaid = new LinkedHashMap<>();
    /** The address the app called this server by (with its port): its links, the payment page and documents are served there. */
    String host;
    final AtomicLong ids = new AtomicLong(5000);
    int trackedCalls;

    @SuppressWarnings("unchecked")
    ShopServer(Map<String, Object> data) {
        this.data = data;
        for (Object u : list(data.get("users"))) users.add(new LinkedHashMap<>((Map<String, Object>) u));
        // Orders a catalogue user placed before.
        for (Map<String, Object> u : users)
            if (u.get("orders") != null) orders.put(str(map(u.get("member")).get("client_num")), new ArrayList<>(list(u.get("orders"))));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path catalogue = Path.of(args.length > 1 ? args[1] : "stubs/server/catalogue.json");
        ShopServer shop = new ShopServer(map(Json.parse(Files.readString(catalogue))));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", shop::handle);
        server.start();
        System.out.println("ShopServer listening on " + port);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        host = ex.getRequestHeaders().getFirst("Host");
        if (path.startsWith("/media/")) {
            media(ex, path);
            return;
        }
        if (path.endsWith(".pdf")) {
            sendPdf(ex, path);
            return;
        }
        Map<String, Object> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        // Multipart uploads (documents) carry no JSON fields.
        Object body = text.startsWith("{") || text.startsWith("[") ? Json.parse(text) : new LinkedHashMap<>();
        Map<String, Object> in = new LinkedHashMap<>(query);
        if (body instanceof Map) in.putAll(map(body));
        String client = ex.getRequestHeaders().getFirst("client_num");
        Object reply;
        try {
            reply = route(path, in, client);
        } catch (Failure f) {
            reply = envelope(0, f.getMessage(), null);
        }
        // Media and document links name this server's own address (the catalogue's have no port).
        byte[] out = Json.write(reply).replace("http://127.0.0.1/", "http://" + host + "/")
                .getBytes(StandardCharsets.UTF_8);
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + (reply instanceof Map && map(reply).containsKey("status") ? map(reply).get("status") : "ok"));
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A media path answers with a plain placeholder picture, one solid colour a path. */
    static void media(HttpExchange ex, String path) throws IOException {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
        g.fillRect(0, 0, 320, 200);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        System.out.println(ex.getRequestMethod() + " " + path + " -> picture");
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    /** A document of the catalogue (/documents/terms.pdf: "terms") as a one-page PDF showing its title. */
    void sendPdf(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
        Object document = data.get(name);
        byte[] out = document == null ? new byte[0] : pdf(str(map(document).get("title")));
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + (document == null ? "404" : "pdf"));
        ex.getResponseHeaders().add("Content-Type", "application/pdf");
        ex.sendResponseHeaders(document == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] pdf(String title) {
        String text = "BT /F1 24 Tf 72 760 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    Object route(String path, Map<String, Object> in, String client) {
        int svc = path.indexOf(".svc/");
        if (svc < 0) return plainCall(path, in);
        String service = path.substring(path.lastIndexOf('/', svc) + 1, svc);
        String[] parts = path.substring(svc + 5).split("/");
        String method = parts[0];
        String arg = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : null;
        Object result;
        switch (service) {
            case "catalog": result = catalog(method, arg, parts, in); break;
            case "client": result = client(method, in, client); break;
            case "cart": result = cart(method, arg, in, client); break;
            case "market": result = market(method, arg, in, client); break;
            case "cms": result = cms(in); break;
            case "parametres": result = settings(method); break;
            case "stats": case "document": case "subscription": result = other(method, in, client); break;
            default: throw new Failure("Unknown service " + service);
        }
        return envelope(1, "OK", result);
    }

    /** Calls without a service prefix: WAPS medias, geocoding, and the tracking hosts. */
    Object plainCall(String path, Map<String, Object> in) {
        if (path.endsWith("getmediasforpagev2")) return envelope(1, "OK", obj("slots", new ArrayList<>()));
        if (path.endsWith("address/list")) {
            String text = str(in.get("query")).toLowerCase();
            List<Object> found = new ArrayList<>();
            for (Object a : list(data.get("geoAddresses")))
                if (str(map(a).get("AddressFullText")).toLowerCase().contains(text)) found.add(a);
            return envelope(1, "OK", obj("AddressList", found));
        }
        if (path.contains("/batch/inbox")) return inbox(path, in);
        trackedCalls++;
        return new LinkedHashMap<>();
    }

    /** The push inbox of a user (by its "user" query): pages {notifications, hasMore, cursor}, and its read and delete calls. */
    Object inbox(String path, Map<String, Object> in) {
        List<Object> messages = inboxes.computeIfAbsent(str(in.get("user")), k -> list(Json.parse(Json.write(list(data.get("inbox"))))));
        String id = str(in.get("id"));
        if (path.endsWith("/read")) {
            for (Object m : messages) if (str(map(m).get("id")).equals(id)) map(m).put("unread", false);
            return new LinkedHashMap<>();
        }
        if (path.endsWith("/delete")) {
            messages.removeIf(m -> str(map(m).get("id")).equals(id));
            return new LinkedHashMap<>();
        }
        int from = Math.min(messages.size(), (int) num(in.get("cursor")));
        int to = Math.min(messages.size(), from + (in.containsKey("limit") ? (int) num(in.get("limit")) : 20));
        return obj("notifications", new ArrayList<>(messages.subList(from, to)), "hasMore", to < messages.size(), "cursor", String.valueOf(to));
    }

    // ---- catalogue -------------------------------------------------------------------------------------

    Object catalog(String method, String arg, String[] parts, Map<String, Object> in) {
        switch (method) {
            case "getSales": case "getSale": {
                List<Object> sales = salesMatching(in.get("saleid"));
                return obj("baseurl", data.get("baseUrls"), "vplist", envelope(1, "OK", obj("sales", sales)));
            }
            case "sales": return obj("sales", list(data.get("sales")));
            case "sale": case "story": return obj("sales", salesMatching(in.get("sale_ids")));
            case "getStory": {
                Map<String, Object> sale = sale(in.get("saleid"));
                return obj("issaleended", false, "iswish", false, "story", sale.get("storytelling"), "storyhome", sale.get("name"));
            }
            case "getProducts": case "product": case "productsById": case "productsBundle":
                return products(idsOf(in.get("products")), null, null);
            case "getProductsByIds": {
                List<Object> minis = new ArrayList<>();
                for (String id : idsOf(in.get("identifiers"))) minis.add(mini(product(id)));
                return obj("miniproducts", minis);
            }
            case "getBundleProducts":
                return products(idsOf(in.get("identifiers")), null, null);
            case "productsByCategory": case "getProductsByCategory": return products(null, str(in.get("categories")), null);
            case "productsBySale": case "getProductsBySale": return products(null, null, str(in.get("sale_ids")));
            case "getSizes": return obj("models", models(null));
            case "size": return obj("models", models(arg));
            case "autocomplete": {
                List<Object> answers = new ArrayList<>(), minis = new ArrayList<>();
                for (Map<String, Object> p : search(str(in.get("query")))) {
                    answers.add(obj("item_id_alpha", p.get("productidalpha"), "value", p.get("name"), "section", "product",
                            "v_id", p.get("saleid")));
                    minis.add(mini(p));
                }
                return obj("returned_answers_count", answers.size(), "answers", answers, "miniproducts", minis);
            }
            case "search": case "searchEarlyBirds": {
                List<Map<String, Object>> matching = search(str(in.get("query")));
                if ("searchEarlyBirds".equals(method)) return obj("products", matching);
                // Each "id:value" filter narrows the products found: "size:L", "pv_min:20", "pv_max:40".
                List<Map<String, Object>> found = new ArrayList<>(matching);
                List<Object> filters = new ArrayList<>();
                Object asked = in.get("filterprice");
                for (Object f : asked instanceof List ? list(asked) : asked == null ? List.of() : List.of(asked)) {
                    String id = str(f).substring(0, Math.max(0, str(f).indexOf(':'))), value = str(f).substring(str(f).indexOf(':') + 1);
                    if (id.isEmpty() || value.isBlank()) continue;
                    String shown = id.equals("pv_min") ? "From " + value : id.equals("pv_max") ? "Up to " + value : value;
                    filters.add(obj("id", id, "name", null, "value", value, "value_i18n", shown, "operation", "and"));
                    found.removeIf(p -> !matches(p, id, value));
                }
                String order = str(in.get("order")).isEmpty() ? "relevance" : str(in.get("order"));
                if (order.startsWith("price_")) found.sort((a, b) -> Double.compare(num(a.get("price")), num(b.get("price"))) * (order.equals("price_desc") ? -1 : 1));
                List<Object> ids = new ArrayList<>(), numbers = new ArrayList<>(), sorts = new ArrayList<>();
                for (Map<String, Object> p : found) { ids.add(p.get("productidalpha")); numbers.add(Long.parseLong(str(p.get("productidalpha")))); }
                String label = "";
                for (String[] s : new String[][] {{"relevance", "Relevance"}, {"price_asc", "Price: low to high"}, {"price_desc", "Price: high to low"}}) {
                    sorts.add(obj("id", s[0], "name", s[1], "default", String.valueOf(s[0].equals("relevance")), "hidden", "false", "isselected", s[0].equals(order)));
                    if (s[0].equals(order)) label = s[1];
                }
                return obj("query", in.get("query"), "returned_answers_count", found.size(), "available_answers_count", found.size(),
                        "start_answer", 1, "identifiersAlpha", ids, "identifiers", numbers, "filters", filters,
                        "catalogs", facets(matching, filters), "sort", obj("id", order, "label", label, "order", order, "sort_by", order),
                        "sorts", sorts);
            }
            case "getMenu": case "menu": return obj("menuitems", list(data.get("menu")));
            case "getInfinity": case "infinity": return data.get("infinity");
            case "getGrids": {
                List<Object> grids = new ArrayList<>();
                for (Object g : list(data.get("grids"))) {
                    Object id = in.get("gridid");
                    if (id == null || str(id).equals(str(map(g).get("id")))) grids.add(g);
                }
                if (grids.isEmpty()) throw new Failure("Grid not found");
                return obj("grids", grids);
            }
            case "grid": case "gridPage": {
                for (Object g : list(data.get("grids")))
                    if (arg == null || arg.equals(str(map(g).get("id")))) return g;
                throw new Failure("Grid not found");
            }
            case "brandsByIds": return obj("brandlist", list(data.get("brands")));
            case "share": case "shareProduct": case "shareSale": case "shares": case "getShares":
                return obj("shares", new ArrayList<>());
            default: throw new Failure("Unknown catalog call " + method);
        }
    }

    List<Object> salesMatching(Object id) {
        List<Object> sales = new ArrayList<>();
        for (Object s : list(data.get("sales")))
            if (id == null || str(id).equals(str(map(s).get("saleid")))) sales.add(s);
        if (id != null && sales.isEmpty()) throw new Failure("Sale " + str(id) + " not found");
        return sales;
    }

    Map<String, Object> sale(Object id) {
        return map(salesMatching(id).get(0));
    }

    Map<String, Object> product(String id) {
        for (Object p : list(data.get("products")))
            if (id.equals(str(map(p).get("productidalpha")))) return map(p);
        throw new Failure("Product " + id + " not found");
    }

    List<String> idsOf(Object value) {
        List<String> ids = new ArrayList<>();
        if (value instanceof List) for (Object o : list(value)) ids.add(str(o));
        else if (value != null) for (String s : str(value).split("[,.]")) if (!s.isBlank()) ids.add(s.trim());
        return ids;
    }

    Object products(List<String> ids, String category, String saleId) {
        List<Object> found = new ArrayList<>();
        if (ids != null) for (String id : ids) found.add(product(id));
        else for (Object p : list(data.get("products"))) {
            Map<String, Object> m = map(p);
            if ((category == null || category.equals(str(m.get("catid")))) && (saleId == null || saleId.equals(str(m.get("saleid")))))
                found.add(p);
        }
        Object sale = saleId == null ? null : sale(saleId);
        // A list can be filtered by size when more than one size is offered in it.
        return obj("products", found, "hasnext", false, "sale", sale, "hasfilter", sizeLabels(found).size() > 1);
    }

    /** The sizes offered by the products, in their order. */
    List<String> sizeLabels(List<?> products) {
        List<String> labels = new ArrayList<>();
        for (Object p : products)
            for (Object size : list(map(map(p).get("model")).get("sizes")))
                if (!labels.contains(str(map(size).get("label")))) labels.add(str(map(size).get("label")));
        return labels;
    }

    /** Whether a product passes one search filter: a size it offers, or a price bound. */
    boolean matches(Map<String, Object> p, String id, String value) {
        switch (id) {
            case "size": return sizeLabels(List.of(p)).contains(value);
            case "pv_min": return num(p.get("price")) >= num(value);
            case "pv_max": return num(p.get("price")) <= num(value);
            default: return true;
        }
    }

    /** The search's facets: the sizes of the products matching the query, and their price range. */
    List<Object> facets(List<Map<String, Object>> products, List<Object> filters) {
        List<Object> sizes = new ArrayList<>();
        for (String label : sizeLabels(products)) {
            int freq = 0;
            for (Map<String, Object> p : products) if (matches(p, "size", label)) freq++;
            boolean selected = filters.contains(obj("id", "size", "name", null, "value", label, "value_i18n", label, "operation", "and"));
            sizes.add(obj("filter", label, "freq", freq, "i18n", label, "name", label, "selected", selected, "type", "size"));
        }
        double min = Double.MAX_VALUE, max = 0;
        for (Map<String, Object> p : products) { min = Math.min(min, num(p.get("price"))); max = Math.max(max, num(p.get("price"))); }
        List<Object> prices = List.of(obj("filter", str(Math.floor(min)), "i18n", "Min", "name", "Min", "type", "pv_min"),
                obj("filter", str(Math.ceil(max)), "i18n", "Max", "name", "Max", "type", "pv_max"));
        List<Object> facets = new ArrayList<>();
        if (!sizes.isEmpty()) facets.add(obj("filter_behavior", "multiple", "id", "size", "name", "Size", "list", sizes));
        if (!products.isEmpty()) facets.add(obj("filter_behavior", "simple", "id", "pv", "name", "Price", "list", prices));
        return facets;
    }

    /** A catalogue product in the short form of search answers ("miniproducts"). */
    Map<String, Object> mini(Map<String, Object> p) {
        List<Object> sizes = new ArrayList<>();
        for (Object o : list(map(p.get("model")).get("sizes"))) {
            Map<String, Object> size = map(o);
            sizes.add(obj("id_ref", size.get("sizeid"), "id", size.get("productid"), "lib", size.get("label"), "qty", size.get("available")));
        }
        return obj("idalpha", p.get("productidalpha"), "lib", p.get("name"), "action", p.get("action"), "pv", p.get("price"),
                "pp", p.get("originalprice"), "dc", p.get("reduction"), "qty", p.get("quantity"), "dispo", num(p.get("quantity")) > 0,
                "addcart", true, "addfavorite", true, "sid", p.get("saleid"), "slib", p.get("salename"), "imgs", p.get("medias"), "sizes", sizes);
    }

    List<Object> models(String productId) {
        List<Object> models = new ArrayList<>();
        for (Object p : list(data.get("products"))) {
            Map<String, Object> m = map(p);
            if (m.get("model") != null && (productId == null || productId.equals(str(m.get("productidalpha"))))) models.add(m.get("model"));
        }
        return models;
    }

    List<Map<String, Object>> search(String text) {
        List<Map<String, Object>> found = new ArrayList<>();
        String t = text.toLowerCase();
        for (Object p : list(data.get("products")))
            if (str(map(p).get("name")).toLowerCase().contains(t)) found.add(map(p));
        return found;
    }

    // ---- account ---------------------------------------------------------------------------------------

    Map<String, Object> user(String client) {
        for (Map<String, Object> u : users) if (str(map(u.get("member")).get("client_num")).equals(client)) return u;
        throw new Failure("Not signed in");
    }

    Object connect(Map<String, Object> user) {
        return obj("member", user.get("member"), "has_set_rgpd", true, "is_infinity_eligible", false,
                "notificationlist", new ArrayList<>(), "consentsection", consentsOf(str(map(user.get("member")).get("client_num"))),
                "consentexpiration", data.get("consentExpiration"));
    }

    /** The client's consent sections, first copied from the catalogue's. */
    List<Object> consentsOf(String client) {
        return consents.computeIfAbsent(client, k -> list(Json.parse(Json.write(list(data.get("consents"))))));
    }

    /** {typeoptin, isoptin} sets one consent; {"accept": true} or {"refuse": true} sets them all. */
    void setConsents(String client, Map<String, Object> in) {
        for (Object section : consentsOf(client))
            for (Object i : list(map(section).get("mainsettings"))) {
                Map<String, Object> item = map(i);
                if (in.containsKey("accept")) item.put("optin", Boolean.TRUE.equals(in.get("accept")));
                else if (in.containsKey("refuse")) item.put("optin", !Boolean.TRUE.equals(in.get("refuse")));
                else if (in.containsKey("typeoptin") && str(item.get("typeoptin")).equals(str(in.get("typeoptin"))))
                    item.put("optin", Boolean.TRUE.equals(in.get("isoptin")));
            }
    }

    Object client(String method, Map<String, Object> in, String client) {
        switch (method) {
            case "login": {
                Map<String, Object> c = map(in.get("connect"));
                if (in.containsKey("token")) throw new Failure("Sign-in with an outside provider is not available");
                if (c.isEmpty()) return connect(user(client));
                for (Map<String, Object> u : users)
                    if (str(map(u.get("member")).get("email")).equalsIgnoreCase(str(c.get("login")))) {
                        if (!str(u.get("password")).equals(str(c.get("password")))) throw new Failure("Wrong password");
                        return connect(u);
                    }
                throw new Failure("Unknown email");
            }
            case "thirdPartyConnect": throw new Failure("Sign-in with an outside provider is not available");
            case "register": {
                Map<String, Object> s = map(in.get("subscribe"));
                String email = str(s.get("email"));
                if (email.isBlank() || str(s.get("password")).isBlank()) throw new Failure("Email and password are required");
                for (Map<String, Object> u : users)
                    if (str(map(u.get("member")).get("email")).equalsIgnoreCase(email)) throw new Failure("Email already registered");
                Map<String, Object> member = obj("email", email, "nom", s.get("lastname"), "prenom", s.get("firstname"),
                        "civilite", s.get("civilite"), "phoneNumber", s.get("phone"), "dob", str(s.get("birthdate")).length() == 10 ? s.get("birthdate") + " 00:00:00" : s.get("birthdate"),
                        "client_num", String.valueOf(ids.incrementAndGet()));
                Map<String, Object> u = obj("password", s.get("password"), "member", member);
                users.add(u);
                return connect(u);
            }
            case "logout": return true;
            case "forgotPassword": {
                for (Map<String, Object> u : users)
                    if (str(map(u.get("member")).get("email")).equalsIgnoreCase(str(in.get("email")))) return true;
                throw new Failure("Unknown email");
            }
            case "getPersonalInformations": return obj("member", user(client).get("member"));
            case "personalInformations": {
                Map<String, Object> m = map(user(client).get("member"));
                for (String[] k : new String[][] {{"nom", "nom"}, {"prenom", "prenom"}, {"dob", "dob"}, {"phoneNumber", "phoneNumber"},
                        {"civilite", "civilite"}, {"email", "email"}})
                    if (in.get(k[0]) != null) m.put(k[1], in.get(k[0]));
                return obj("member", m);
            }
            case "addresses": {
                user(client);
                List<Object> list = addresses.computeIfAbsent(client, k -> new ArrayList<>(list(data.get("addresses"))));
                Object address = in.get("address");
                if (address instanceof Map) {
                    Map<String, Object> a = new LinkedHashMap<>(map(address));
                    Object id = a.get("adrid");
                    list.removeIf(o -> id != null && str(map(o).get("adrid")).equals(str(id)));
                    if (!Boolean.TRUE.equals(a.get("adrdelete"))) {
                        if (id == null || str(id).equals("0") || str(id).equals("-1")) a.put("adrid", ids.incrementAndGet());
                        list.add(a);
                    }
                }
                Object first = list.isEmpty() ? null : map(list.get(0)).get("adrid");
                return obj("adrid", first, "adrlist", list);
            }
            case "getNotificationSettings": return notificationSettings(client);
            case "notificationSettings": {
                optins.computeIfAbsent(client, k -> new LinkedHashMap<>()).put(str(in.get("typeoptin")), Boolean.TRUE.equals(in.get("isoptin")));
                return notificationSettings(client);
            }
            case "advantages": return obj("headerlabel", "My advantages", "promos_available", list(data.get("advantages")),
                    "promos_used", new ArrayList<>());
            case "orders": return obj("orders", orders.getOrDefault(client, new ArrayList<>()), "sections", new ArrayList<>());
            case "consents": case "setConsents": case "consent":
                user(client);
                setConsents(client, in);
                return method.equals("consents") ? obj("action", null, "consentsection", consentsOf(client), "consentBinary", "1") : true;
            case "saleNotification": case "setSaleNotification": {
                Map<String, Boolean> alerts = saleAlerts.computeIfAbsent(client, k -> new LinkedHashMap<>());
                if (in.get("saleid") != null) {
                    if (Boolean.TRUE.equals(in.get("delete"))) alerts.remove(str(in.get("saleid")));
                    else alerts.put(str(in.get("saleid")), Boolean.TRUE.equals(in.get("pushnotif")));
                }
                List<Object> list = new ArrayList<>();
                alerts.forEach((id, push) -> list.add(obj("pushnotif", push, "sale", sale(id))));
                return method.equals("saleNotification") ? obj("notificationlist", list) : true;
            }
            case "getBrands": return obj("brandlist", brands.getOrDefault(client, list(data.get("brands"))));
            case "brands": {
                if (in.get("brandlist") instanceof List) brands.put(client, list(in.get("brandlist")));
                return obj("brandlist", brands.getOrDefault(client, list(data.get("brands"))));
            }
            case "findBrands": {
                List<Object> found = new ArrayList<>();
                for (Object b : list(data.get("brands")))
                    if (str(map(b).get("brandname")).toLowerCase().contains(str(in.get("query")).toLowerCase())) found.add(b);
                return obj("brandlist", found);
            }
            case "sponsorship": return obj("code", "SPONSOR-" + str(client), "hasba", false, "sponsornumber", 0, "baamount", 10, "bapercent", "10 %",
                    "babonusamount", 10, "babonusamountmini", 50, "baavailabledelay", 30, "basponsoramountmini", 50);
            case "terms": return data.get("terms");
            case "pushBA": return obj("message", obj("title", "Advantage", "text", "No advantage is attached to this link", "isBlocked", false));
            default: throw new Failure("Unknown client call " + method);
        }
    }

    Object notificationSettings(String client) {
        Map<String, Boolean> set = optins.getOrDefault(client, new LinkedHashMap<>());
        List<Object> items = new ArrayList<>();
        for (Object o : list(data.get("notificationTypes"))) {
            Map<String, Object> item = new LinkedHashMap<>(map(o));
            String type = str(item.get("typeoptin"));
            if (set.containsKey(type)) item.put("optin", set.get(type));
            items.add(item);
        }
        return obj("notifsection", List.of(obj("title", "Notifications", "mainsettings", items)), "campaignsblacklist", new ArrayList<>());
    }

    // ---- cart, delivery, orders ------------------------------------------------------------------------

    Map<String, Integer> cartOf(String client) {
        return carts.computeIfAbsent(client == null ? "0" : client, k -> new LinkedHashMap<>());
    }

    void setQuantity(String client, String productId, int quantity) {
        product(productId);
        if (quantity <= 0) cartOf(client).remove(productId);
        else cartOf(client).put(productId, quantity);
    }

    List<Object> cartProducts(String client, boolean market) {
        List<Object> prods = new ArrayList<>();
        for (Map.Entry<String, Integer> e : cartOf(client).entrySet()) {
            Map<String, Object> p = product(e.getKey());
            double price = num(p.get("price"));
            prods.add(obj("id", market ? e.getKey() : Long.parseLong(e.getKey()), "name", p.get("name"), "price", price * e.getValue(),
                    "unit_price", price, "quantity", e.getValue(), "medias", p.get("medias"), "show_quantity", true,
                    "sized", obj("name", lineSizes.getOrDefault(client, Map.of()).get(e.getKey()))));
        }
        return prods;
    }

    double total(String client) {
        double total = 0;
        for (Map.Entry<String, Integer> e : cartOf(client).entrySet()) total += num(product(e.getKey()).get("price")) * e.getValue();
        return total;
    }

    Object cartResult(String client, Object orderId) {
        // A confirmed order stays in the cart, with its delivery and its payment page, until it is paid.
        Map<String, Object> order = unpaid.get(client);
        double shipping = cartOf(client).isEmpty() ? 0 : order != null && order.get("delivery") != null
                ? num(map(order.get("delivery")).get("price")) : num(data.get("shipping"));
        Object vp = obj("id", 1, "name", "Cart", "prods", cartProducts(client, false), "total", total(client),
                "delivery", order == null ? null : order.get("delivery"));
        return obj("cart", obj("order_id", orderId, "vps", List.of(vp), "total", total(client) + shipping, "shipping", shipping,
                "total_no_shipping", total(client)), "display_recap", orderId != null,
                "payment_url", order == null ? null : "http://" + host + "/cart.svc/payment/" + order.get("orderid"));
    }

    Object cart(String method, String arg, Map<String, Object> in, String client) {
        switch (method) {
            case "getCarts": {
                for (Object p : list(in.get("products"))) {
                    String id = str(map(p).get("id"));
                    setQuantity(client, id, (int) num(map(p).get("quantity")));
                    for (Object size : list(map(product(id).get("model")).get("sizes")))
                        if (map(p).get("sizeid") != null && str(map(size).get("sizeid")).equals(str(map(p).get("sizeid"))))
                            lineSizes.computeIfAbsent(client, k -> new LinkedHashMap<>()).put(id, map(size).get("label"));
                }
                if (cartOf(client).isEmpty()) throw new Failure("Your cart is empty");
                return List.of(cartResult(client, null));
            }
            case "getLocationsDelivery": return delivery(client, arg);
            case "getDeliveryHelp": return obj("title", "Delivery modes", "delivery_modes", list(data.get("deliveryModes")));
            case "getLocationHour": {
                for (Object r : list(data.get("relays")))
                    if (str(map(r).get("id")).equals(arg)) return obj("info", map(r).get("info"), "opening", map(r).get("opening"));
                throw new Failure("Relay point " + arg + " not found");
            }
            case "confirmOrder": return confirm(client, in.get("addressid"), in.get("shipping"));
            case "payment": {
                // The payment page: paying the order empties the cart.
                Map<String, Object> order = unpaid.get(client);
                if (order == null || !str(order.get("orderid")).equals(arg)) throw new Failure("Order " + arg + " not awaiting payment");
                unpaid.remove(client);
                cartOf(client).clear();
                return obj("orderid", order.get("orderid"), "statusLabel", "Paid");
            }
            default: throw new Failure("Unknown cart call " + method);
        }
    }

    Object delivery(String client, String addressId) {
        List<Object> deliveryAddresses = new ArrayList<>();
        for (Object o : addresses.computeIfAbsent(client, k -> new ArrayList<>(list(data.get("addresses"))))) {
            Map<String, Object> a = map(o);
            deliveryAddresses.add(obj("id", a.get("adrid"), "last_name", a.get("adrlastname"), "first_name", a.get("adrsurname"),
                    "zip", a.get("adrzip"), "city", a.get("adrcity"), "phone", a.get("adrphone"), "country", a.get("adrcountry"),
                    "address_lines", java.util.Arrays.asList(a.get("adrshipping"), a.get("adrshipping2"))));
        }
        // Without a chosen address (-1) the deliveries are given for the client's first address.
        Object address = (addressId == null || addressId.equals("-1")) && !deliveryAddresses.isEmpty()
                ? map(deliveryAddresses.get(0)).get("id") : addressId;
        // A relay mode offers its options at each relay point.
        List<Object> modes = new ArrayList<>();
        for (Object m : list(data.get("deliveryModes"))) {
            Map<String, Object> mode = new LinkedHashMap<>(map(m));
            if (Boolean.TRUE.equals(mode.get("is_relay"))) {
                List<Object> options = new ArrayList<>();
                for (Object o : list(mode.get("delivery_options")))
                    for (Object r : list(data.get("relays"))) {
                        Map<String, Object> option = new LinkedHashMap<>(map(o));
                        option.put("relay", obj("id", map(r).get("id"), "name", map(r).get("name"), "address", map(r).get("address"),
                                "zip", map(r).get("zip"), "city", map(r).get("city")));
                        options.add(option);
                    }
                mode.put("delivery_options", options);
            }
            modes.add(mode);
        }
        return obj("address_id", address, "addresses", deliveryAddresses, "delivery_modes", modes,
                "without_delivery", false, "help_button", obj("label", "Delivery help", "action", "bp-app://delivery/help"));
    }

    Object confirm(String client, Object addressId, Object shipping) {
        user(client);
        if (cartOf(client).isEmpty()) throw new Failure("Your cart is empty");
        String orderId = String.valueOf(ids.incrementAndGet());
        orders.computeIfAbsent(client, k -> new ArrayList<>()).add(obj("orderid", Long.parseLong(orderId), "total", total(client),
                "products", cartProducts(client, false), "statusLabel", "Confirmed", "address", obj("id", addressId)));
        Object delivery = null;
        for (Object mode : list(data.get("deliveryModes")))
            for (Object option : list(map(mode).get("delivery_options")))
                for (Object id : list(map(option).get("id"))) if (str(id).equals(str(shipping))) delivery = option;
        unpaid.put(client, obj("orderid", Long.parseLong(orderId), "delivery", delivery));
        return cartResult(client, orderId);
    }

    Object market(String method, String arg, Map<String, Object> in, String client) {
        switch (method) {
            case "add_product": {
                String id = str(in.get("product_id"));
                int quantity = in.containsKey("quantity") ? (int) num(in.get("quantity")) : 1;
                setQuantity(client, id, in.containsKey("quantity") ? quantity : cartOf(client).getOrDefault(id, 0) + 1);
                return marketCart(client);
            }
            case "cart": {
                List<Object> applied = promos.computeIfAbsent(client, k -> new ArrayList<>());
                if (in.containsKey("promo_code")) applied.add(advantage("code", in.get("promo_code"), "Unknown promo code"));
                if (in.containsKey("advantage_id")) applied.add(advantage("id", in.get("advantage_id"), "Unknown advantage"));
                if (in.containsKey("delete_advantage_id"))
                    applied.removeIf(a -> str(map(a).get("id")).equals(str(in.get("delete_advantage_id"))));
                return marketCart(client);
            }
            case "delivery": return obj("addresses", map(delivery(client, null)).get("addresses"), "deliveries", new ArrayList<>());
            case "confirm_delivery": return obj("action", "confirm");
            case "product": return products(List.of(arg), null, null);
            case "quantity": return obj("label", "Quantity", "maxqtytocart", 10, "sizeUnique", true);
            default: throw new Failure("Unknown market call " + method);
        }
    }

    Object marketCart(String client) {
        Object brand = obj("id", 1, "name", "Shop", "prods", cartProducts(client, true), "total", total(client));
        Object shop = obj("id", 1, "label", "Shop", "brands", List.of(brand));
        // An applied advantage takes its amount off once the cart reaches its minimum.
        List<Object> applied = promos.getOrDefault(client, new ArrayList<>());
        double discount = 0;
        for (Object a : applied) if (total(client) >= num(map(a).get("minimum"))) discount += num(map(a).get("amount"));
        double total = Math.max(0, total(client) - discount);
        return obj("cart", obj("shops", cartOf(client).isEmpty() ? List.of() : List.of(shop), "total", total, "total_no_shipping", total, "shipping", 0,
                "promos", applied, "total_discount", discount, "is_expirable", total(client) > 0,
                "button", obj("label", "Continue to delivery", "enabled", true, "action", "bp-app://delivery")));
    }

    /** The catalogue advantage whose key matches the value, as the cart lists it. */
    Object advantage(String key, Object value, String unknown) {
        for (Object a : list(data.get("advantages")))
            if (str(map(a).get(key)).equalsIgnoreCase(str(value))) return obj("id", map(a).get("id"), "title", map(a).get("title"),
                    "amount", map(a).get("amount"), "minimum", map(a).get("minimum"), "description", map(a).get("badesc"), "enable", true);
        throw new Failure(unknown);
    }

    // ---- CMS, settings, the rest -----------------------------------------------------------------------

    Object cms(Map<String, Object> in) {
        for (Object page : list(data.get("cms")))
            if (str(map(page).get("id")).equals(str(in.get("pagetype")))) return page;
        throw new Failure("Page not found");
    }

    Object settings(String method) {
        switch (method) {
            case "country": return obj("listCountry", list(data.get("countries")));
            case "config": return data.get("config");
            case "getGeocodingToken": return obj("token", "local-geocoding");
            default: throw new Failure("Unknown settings call " + method);
        }
    }

    Object other(String method, Map<String, Object> in, String client) {
        switch (method) {
            case "password": {
                Map<String, Object> u = user(client);
                if (!str(u.get("password")).equals(str(in.get("oldpassword")))) throw new Failure("Wrong password");
                u.put("password", in.get("newpassword"));
                return true;
            }
            case "sendDocument": return obj("guid", List.of(String.valueOf(ids.incrementAndGet())));
            default: trackedCalls++; return true;
        }
    }

    // ---- helpers ---------------------------------------------------------------------------------------

    static Map<String, Object> envelope(int code, String message, Object data) {
        return obj("status", obj("code", code, "message", message, "display_message", code == 1 ? null : message), "data", data);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : o.toString();
    }

    static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : o == null || str(o).isBlank() ? 0 : Double.parseDouble(str(o));
    }

    static Map<String, Object> parseQuery(String q) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (q == null) return m;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            // A key given more than once (a list) keeps all its values.
            if (eq > 0) m.merge(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8),
                    (a, b) -> { List<Object> all = new ArrayList<>(list(a).isEmpty() ? List.of(a) : list(a)); all.add(b); return all; });
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Small JSON reader/writer: objects are maps, arrays lists, numbers doubles. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            j.ws();
            return j.value();
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws();
                    String key = string();
                    ws();
                    i++; // ':'
                    ws();
                    m.put(key, value());
                    ws();
                    if (s.charAt(i++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    ws();
                    l.add(value());
                    ws();
                    if (s.charAt(i++) == ']') return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return true; }
            if (s.startsWith("false", i)) { i += 5; return false; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            return Double.parseDouble(s.substring(start, i));
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(e);
                    }
                } else b.append(c);
            }
            i++;
            return b.toString();
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        private static void write(Object o, StringBuilder b) {
            if (o == null) b.append("null");
            else if (o instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                for (int k = 0; k < ((List<?>) o).size(); k++) {
                    if (k > 0) b.append(',');
                    write(((List<?>) o).get(k), b);
                }
                b.append(']');
            } else if (o instanceof String) {
                b.append('"');
                for (char c : ((String) o).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (o instanceof Double && (Double) o == Math.rint((Double) o) && !Double.isInfinite((Double) o))
                b.append(((Double) o).longValue());
            else b.append(o);
        }
    }
}
