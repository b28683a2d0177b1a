/*
 * Stand-in for the store's server (not available), account part: log in and out, registration
 * (optionally as a seller), the account's details, password change (logged in, or by a one-time
 * code sent to the customer's telephone or e-mail), log in by
 * a QR code the store issued, the address book, notifications, the customer's reviews, reward
 * points, transactions, downloads, newsletter and the request to become a seller.
 * Registered by StoreServer; answers are computed from its data file and live state.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static storeserver.StoreServer.array;
import static storeserver.StoreServer.obj;
import static storeserver.StoreServer.ok;
import static storeserver.StoreServer.str;

final class Accounts {
    private final StoreServer st;
    /** QR codes the store showed for logging in elsewhere: code -> issuing session token and expiry. */
    private final Map<String, JsonObject> qrCodes = new HashMap<>();

    Accounts(StoreServer server) {
        this.st = server;
    }

    void register() {
        st.put("customer/login", this::login);
        st.put("customer/logout", this::logout);
        st.put("customer/registerData", this::registerData);
        st.put("customer/register", this::register);
        st.put("customer/getAccount", this::account);
        st.put("customer/editAccount", this::editAccount);
        st.put("customer/sendOtp", this::sendOtp);
        st.put("customer/changePassword", this::changePassword);
        st.put("customer/issueQrCode", this::issueQrCode);
        st.put("customer/qrLogin", this::qrLogin);
        st.put("customer/getAddresses", this::addresses);
        st.put("customer/getAddress", this::address);
        st.put("customer/saveAddress", this::saveAddress);
        st.put("customer/deleteAddress", this::deleteAddress);
        st.put("customer/getNotifications", this::notifications);
        st.put("customer/getReviews", this::customerReviews);
        st.put("customer/getRewardPoints", this::rewardPoints);
        st.put("customer/getTransactions", this::transactions);
        st.put("customer/getDownloads", this::downloads);
        st.put("customer/getNewsletter", this::newsletter);
        st.put("customer/setNewsletter", this::setNewsletter);
        st.put("customer/becomeSeller", this::becomeSeller);
    }

    // ---------------------------------------------------------------- log in, register

    private JsonObject login(StoreServer.Call call) {
        JsonObject customer = byEmail(call.param("email"));
        if (customer == null || !str(customer, "password_sha256").equals(sha256(call.param("password")))) {
            return st.error(call.session, "login_mismatch");
        }
        logIn(call.session, customer);
        return customerAnswer(call.session, customer, st.message(call.session, "login_done"));
    }

    /** Logs [customer] in on [s]; the guest's cart joins the customer's. */
    private void logIn(StoreServer.Session s, JsonObject customer) {
        List<JsonObject> guest = new ArrayList<>(s.guestCart);
        s.guestCart.clear();
        s.customerId = str(customer, "id");
        List<JsonObject> cart = st.cartOf(s);
        for (JsonObject item : guest) {
            JsonObject same = null;
            for (JsonObject mine : cart) if (str(mine, "key").equals(str(item, "key"))) same = mine;
            if (same == null) cart.add(item);
            else same.addProperty("quantity", same.get("quantity").getAsInt() + item.get("quantity").getAsInt());
        }
        st.saveCart(s, cart);
    }

    private JsonObject customerAnswer(StoreServer.Session s, JsonObject customer, String message) {
        JsonObject out = ok(message);
        for (String key : new String[]{"firstname", "lastname", "email", "telephone"}) out.addProperty(key, str(customer, key));
        out.addProperty("customer_id", str(customer, "id"));
        out.addProperty("cart_total", String.valueOf(st.cartCount(s)));
        return out;
    }

    private JsonObject logout(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        s.customerId = null;
        s.guestCart.clear();
        s.coupon = s.voucher = s.shippingAddressId = s.paymentAddressId = s.shippingMethod = s.paymentMethod = null;
        s.reward = 0;
        s.pendingOrder = null;
        return ok(st.message(s, "logout_done"));
    }

    /** What the register and address forms offer: countries with zones, the agreement, seller sign-up. */
    private JsonObject registerData(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject settings = obj(st.data, "settings");
        JsonObject out = ok("");
        out.addProperty("becomeSeller", settings.get("marketplace").getAsBoolean());
        out.addProperty("storeCountryId", str(settings, "store_country_id"));
        for (JsonElement e : st.data.getAsJsonArray("information")) {
            if (!str(e.getAsJsonObject(), "id").equals(str(settings, "terms_information_id"))) continue;
            JsonObject page = new JsonObject();
            page.addProperty("title", st.text(e.getAsJsonObject().get("title"), s));
            page.addProperty("description", st.text(e.getAsJsonObject().get("description"), s));
            JsonObject agree = new JsonObject();
            agree.add("data", page);
            out.add("agreeInfo", agree);
        }
        JsonArray countries = new JsonArray();
        for (JsonElement e : st.data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject country = new JsonObject();
            country.addProperty("country_id", str(c, "id"));
            country.addProperty("name", st.text(c.get("name"), s));
            JsonArray zones = new JsonArray();
            for (JsonElement z : c.getAsJsonArray("zones")) {
                JsonObject zone = new JsonObject();
                zone.addProperty("zone_id", str(z.getAsJsonObject(), "id"));
                zone.addProperty("name", st.text(z.getAsJsonObject().get("name"), s));
                zones.add(zone);
            }
            country.add("zone", zones);
            countries.add(country);
        }
        out.add("countryData", countries);
        return out;
    }

    private JsonObject register(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        String email = call.param("email").trim();
        String problem = !length(call.param("firstname"), 1, 32) ? "field_firstname"
                : !length(call.param("lastname"), 1, 32) ? "field_lastname"
                : !StoreServer.EMAIL.matcher(email).matches() ? "email_invalid"
                : byEmail(email) != null ? "email_exists"
                : !length(call.param("telephone"), 3, 32) ? "field_telephone"
                : !length(call.param("password"), 4, 20) ? "field_password"
                : !call.param("password").equals(call.param("confirm")) ? "password_confirm"
                : !groupKnown(call.param("customer_group_id")) ? "customer_group_unknown"
                : placeProblem(call.param("country_id"), call.param("zone_id"), true);
        boolean seller = call.param("become_seller").equals("1");
        if (problem == null && seller) problem = !obj(st.data, "settings").get("marketplace").getAsBoolean() ? "seller_closed"
                : shopProblem(call.param("shop_name"), "seller_shop_name");
        if (problem != null) return st.error(s, problem);
        JsonObject customer = new JsonObject();
        customer.addProperty("id", StoreServer.nextId(st.customers, "id", 1));
        for (String key : new String[]{"firstname", "lastname", "telephone", "city", "country_id", "zone_id"}) customer.addProperty(key, call.param(key).trim());
        customer.addProperty("email", email);
        customer.addProperty("password_sha256", sha256(call.param("password")));
        customer.addProperty("customer_group_id", call.param("customer_group_id").isEmpty() ? "1" : call.param("customer_group_id"));
        customer.addProperty("newsletter", call.param("newsletter").equals("1"));
        customer.addProperty("seller", "");
        customer.addProperty("default_address_id", "");
        if (seller) recordSeller(customer, call.param("shop_name"), "");
        st.customers.add(customer);
        logIn(s, customer);
        return customerAnswer(s, customer, st.message(s, "register_done"));
    }

    /** The logged-in customer's details, as the account form shows them. */
    private JsonObject account(StoreServer.Call call) {
        JsonObject customer = st.customer(call.session);
        if (customer == null) return st.error(call.session, "login_required");
        JsonObject out = customerAnswer(call.session, customer, "");
        out.addProperty("fax", str(customer, "fax"));
        return out;
    }

    /** Saves the logged-in customer's details; a blank password keeps the current one. */
    private JsonObject editAccount(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        String email = call.param("email").trim();
        JsonObject owner = byEmail(email);
        String password = call.param("password");
        String problem = !length(call.param("firstname"), 1, 32) ? "field_firstname"
                : !length(call.param("lastname"), 1, 32) ? "field_lastname"
                : !StoreServer.EMAIL.matcher(email).matches() ? "email_invalid"
                : owner != null && owner != customer ? "email_exists"
                : !length(call.param("telephone"), 3, 32) ? "field_telephone"
                : !password.isEmpty() && !length(password, 4, 20) ? "field_password"
                : !password.equals(call.param("confirm")) ? "password_confirm" : null;
        if (problem != null) return st.error(s, problem);
        for (String key : new String[]{"firstname", "lastname", "telephone", "fax"}) customer.addProperty(key, call.param(key).trim());
        customer.addProperty("email", email);
        if (!password.isEmpty()) customer.addProperty("password_sha256", sha256(password));
        return customerAnswer(s, customer, st.message(s, "account_saved"));
    }

    /** Null when [countryId] is known and [zoneId] is one of its zones (or blank where allowed), else the message key. */
    String placeProblem(String countryId, String zoneId, boolean optional) {
        if (optional && countryId.isEmpty()) return null;
        JsonObject country = country(countryId);
        if (country == null) return "country_unknown";
        if (zoneId.isEmpty()) return country.getAsJsonArray("zones").size() == 0 ? null : "zone_unknown";
        return zone(country, zoneId) == null ? "zone_unknown" : null;
    }

    private boolean groupKnown(String id) {
        if (id.isEmpty()) return true;
        for (JsonElement g : st.data.getAsJsonArray("customer_groups")) if (g.getAsString().equals(id)) return true;
        return false;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject c : st.customers) if (str(c, "email").equalsIgnoreCase(email.trim())) return c;
        return null;
    }

    // ---------------------------------------------------------------- password, QR

    /** Whether [phoneOrEmail] is the customer's telephone or e-mail. */
    private static boolean reachedAt(JsonObject customer, String phoneOrEmail) {
        return str(customer, "telephone").equals(phoneOrEmail.trim()) || str(customer, "email").equalsIgnoreCase(phoneOrEmail.trim());
    }

    /** Sends a one-time code to the customer with this telephone (or e-mail), for a password reset. */
    private JsonObject sendOtp(StoreServer.Call call) {
        JsonObject customer = null;
        for (JsonObject c : st.customers) if (reachedAt(c, call.param("telephone"))) customer = c;
        if (customer == null) return st.error(call.session, "telephone_unknown");
        String code = st.code(6);
        JsonObject otp = new JsonObject();
        otp.addProperty("code", code);
        otp.addProperty("expires", System.currentTimeMillis() + 1000L * obj(st.data, "settings").get("otp_seconds").getAsLong());
        customer.add("otp", otp);
        JsonObject sms = new JsonObject();
        sms.addProperty("telephone", str(customer, "telephone"));
        sms.addProperty("text", st.message(call.session, "otp_text") + " " + code);
        st.sentMessages.add(sms);
        return ok(st.message(call.session, "otp_sent"));
    }

    /** Logged in: changes the customer's password. Otherwise the code sent to [telephone] (or e-mail) must match. */
    private JsonObject changePassword(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        if (!length(call.param("password"), 4, 20)) return st.error(s, "field_password");
        JsonObject customer = st.customer(s);
        if (customer == null || !call.param("otp").isEmpty()) {
            customer = null;
            for (JsonObject c : st.customers) {
                JsonObject otp = c.getAsJsonObject("otp");
                if (otp == null || !reachedAt(c, call.param("telephone"))) continue;
                if (str(otp, "code").equals(call.param("otp").trim()) && otp.get("expires").getAsLong() > System.currentTimeMillis()) customer = c;
            }
            if (customer == null) return st.error(s, "otp_invalid");
            customer.remove("otp");
        }
        customer.addProperty("password_sha256", sha256(call.param("password")));
        return ok(st.message(s, "password_changed"));
    }

    /** The store shows a code on another device (e.g. its web site) for the app to scan. */
    private JsonObject issueQrCode(StoreServer.Call call) {
        String code = st.code(16);
        JsonObject issued = new JsonObject();
        issued.addProperty("token", call.session.token);
        issued.addProperty("expires", System.currentTimeMillis() + 1000L * obj(st.data, "settings").get("qr_seconds").getAsLong());
        qrCodes.put(code, issued);
        JsonObject out = ok("");
        out.addProperty("code", code);
        return out;
    }

    /** The app's customer scanned [code]: the session that showed it is logged in as that customer. */
    private JsonObject qrLogin(StoreServer.Call call) {
        JsonObject customer = st.customer(call.session);
        if (customer == null) return st.error(call.session, "login_required");
        JsonObject issued = qrCodes.remove(call.param("code").trim());
        StoreServer.Session other = issued == null || issued.get("expires").getAsLong() < System.currentTimeMillis() ? null : st.session(str(issued, "token"));
        if (other == null) return st.error(call.session, "qr_invalid");
        logIn(other, customer);
        return ok(st.message(call.session, "qr_done"));
    }

    // ---------------------------------------------------------------- addresses

    private JsonObject addresses(StoreServer.Call call) {
        JsonObject customer = st.customer(call.session);
        if (customer == null) return st.error(call.session, "login_required");
        JsonArray list = new JsonArray();
        for (JsonElement e : array(customer, "addresses")) {
            JsonObject item = new JsonObject();
            item.addProperty("address_id", str(e.getAsJsonObject(), "address_id"));
            item.addProperty("value", formatted(call.session, e.getAsJsonObject()));
            list.add(item);
        }
        JsonObject out = ok("");
        out.add("addresses", list);
        out.addProperty("default_address_id", str(customer, "default_address_id"));
        return out;
    }

    private JsonObject address(StoreServer.Call call) {
        JsonObject customer = st.customer(call.session);
        if (customer == null) return st.error(call.session, "login_required");
        JsonObject a = addressOf(customer, call.param("address_id"));
        if (a == null) return st.error(call.session, "address_unknown");
        JsonObject out = ok("");
        for (String key : ADDRESS_FIELDS) out.addProperty(key, str(a, key));
        return out;
    }

    private static final String[] ADDRESS_FIELDS = {"firstname", "lastname", "company", "telephone", "address_1", "address_2", "city", "postcode", "country_id", "zone_id"};

    private JsonObject saveAddress(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        String id = call.param("address_id");
        JsonObject a = id.isEmpty() ? new JsonObject() : addressOf(customer, id);
        if (a == null) return st.error(s, "address_unknown");
        String problem = !length(call.param("firstname"), 1, 32) ? "field_firstname"
                : !length(call.param("lastname"), 1, 32) ? "field_lastname"
                : !length(call.param("address_1"), 3, 128) ? "field_address"
                : !length(call.param("city"), 2, 128) ? "field_city"
                : placeProblem(call.param("country_id"), call.param("zone_id"), false);
        if (problem != null) return st.error(s, problem);
        for (String key : ADDRESS_FIELDS) a.addProperty(key, call.param(key).trim());
        if (id.isEmpty()) {
            List<JsonObject> existing = new ArrayList<>();
            for (JsonElement e : array(customer, "addresses")) existing.add(e.getAsJsonObject());
            int max = 0;
            for (JsonObject c : st.customers) for (JsonElement e : array(c, "addresses")) max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "address_id")));
            a.addProperty("address_id", String.valueOf(max + 1));
            array(customer, "addresses").add(a);
            if (existing.isEmpty()) customer.addProperty("default_address_id", str(a, "address_id"));
        }
        JsonObject out = ok(st.message(s, id.isEmpty() ? "address_added" : "address_updated"));
        out.addProperty("address_id", str(a, "address_id"));
        return out;
    }

    private JsonObject deleteAddress(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        String id = call.param("address_id");
        if (addressOf(customer, id) == null) return st.error(s, "address_unknown");
        if (str(customer, "default_address_id").equals(id)) return st.error(s, "address_default");
        JsonArray list = array(customer, "addresses");
        for (int i = list.size() - 1; i >= 0; i--) if (str(list.get(i).getAsJsonObject(), "address_id").equals(id)) list.remove(i);
        if (id.equals(s.shippingAddressId)) s.shippingAddressId = null;
        if (id.equals(s.paymentAddressId)) s.paymentAddressId = null;
        return ok(st.message(s, "address_deleted"));
    }

    JsonObject addressOf(JsonObject customer, String addressId) {
        for (JsonElement e : array(customer, "addresses")) {
            if (str(e.getAsJsonObject(), "address_id").equals(addressId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** One line: name, street, city and postcode, zone, country. */
    String formatted(StoreServer.Session s, JsonObject a) {
        StringBuilder out = new StringBuilder(str(a, "firstname") + " " + str(a, "lastname"));
        for (String part : new String[]{str(a, "company"), str(a, "address_1"), str(a, "address_2"), (str(a, "city") + " " + str(a, "postcode")).trim(),
                zoneName(s, a), countryName(s, a)}) {
            if (!part.isEmpty()) out.append(", ").append(part);
        }
        return out.toString();
    }

    String countryName(StoreServer.Session s, JsonObject a) {
        JsonObject country = country(str(a, "country_id"));
        return country == null ? "" : st.text(country.get("name"), s);
    }

    String zoneName(StoreServer.Session s, JsonObject a) {
        JsonObject country = country(str(a, "country_id"));
        JsonObject zone = country == null ? null : zone(country, str(a, "zone_id"));
        return zone == null ? "" : st.text(zone.get("name"), s);
    }

    private JsonObject country(String id) {
        for (JsonElement c : st.data.getAsJsonArray("countries")) if (str(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
        return null;
    }

    private static JsonObject zone(JsonObject country, String id) {
        for (JsonElement z : country.getAsJsonArray("zones")) if (str(z.getAsJsonObject(), "id").equals(id)) return z.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------- lists

    private JsonObject notifications(StoreServer.Call call) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.data.getAsJsonArray("notifications")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> str(b, "date_added").compareTo(str(a, "date_added")));
        JsonArray list = new JsonArray();
        for (JsonObject n : all) {
            String[] when = str(n, "date_added").split(" ");
            JsonObject item = new JsonObject();
            item.addProperty("notification_id", str(n, "id"));
            item.addProperty("type", str(n, "type"));
            item.addProperty("id", str(n, "target_id"));
            item.addProperty("title", st.text(n.get("title"), call.session));
            item.addProperty("content", st.text(n.get("content"), call.session));
            item.addProperty("date", when[0]);
            item.addProperty("time", when.length > 1 ? when[1] : "");
            list.add(item);
        }
        JsonObject out = ok("");
        out.add("notifications", list);
        return out;
    }

    private JsonObject customerReviews(StoreServer.Call call) {
        JsonObject customer = st.customer(call.session);
        if (customer == null) return st.error(call.session, "login_required");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement r : st.data.getAsJsonArray("reviews")) {
            if (str(r.getAsJsonObject(), "customer_id").equals(str(customer, "id"))) mine.add(r.getAsJsonObject());
        }
        JsonObject out = ok("");
        out.add("reviews", Catalog.reviewItems(mine));
        out.addProperty("total", String.valueOf(mine.size()));
        return out;
    }

    int rewardBalance(JsonObject customer) {
        int sum = 0;
        for (JsonElement e : array(customer, "reward")) sum += e.getAsJsonObject().get("points").getAsInt();
        return sum;
    }

    private JsonObject rewardPoints(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        JsonArray rows = new JsonArray();
        for (JsonObject r : page(array(customer, "reward"), call.param("page"), 10)) {
            JsonObject row = new JsonObject();
            row.addProperty("date_added", str(r, "date_added"));
            row.addProperty("description", st.text(r.get("description"), s));
            row.addProperty("points", str(r, "points"));
            rows.add(row);
        }
        JsonObject out = ok("");
        out.addProperty("rewardText", st.message(s, "reward_text"));
        out.addProperty("totalPoints", String.valueOf(rewardBalance(customer)));
        out.add("rewardData", rows);
        return out;
    }

    private JsonObject transactions(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        double balance = 0;
        for (JsonElement e : array(customer, "transactions")) balance += e.getAsJsonObject().get("amount").getAsDouble();
        JsonArray rows = new JsonArray();
        for (JsonObject t : page(array(customer, "transactions"), call.param("page"), 10)) {
            JsonObject row = new JsonObject();
            row.addProperty("date_added", str(t, "date_added"));
            row.addProperty("description", st.text(t.get("description"), s));
            row.addProperty("amount", st.money(t.get("amount").getAsDouble(), s));
            rows.add(row);
        }
        JsonObject out = ok("");
        out.addProperty("transactionText", st.message(s, "transaction_text"));
        out.addProperty("totalBalance", st.money(balance, s));
        out.addProperty("transactionsTotal", st.money(balance, s));
        out.addProperty("total", array(customer, "transactions").size());
        out.add("transactionData", rows);
        return out;
    }

    /** Files of the products in the customer's completed orders, newest order first. */
    private JsonObject downloads(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        JsonArray all = new JsonArray();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            JsonObject order = st.orders.get(i);
            if (!str(order, "customer_id").equals(str(customer, "id")) || !str(order, "status_id").equals("5")) continue;
            for (JsonElement p : order.getAsJsonArray("products")) {
                for (JsonElement d : st.data.getAsJsonArray("downloads")) {
                    JsonObject file = d.getAsJsonObject();
                    if (!str(file, "product_id").equals(str(p.getAsJsonObject(), "product_id"))) continue;
                    String name = str(file, "filename");
                    JsonObject item = new JsonObject();
                    item.addProperty("order_id", str(order, "order_id"));
                    item.addProperty("name", st.text(file.get("name"), s));
                    item.addProperty("size", str(file, "size"));
                    item.addProperty("url", st.url() + "download/" + name);
                    item.addProperty("extension", name.substring(name.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT));
                    item.addProperty("date_added", str(order, "date_added"));
                    all.add(item);
                }
            }
        }
        JsonArray shown = new JsonArray();
        for (JsonObject item : page(all, call.param("page"), Math.max(1, Catalog.number(call.param("limit"), 10)))) shown.add(item);
        JsonObject out = ok("");
        out.addProperty("downloadsTotal", String.valueOf(all.size()));
        out.add("downloadData", shown);
        return out;
    }

    private static List<JsonObject> page(JsonArray items, String page, int limit) {
        int from = (Math.max(1, Catalog.number(page, 1)) - 1) * limit;
        List<JsonObject> out = new ArrayList<>();
        for (int i = from; i < Math.min(items.size(), from + limit); i++) out.add(items.get(i).getAsJsonObject());
        return out;
    }

    private JsonObject newsletter(StoreServer.Call call) {
        JsonObject customer = st.customer(call.session);
        if (customer == null) return st.error(call.session, "login_required");
        JsonObject out = ok("");
        out.addProperty("newsletter", customer.get("newsletter").getAsBoolean() ? "1" : "0");
        return out;
    }

    private JsonObject setNewsletter(StoreServer.Call call) {
        JsonObject customer = st.customer(call.session);
        if (customer == null) return st.error(call.session, "login_required");
        String value = call.param("newsletter");
        if (!value.equals("0") && !value.equals("1")) return st.error(call.session, "newsletter_invalid");
        customer.addProperty("newsletter", value.equals("1"));
        JsonObject out = ok(st.message(call.session, "newsletter_saved"));
        out.addProperty("newsletter", value);
        return out;
    }

    private JsonObject becomeSeller(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        if (!obj(st.data, "settings").get("marketplace").getAsBoolean()) return st.error(s, "seller_closed");
        if (!str(customer, "seller").isEmpty()) return st.error(s, "seller_already");
        String problem = call.param("description").trim().isEmpty() ? "seller_fields" : shopProblem(call.param("shop_name"), "seller_fields");
        if (problem != null) return st.error(s, problem);
        return ok(st.message(s, recordSeller(customer, call.param("shop_name"), call.param("description"))));
    }

    /** Null when [shop] is a free shop name, else the message key ([blankKey] when it is empty). */
    private String shopProblem(String shop, String blankKey) {
        if (shop.trim().isEmpty()) return blankKey;
        for (JsonObject c : st.customers) if (str(c, "shop_name").equalsIgnoreCase(shop.trim())) return "seller_shop_taken";
        return null;
    }

    /** Records [customer]'s request to sell as [shop]; the message key of the outcome. */
    private String recordSeller(JsonObject customer, String shop, String description) {
        boolean approve = obj(st.data, "settings").get("partner_approve_required").getAsBoolean();
        customer.addProperty("seller", approve ? "pending" : "approved");
        customer.addProperty("shop_name", shop.trim());
        customer.addProperty("shop_description", description.trim());
        return approve ? "seller_pending" : "seller_approved";
    }

    // ---------------------------------------------------------------- values

    private static boolean length(String value, int min, int max) {
        int n = value.trim().length();
        return n >= min && n <= max;
    }

    static String sha256(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
