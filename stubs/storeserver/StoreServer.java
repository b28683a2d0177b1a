/*
 * Stand-in for the store's server (not available): a small HTTP server on 127.0.0.1 that serves
 * the calls declared in lorvilia.opencart.mobikul.networkManager.ApiInteface from its data file
 * (store-data.json beside this file: store, languages, currencies, categories, brands, products
 * with options, specials, filters and reviews, banners, home sections, pages, information pages,
 * social links, splash, theme, countries, a demo customer with an address and a past order,
 * coupons, vouchers, shipping and payment methods, return reasons, notifications, messages).
 *
 * Every call is a form POST to "<group>/<name>" carrying the session token "wk_token";
 * common/apiLogin issues tokens. An unknown or idle-expired token answers {"fault":1}. Each
 * session keeps its language and currency, and answers are computed from the data in them:
 * names in the session language, prices converted and formatted in the session currency,
 * specials by date, product lists by date added, sales, category or offer.
 * The other areas live beside this class: Catalog (lists, search, product page, wishlist),
 * Accounts (log in, register, password, QR login, addresses, points, downloads...) and Checkout
 * (cart, checkout steps, orders, returns). Their state (customers, carts, orders, returns) lives
 * here and lasts as long as the server.
 *
 * Use: StoreServer server = StoreServer.start(0); server.url(); ... server.stop();
 * or standalone: java ... storeserver.StoreServer [port] [data file].
 */
package storeserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Answers each HTTP request in handle: query and body form fields merge into one Call, with body
 * fields replacing query fields of the same name. A registered page path returns HTML with no
 * session check. An unknown path gets a 404. Any other call except common/apiLogin must carry a
 * token that liveSession accepts; that check refreshes the session's lastSeen, and a missing or
 * idle-expired token gives fault 1. Routes and pages run while holding the server's monitor, so
 * the customer, cart, order and return lists are changed by one call at a time. A RuntimeException
 * becomes a 500 with error 1. The catalog, account and checkout areas register their calls through
 * put and page, and call back into the shared helpers here: productsFrom, cards, money, text,
 * cartOf and saveCart.
 */
public final class StoreServer {
    public static final String DEFAULT_DATA = "stubs/storeserver/store-data.json";
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** One API call: its form fields and, except for apiLogin, its live session. */
    public static final class Call {
        public final Map<String, String> params;
        public Session session;

        Call(Map<String, String> params) {
            this.params = params;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    public static final class Session {
        public final String token;
        public volatile String language;
        public volatile String currency;
        /** Null for a guest. */
        public volatile String customerId;
        /** A guest's cart; a customer's cart lives with the customer. */
        final List<JsonObject> guestCart = new ArrayList<>();
        /** Checkout choices: codes and ids picked in the steps so far. */
        String coupon, voucher, shippingAddressId, paymentAddressId, shippingMethod, paymentMethod, comment = "";
        int reward;
        /** The order shown for confirmation, placed by checkout/confirmOrder. */
        JsonObject pendingOrder;
        volatile long lastSeen = System.currentTimeMillis();

        Session(String token, String language, String currency) {
            this.token = token;
            this.language = language;
            this.currency = currency;
        }
    }

    public interface Route {
        JsonObject answer(Call call);
    }

    /** A plain HTML page (the payment pages a web view opens), answered from its query, with no session. */
    interface Page {
        String html(Map<String, String> query);
    }

    final JsonObject data;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "store-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> enquiries = Collections.synchronizedList(new ArrayList<>());
    final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> categoryById = new LinkedHashMap<>();
    private final Map<String, String> categoryPath = new HashMap<>();
    private final long sessionTimeoutMillis;
    /** The live state: customers (with their addresses, wishlist, cart, points), orders, returns. */
    final List<JsonObject> customers = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> returns = new ArrayList<>();
    /** Messages the store sent (one-time codes by SMS): telephone, text. */
    final List<JsonObject> sentMessages = new ArrayList<>();

    private StoreServer(JsonObject data, int port) throws IOException {
        this.data = data;
        indexCategories(data.getAsJsonArray("categories"), "");
        sessionTimeoutMillis = 1000L * obj(data, "settings").get("session_timeout_seconds").getAsLong();
        routes.put("common/apiLogin", this::apiLogin);
        routes.put("common/getHomepage", this::homepage);
        routes.put("common/getAppTheme", this::appTheme);
        routes.put("common/setLanguage", this::setLanguage);
        routes.put("common/setCurrency", this::setCurrency);
        routes.put("catalog/getHomeCategory", this::homeCategory);
        routes.put("catalog/getPageSection", this::pageSection);
        routes.put("catalog/getAllCategories", this::allCategories);
        routes.put("information/contactUs", this::contactUs);
        routes.put("information/getStoreLocation", this::storeLocation);
        routes.put("common/getAppVersion", this::appVersion);
        for (JsonElement c : data.getAsJsonArray("customers")) customers.add(c.getAsJsonObject().deepCopy());
        for (JsonElement o : data.getAsJsonArray("orders")) orders.add(o.getAsJsonObject().deepCopy());
        new Catalog(this).register();
        Accounts accounts = new Accounts(this);
        accounts.register();
        new Checkout(this, accounts).register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on [port] (0 = any free port) with the data file named by -Dstore.data or the default. */
    public static StoreServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("store.data", DEFAULT_DATA)));
    }

    public static StoreServer start(int port, Path dataFile) throws IOException {
        try (Reader reader = open(dataFile)) {
            return new StoreServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
        }
    }

    private static Reader open(Path dataFile) throws IOException {
        if (Files.exists(dataFile)) return Files.newBufferedReader(dataFile, StandardCharsets.UTF_8);
        InputStream in = StoreServer.class.getResourceAsStream("store-data.json");
        if (in == null) throw new IOException("store data not found: " + dataFile.toAbsolutePath());
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app takes as its store URL, e.g. "http://127.0.0.1:41234/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Ends a session, as an expiry would: its token then answers fault = 1. */
    public void endSession(String token) {
        sessions.remove(token);
    }

    /** The store publishes a new app version and asks users to update (for tests). */
    public synchronized void publishAppVersion(String version) {
        obj(data, "settings").addProperty("app_version", version);
        obj(data, "settings").addProperty("update_alert", true);
    }

    /** The text messages sent so far (telephone, text), newest last. */
    public synchronized List<JsonObject> sentMessages() {
        return new ArrayList<>(sentMessages);
    }

    /** Enquiries received through information/contactUs (name, email, enquiry). */
    public List<JsonObject> enquiries() {
        synchronized (enquiries) {
            return new ArrayList<>(enquiries);
        }
    }

    /** Adds or replaces a call, for the calls later parts of the app need. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream body = exchange.getRequestBody()) {
                parseForm(new String(body.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Call call = new Call(params);
            Route route = routes.get(path);
            if (pages.containsKey(path)) {
                String html;
                synchronized (this) {
                    html = pages.get(path).html(params);
                }
                send(exchange, 200, "text/html", html);
                return;
            } else if (route == null) {
                status = 404;
                answer = error(null, "unknown_call");
            } else if (!path.equals("common/apiLogin") && (call.session = liveSession(call.param("wk_token"))) == null) {
                answer = new JsonObject();
                answer.addProperty("fault", 1);
                answer.addProperty("error", 0);
                answer.addProperty("message", message(null, "session_expired"));
            } else {
                // One call at a time: the state is shared by all sessions.
                synchronized (this) {
                    answer = route.answer(call);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = new JsonObject();
            answer.addProperty("error", 1);
            answer.addProperty("message", String.valueOf(e));
        }
        send(exchange, status, "application/json", new Gson().toJson(answer));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private Session liveSession(String token) {
        Session session = token.isEmpty() ? null : sessions.get(token);
        if (session == null) return null;
        long now = System.currentTimeMillis();
        if (now - session.lastSeen > sessionTimeoutMillis) {
            sessions.remove(token);
            return null;
        }
        session.lastSeen = now;
        return session;
    }

    // ---------------------------------------------------------------- calls

    private JsonObject apiLogin(Call call) {
        sessions.remove(call.param("wk_token"));
        String language = known("languages", call.param("language")) ? call.param("language") : data.get("default_language").getAsString();
        String currency = known("currencies", call.param("currency")) ? call.param("currency") : data.get("default_currency").getAsString();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        Session session = new Session(token.toString(), language, currency);
        sessions.put(session.token, session);
        JsonObject out = ok("");
        out.addProperty("wk_token", session.token);
        out.addProperty("language", language);
        out.addProperty("currency", currency);
        return out;
    }

    private JsonObject setLanguage(Call call) {
        if (!known("languages", call.param("code"))) return error(call.session, "language_unknown");
        call.session.language = call.param("code");
        return ok(message(call.session, "language_changed"));
    }

    private JsonObject setCurrency(Call call) {
        if (!known("currencies", call.param("code"))) return error(call.session, "currency_unknown");
        call.session.currency = call.param("code");
        return ok(message(call.session, "currency_changed"));
    }

    private JsonObject homepage(Call call) {
        Session s = call.session;
        JsonObject home = obj(data, "home");
        JsonArray sequence = home.getAsJsonArray("sequence");
        JsonObject out = page(s, sequence);
        out.add("categories", categoryCards(s, data.getAsJsonArray("categories"), ""));
        out.add("banners", bannerItems(s, bannerById(home.get("banner_id").getAsString())));
        out.add("featured_product", cards(s, productsFrom("featured", 0)));
        out.add("best_product", cards(s, productsFrom("bestseller", 0)));
        List<JsonObject> latest = productsFrom("latest", 0);
        out.add("latest_product", cards(s, latest));
        JsonArray latestPlain = new JsonArray();
        for (JsonObject p : latest) {
            JsonObject item = new JsonObject();
            item.addProperty("product_id", str(p, "id"));
            item.addProperty("name", text(p.get("name"), s));
            item.addProperty("thumb", image(str(p, "image")));
            item.addProperty("price", money(p.get("price").getAsDouble(), s));
            Double special = activeSpecial(p);
            item.addProperty("special", special == null ? "" : money(special, s));
            item.addProperty("dominant_color", str(p, "dominant_color"));
            latestPlain.add(item);
        }
        JsonObject latestProducts = new JsonObject();
        latestProducts.add("products", latestPlain);
        out.add("latest_products", latestProducts);
        JsonArray modules = new JsonArray();
        for (JsonElement m : home.getAsJsonArray("modules")) {
            JsonObject module = new JsonObject();
            module.addProperty("name", text(m.getAsJsonObject().get("name"), s));
            module.add("products", cards(s, productsFrom(str(m.getAsJsonObject(), "source"), m.getAsJsonObject().get("limit").getAsInt())));
            modules.add(module);
        }
        out.add("modules", modules);
        JsonObject splash = obj(data, "splash");
        out.addProperty("splash_type", str(splash, "type"));
        out.addProperty("splash_url", image(str(splash, "url")));
        out.addProperty("splash_time", splash.get("time").getAsInt());
        out.addProperty("splashscreen_event_type", str(splash, "event_type"));
        out.addProperty("splashscreen_event_id", str(splash, "event_id"));
        out.addProperty("splashscreen_event_name", targetName(s, str(splash, "event_type"), str(splash, "event_id")));
        JsonObject theme = obj(data, "theme");
        out.addProperty("theme_app_status", theme.get("status").getAsBoolean());
        out.addProperty("theme_app_version", theme.get("version").getAsString());
        return out;
    }

    private JsonObject appTheme(Call call) {
        JsonObject theme = obj(data, "theme").deepCopy();
        JsonObject header = obj(theme, "headerStyle");
        header.addProperty("logo", image(str(header, "logo")));
        theme.addProperty("fault", 0);
        theme.addProperty("error", 0);
        return theme;
    }

    /** A category as a page: its subcategories, its brands and its products. */
    private JsonObject homeCategory(Call call) {
        String path = call.param("path");
        String id = path.substring(path.lastIndexOf('_') + 1);
        JsonObject category = categoryById.get(id);
        if (category == null) return error(call.session, "category_unknown");
        Session s = call.session;
        JsonArray sequence = new JsonArray();
        JsonArray children = categoryCards(s, category.getAsJsonArray("children"), categoryPath.get(id));
        JsonArray brands = carousel(s, manufacturersIn(id));
        if (brands.size() > 0) sequence.add("carousel");
        if (children.size() > 0) sequence.add("categories");
        // the app takes the section id as the part after the first "-" of the key
        sequence.add("product-category" + id);
        JsonObject out = page(s, sequence);
        out.add("categories", children);
        out.add("carousel", brands);
        JsonObject section = new JsonObject();
        section.addProperty("id", "category" + id);
        section.add("title", category.get("name"));
        section.addProperty("display", "g");
        section.addProperty("source", "category:" + id);
        section.addProperty("limit", 0);
        out.getAsJsonArray("section_products").add(productSection(s, section));
        return out;
    }

    private JsonObject pageSection(Call call) {
        for (JsonElement p : data.getAsJsonArray("pages")) {
            if (str(p.getAsJsonObject(), "id").equals(call.param("section_id"))) {
                JsonObject out = page(call.session, p.getAsJsonObject().getAsJsonArray("sequence"));
                out.add("categories", categoryCards(call.session, data.getAsJsonArray("categories"), ""));
                return out;
            }
        }
        return error(call.session, "page_unknown");
    }

    private JsonObject allCategories(Call call) {
        JsonObject out = ok("");
        out.add("categories", categoryTree(call.session, data.getAsJsonArray("categories"), ""));
        return out;
    }

    private JsonObject contactUs(Call call) {
        String name = call.param("name").trim();
        String email = call.param("email").trim();
        String enquiry = call.param("enquiry").trim();
        if (name.length() < 3 || name.length() > 32) return error(call.session, "contact_name");
        if (!EMAIL.matcher(email).matches()) return error(call.session, "contact_email");
        if (enquiry.length() < 10 || enquiry.length() > 3000) return error(call.session, "contact_enquiry");
        JsonObject stored = new JsonObject();
        stored.addProperty("name", name);
        stored.addProperty("email", email);
        stored.addProperty("enquiry", enquiry);
        enquiries.add(stored);
        return ok(message(call.session, "contact_sent"));
    }

    /** The app version the store asks users to update to, for the force update check. */
    private JsonObject appVersion(Call call) {
        JsonObject settings = obj(data, "settings");
        JsonObject out = ok("");
        out.addProperty("version", str(settings, "app_version"));
        out.addProperty("update_alert", settings.get("update_alert").getAsBoolean());
        return out;
    }

    private JsonObject storeLocation(Call call) {
        Session s = call.session;
        JsonObject store = obj(data, "store");
        JsonObject out = ok("");
        out.addProperty("store", text(store.get("name"), s));
        out.addProperty("address", text(store.get("address"), s));
        out.addProperty("telephone", str(store, "telephone"));
        out.addProperty("fax", str(store, "fax"));
        out.addProperty("open", text(store.get("open"), s));
        out.addProperty("comment", text(store.get("comment"), s));
        out.addProperty("image", image(str(store, "image")));
        out.addProperty("image_width", str(store, "image_width"));
        out.addProperty("image_height", str(store, "image_height"));
        out.addProperty("geolocation", str(store, "geolocation"));
        return out;
    }

    // ---------------------------------------------------------------- page parts

    /** What every home-shaped answer carries, plus the sections named in [sequence]. */
    private JsonObject page(Session s, JsonArray sequence) {
        JsonObject out = ok("");
        out.add("home_sequence", sequence);
        out.add("carousel", carousel(s, data.getAsJsonArray("manufacturers")));
        JsonArray bannerSections = new JsonArray();
        JsonArray productSections = new JsonArray();
        for (JsonElement e : sequence) {
            String key = e.getAsString();
            if (key.startsWith("banner-")) {
                JsonObject banner = bannerById(key.substring(7));
                if (banner != null) bannerSections.add(bannerSection(s, banner));
            } else if (key.startsWith("product-")) {
                for (JsonElement section : data.getAsJsonArray("product_sections")) {
                    if (str(section.getAsJsonObject(), "id").equals(key.substring(8))) {
                        productSections.add(productSection(s, section.getAsJsonObject()));
                    }
                }
            }
        }
        out.add("section_banners", bannerSections);
        out.add("section_products", productSections);

        JsonObject languages = new JsonObject();
        languages.addProperty("code", s.language);
        JsonArray languageList = new JsonArray();
        for (JsonElement l : data.getAsJsonArray("languages")) {
            JsonObject language = l.getAsJsonObject().deepCopy();
            language.addProperty("image", image(str(language, "image")));
            languageList.add(language);
        }
        languages.add("languages", languageList);
        out.add("languages", languages);

        JsonObject currencies = new JsonObject();
        currencies.addProperty("code", s.currency);
        JsonArray currencyList = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("currencies")) {
            JsonObject currency = new JsonObject();
            currency.addProperty("code", str(c.getAsJsonObject(), "code"));
            currency.addProperty("title", text(c.getAsJsonObject().get("title"), s));
            currency.addProperty("symbol", (str(c.getAsJsonObject(), "symbol_left") + str(c.getAsJsonObject(), "symbol_right")).trim());
            currencyList.add(currency);
        }
        currencies.add("currencies", currencyList);
        out.add("currencies", currencies);

        JsonArray footer = new JsonArray();
        for (JsonElement i : data.getAsJsonArray("information")) {
            if (!i.getAsJsonObject().get("bottom").getAsBoolean()) continue;
            JsonObject link = new JsonObject();
            link.addProperty("title", text(i.getAsJsonObject().get("title"), s));
            link.addProperty("information_id", str(i.getAsJsonObject(), "id"));
            footer.add(link);
        }
        out.add("footer_menu", footer);

        JsonArray social = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("social")) {
            JsonObject link = e.getAsJsonObject().deepCopy();
            link.addProperty("image", image(str(link, "image")));
            social.add(link);
        }
        out.add("social", social);

        JsonObject settings = obj(data, "settings");
        out.addProperty("cart", cartCount(s));
        out.addProperty("guest_status", s.customerId == null);
        out.addProperty("gdpr_status", settings.get("gdpr_status").getAsInt());
        out.addProperty("gdpr_notification_status", settings.get("gdpr_notification_status").getAsInt());
        JsonObject customer = customer(s);
        out.addProperty("partner", customer != null && "approved".equals(str(customer, "seller")) ? 1 : 0);
        // the customer's request to become a seller waits for the store's approval
        out.addProperty("partner_approve_required", customer != null && "pending".equals(str(customer, "seller")));
        out.addProperty("update_alert", settings.get("update_alert").getAsBoolean());
        return out;
    }

    private JsonArray categoryCards(Session s, JsonArray categories, String parentPath) {
        JsonArray out = new JsonArray();
        if (categories == null) return out;
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            JsonObject card = new JsonObject();
            card.addProperty("name", text(c.get("name"), s));
            card.addProperty("path", parentPath.isEmpty() ? str(c, "id") : parentPath + "_" + str(c, "id"));
            card.addProperty("is_has_home", c.has("is_has_home") && c.get("is_has_home").getAsBoolean());
            card.addProperty("image", image(str(c, "image")));
            card.addProperty("thumb", image(str(c, "image")));
            card.addProperty("icon", image(str(c, "icon")));
            card.addProperty("dominant_color", str(c, "dominant_color"));
            card.addProperty("dominant_color_icon", str(c, "dominant_color"));
            card.addProperty("child_status", c.has("children") && c.getAsJsonArray("children").size() > 0);
            out.add(card);
        }
        return out;
    }

    private JsonArray categoryTree(Session s, JsonArray categories, String parentPath) {
        JsonArray out = new JsonArray();
        if (categories == null) return out;
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            String path = parentPath.isEmpty() ? str(c, "id") : parentPath + "_" + str(c, "id");
            JsonObject node = new JsonObject();
            node.addProperty("name", text(c.get("name"), s));
            node.addProperty("path", path);
            node.addProperty("is_has_home", c.has("is_has_home") && c.get("is_has_home").getAsBoolean());
            node.addProperty("image", image(str(c, "image")));
            node.addProperty("icon", image(str(c, "icon")));
            node.addProperty("dominant_color", str(c, "dominant_color"));
            node.add("sub_category", categoryTree(s, c.getAsJsonArray("children"), path));
            JsonArray brands = new JsonArray();
            for (JsonObject m : manufacturersIn(str(c, "id"))) {
                JsonObject brand = new JsonObject();
                brand.addProperty("manufacturer_id", str(m, "id"));
                brand.addProperty("name", str(m, "name"));
                brand.addProperty("image", image(str(m, "image")));
                brand.addProperty("dominant_color", str(m, "dominant_color"));
                brands.add(brand);
            }
            node.add("manufacturers", brands);
            out.add(node);
        }
        return out;
    }

    /** The brands as the home carousel: a tap opens the brand (link = its id). */
    private JsonArray carousel(Session s, Iterable<? extends JsonElement> manufacturers) {
        JsonArray out = new JsonArray();
        for (JsonElement e : manufacturers) {
            JsonObject m = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", str(m, "name"));
            item.addProperty("image", image(str(m, "image")));
            item.addProperty("link", str(m, "id"));
            item.addProperty("dominant_color", str(m, "dominant_color"));
            out.add(item);
        }
        return out;
    }

    private JsonObject bannerById(String id) {
        for (JsonElement b : data.getAsJsonArray("banners")) {
            if (str(b.getAsJsonObject(), "id").equals(id)) return b.getAsJsonObject();
        }
        return null;
    }

    private JsonArray bannerItems(Session s, JsonObject banner) {
        JsonArray out = new JsonArray();
        if (banner == null) return out;
        for (JsonElement e : banner.getAsJsonArray("items")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("image", image(str(b, "image")));
            item.addProperty("type", str(b, "type"));
            item.addProperty("title", text(b.get("title"), s));
            item.addProperty("link", str(b, "link"));
            item.addProperty("dominant_color", str(b, "dominant_color"));
            item.addProperty("width", b.get("width").getAsDouble());
            out.add(item);
        }
        return out;
    }

    private JsonObject bannerSection(Session s, JsonObject banner) {
        JsonObject out = new JsonObject();
        out.addProperty("section_id", str(banner, "id"));
        out.add("banners", bannerItems(s, banner));
        out.addProperty("height", banner.get("height").getAsDouble());
        out.addProperty("period", banner.get("period").getAsInt());
        out.addProperty("transformetype", str(banner, "transform"));
        out.addProperty("infinite", str(banner, "infinite"));
        return out;
    }

    private JsonObject productSection(Session s, JsonObject section) {
        List<JsonObject> products = productsFrom(str(section, "source"), section.get("limit").getAsInt());
        JsonObject out = new JsonObject();
        out.addProperty("section_id", str(section, "id"));
        out.addProperty("title", text(section.get("title"), s));
        out.addProperty("display", str(section, "display"));
        out.add("products", cards(s, products));
        // Seconds until the first special in the list ends (end of its last day).
        long upTime = Long.MAX_VALUE;
        for (JsonObject p : products) {
            if (activeSpecial(p) == null) continue;
            String end = str(obj(p, "special"), "date_end");
            if (end.isEmpty()) continue;
            upTime = Math.min(upTime, LocalDateTime.now().until(LocalDate.parse(end).plusDays(1).atStartOfDay(), ChronoUnit.SECONDS));
        }
        out.addProperty("has_period_special", upTime != Long.MAX_VALUE);
        out.addProperty("up_time_sec", upTime == Long.MAX_VALUE ? 0 : (int) Math.min(upTime, Integer.MAX_VALUE));
        out.addProperty("promotion_reset_title", section.has("promotion_reset_title") ? text(section.get("promotion_reset_title"), s) : "");
        return out;
    }

    // ---------------------------------------------------------------- products

    /**
     * Products by source: "latest" (newest first), "bestseller" (most sold first), "special"
     * (with a special running today), "featured" (the home's list), "category:<id>" (in that
     * category or below it). A limit of 0 takes all.
     */
    List<JsonObject> productsFrom(String source, int limit) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) all.add(e.getAsJsonObject());
        List<JsonObject> out = new ArrayList<>();
        if (source.equals("latest")) {
            out.addAll(all);
            out.sort(Comparator.comparing((JsonObject p) -> str(p, "date_added")).reversed());
        } else if (source.equals("bestseller")) {
            out.addAll(all);
            out.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
        } else if (source.equals("special")) {
            for (JsonObject p : all) if (activeSpecial(p) != null) out.add(p);
        } else if (source.equals("featured")) {
            for (JsonElement id : obj(data, "home").getAsJsonArray("featured")) {
                for (JsonObject p : all) if (str(p, "id").equals(id.getAsString())) out.add(p);
            }
        } else if (source.startsWith("category:")) {
            Set<String> ids = subtree(source.substring(9));
            for (JsonObject p : all) {
                for (JsonElement c : p.getAsJsonArray("categories")) {
                    if (ids.contains(c.getAsString())) {
                        out.add(p);
                        break;
                    }
                }
            }
        }
        return limit > 0 && out.size() > limit ? out.subList(0, limit) : out;
    }

    JsonArray cards(Session s, List<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonObject p : products) {
            double price = p.get("price").getAsDouble();
            Double special = activeSpecial(p);
            JsonObject card = new JsonObject();
            card.addProperty("product_id", str(p, "id"));
            card.addProperty("name", text(p.get("name"), s));
            card.addProperty("thumb", image(str(p, "image")));
            card.addProperty("price", money(price, s));
            card.addProperty("special", special == null ? "" : money(special, s));
            card.addProperty("formatted_special", special == null ? "" : money(special, s));
            card.addProperty("percentage", special == null ? "" : Math.round((price - special) * 100 / price) + "%");
            card.addProperty("hasOption", p.getAsJsonArray("options").size() > 0);
            card.addProperty("wishlist_status", inWishlist(s, str(p, "id")));
            card.addProperty("dominant_color", str(p, "dominant_color"));
            card.addProperty("isAr", "ar".equals(s.language));
            card.addProperty("isCart", inCart(s, str(p, "id")));
            card.addProperty("quantity", String.valueOf(p.get("quantity").getAsInt()));
            card.addProperty("promotional", p.has("promotional") ? text(p.get("promotional"), s) : "");
            out.add(card);
        }
        return out;
    }

    /** The special price running today, or null. */
    static Double activeSpecial(JsonObject product) {
        JsonElement special = product.get("special");
        if (special == null || special.isJsonNull()) return null;
        JsonObject sp = special.getAsJsonObject();
        LocalDate today = LocalDate.now();
        String start = str(sp, "date_start");
        String end = str(sp, "date_end");
        if (!start.isEmpty() && today.isBefore(LocalDate.parse(start))) return null;
        if (!end.isEmpty() && today.isAfter(LocalDate.parse(end))) return null;
        return sp.get("price").getAsDouble();
    }

    Set<String> subtree(String categoryId) {
        Set<String> ids = new LinkedHashSet<>();
        JsonObject category = categoryById.get(categoryId);
        if (category == null) return ids;
        ids.add(categoryId);
        if (category.has("children")) {
            for (JsonElement child : category.getAsJsonArray("children")) ids.addAll(subtree(str(child.getAsJsonObject(), "id")));
        }
        return ids;
    }

    /** Brands with at least one product in the category or below it. */
    List<JsonObject> manufacturersIn(String categoryId) {
        Set<String> brandIds = new LinkedHashSet<>();
        for (JsonObject p : productsFrom("category:" + categoryId, 0)) brandIds.add(str(p, "manufacturer_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement m : data.getAsJsonArray("manufacturers")) {
            if (brandIds.contains(str(m.getAsJsonObject(), "id"))) out.add(m.getAsJsonObject());
        }
        return out;
    }

    private void indexCategories(JsonArray categories, String parentPath) {
        if (categories == null) return;
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            String path = parentPath.isEmpty() ? str(c, "id") : parentPath + "_" + str(c, "id");
            categoryById.put(str(c, "id"), c);
            categoryPath.put(str(c, "id"), path);
            indexCategories(c.getAsJsonArray("children"), path);
        }
    }

    /** The name of what a splash or banner target of [type] with [id] opens. */
    private String targetName(Session s, String type, String id) {
        if (type.equals("category") && categoryById.containsKey(id)) return text(categoryById.get(id).get("name"), s);
        String list = type.equals("product") ? "products" : type.equals("manufacturer") ? "manufacturers" : null;
        if (list != null) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                if (str(e.getAsJsonObject(), "id").equals(id)) return text(e.getAsJsonObject().get("name"), s);
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- shared state

    /** The logged-in customer of [s], or null for a guest. */
    JsonObject customer(Session s) {
        return s == null || s.customerId == null ? null : customerById(s.customerId);
    }

    /** The live session of [token], or null. */
    Session session(String token) {
        return sessions.get(token);
    }

    JsonObject customerById(String id) {
        for (JsonObject c : customers) if (str(c, "id").equals(id)) return c;
        return null;
    }

    JsonObject productById(String id) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The cart of [s]: the customer's when logged in, else the session's own. Items: key, product_id, quantity, option. */
    List<JsonObject> cartOf(Session s) {
        JsonObject customer = customer(s);
        if (customer == null) return s.guestCart;
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : array(customer, "cart")) items.add(e.getAsJsonObject());
        return items;
    }

    /** Stores [items] as the cart of [s]. */
    void saveCart(Session s, List<JsonObject> items) {
        JsonObject customer = customer(s);
        if (customer == null) {
            if (items != s.guestCart) {
                s.guestCart.clear();
                s.guestCart.addAll(items);
            }
            return;
        }
        JsonArray cart = new JsonArray();
        for (JsonObject item : items) cart.add(item);
        customer.add("cart", cart);
    }

    int cartCount(Session s) {
        int count = 0;
        for (JsonObject item : cartOf(s)) count += item.get("quantity").getAsInt();
        return count;
    }

    boolean inCart(Session s, String productId) {
        for (JsonObject item : cartOf(s)) if (str(item, "product_id").equals(productId)) return true;
        return false;
    }

    boolean inWishlist(Session s, String productId) {
        JsonObject customer = customer(s);
        if (customer == null) return false;
        for (JsonElement e : array(customer, "wishlist")) if (e.getAsString().equals(productId)) return true;
        return false;
    }

    /** The array [name] of [o], created empty when missing. */
    static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    /** Today's date as the store writes dates (yyyy-MM-dd). */
    static String today() {
        return LocalDate.now().toString();
    }

    /** A new id one above the highest [key] in [items], starting at [first]. */
    static String nextId(Iterable<JsonObject> items, String key, int first) {
        int max = first - 1;
        for (JsonObject item : items) max = Math.max(max, Integer.parseInt(str(item, key)));
        return String.valueOf(max + 1);
    }

    /** A random code of [digits] decimal digits. */
    String code(int digits) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits; i++) out.append(random.nextInt(10));
        return out.toString();
    }

    /** Registers [path] with [route] (for the area classes). */
    void put(String path, Route route) {
        routes.put(path, route);
    }

    /** Registers the page at [path] (for the area classes). */
    void page(String path, Page page) {
        pages.put(path, page);
    }

    /** Answers a call the store makes to itself, through the route at [path] (which a test may replace). */
    JsonObject ask(String path, Call call) {
        return routes.get(path).answer(call);
    }

    // ---------------------------------------------------------------- values

    boolean known(String list, String code) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return true;
        }
        return false;
    }

    /** [amount] in the store's base currency, converted and formatted in the session currency. */
    String money(double amount, Session s) {
        for (JsonElement e : data.getAsJsonArray("currencies")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "code").equals(s.currency)) {
                String number = String.format(Locale.US, "%,." + c.get("decimal_place").getAsInt() + "f", amount * c.get("value").getAsDouble());
                return str(c, "symbol_left") + number + str(c, "symbol_right");
            }
        }
        return String.format(Locale.US, "%.2f", amount);
    }

    /** A text in the session language: either a plain string or {"en": ..., "ar": ...}. */
    String text(JsonElement value, Session s) {
        if (value == null || value.isJsonNull()) return "";
        if (value.isJsonPrimitive()) return value.getAsString();
        JsonObject texts = value.getAsJsonObject();
        String language = s != null ? s.language : data.get("default_language").getAsString();
        if (texts.has(language)) return texts.get(language).getAsString();
        if (texts.has(data.get("default_language").getAsString())) return texts.get(data.get("default_language").getAsString()).getAsString();
        return texts.entrySet().isEmpty() ? "" : texts.entrySet().iterator().next().getValue().getAsString();
    }

    String message(Session s, String key) {
        return text(obj(data, "messages").get(key), s);
    }

    String image(String path) {
        return path.isEmpty() ? "" : url() + "image/" + path;
    }

    static JsonObject ok(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("fault", 0);
        out.addProperty("error", 0);
        out.addProperty("message", message);
        return out;
    }

    JsonObject error(Session s, String messageKey) {
        JsonObject out = ok(message(s, messageKey));
        out.addProperty("error", 1);
        return out;
    }

    static JsonObject obj(JsonObject parent, String name) {
        return parent.getAsJsonObject(name);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StoreServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Store server at " + server.url());
        // The pool threads are daemons: keep the process alive until it is stopped.
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
