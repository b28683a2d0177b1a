/*
 * Stand-in for the store's server (not available), cart, checkout and order part: the cart with
 * quantities, options (required ones enforced), stock, coupon, voucher and reward points and its
 * computed totals; the checkout steps (addresses, shipping method, payment method, confirmation)
 * and the placing of the order, which empties the cart; the customer's orders and returns.
 * Payment gateways are billing services: the store asks about a checkout through its own
 * "payment/status" route, which reports every checkout unpaid (a test may put its own route there),
 * and serves the noon and senangPay payment pages, which take no card, answer unpaid and return to
 * the store's return page. Registered by StoreServer.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static storeserver.StoreServer.array;
import static storeserver.StoreServer.obj;
import static storeserver.StoreServer.ok;
import static storeserver.StoreServer.str;

/**
 * Maps the cart, checkout, order, return and payment routes to handlers through register, and
 * keeps checkout state on StoreServer.Session: coupon, voucher, reward points, addresses, shipping
 * and payment method, and pendingOrder. Every request rebuilds each cart item as a Line, which
 * prices it from the product's current unit price plus the picked option values and takes the
 * lowest stock among the product and those values. totals applies coupon, reward points, shipping
 * and voucher in that order, and drops any code or points that no longer apply. The checkout steps
 * depend on each other: a shipping address must be set before paymentMethod records the shipping
 * method, confirm builds pendingOrder, and confirmOrder places only that pending order, asking
 * payment/status first when the method is not cash on delivery or bank transfer. Placing an order
 * lowers product and option stock, raises sales, draws down the voucher and records the spent
 * points.
 */
final class Checkout {
    private static final List<String> PLAIN_PAYMENTS = List.of("cod", "bank_transfer");
    private final StoreServer st;
    private final Accounts accounts;

    Checkout(StoreServer server, Accounts accounts) {
        this.st = server;
        this.accounts = accounts;
    }

    void register() {
        st.put("cart/addToCart", this::addToCart);
        st.put("cart/viewCart", this::viewCart);
        st.put("cart/updateCart", this::updateCart);
        st.put("cart/removeFromCart", this::removeFromCart);
        st.put("cart/emptyCart", this::emptyCart);
        st.put("cart/applyCoupon", this::applyCoupon);
        st.put("cart/applyVoucher", this::applyVoucher);
        st.put("cart/applyReward", this::applyReward);
        st.put("checkout/shippingAddress", call -> address(call, true));
        st.put("checkout/paymentAddress", call -> address(call, false));
        st.put("checkout/shippingMethod", this::shippingMethods);
        st.put("checkout/paymentMethod", this::paymentMethods);
        st.put("checkout/confirm", this::confirm);
        st.put("checkout/confirmOrder", this::confirmOrder);
        st.put("customer/getOrders", this::orders);
        st.put("customer/getOrderInfo", this::orderInfo);
        st.put("customer/getReturns", this::returns);
        st.put("customer/getReturnInfo", this::returnInfo);
        st.put("customer/getReturnForm", this::returnForm);
        st.put("customer/addReturn", this::addReturn);
        st.put("payment/status", call -> st.error(call.session, "payment_declined"));
        st.page("payment/noon", query -> gatewayPage("noon payments", query));
        st.page("payment/senangpay", query -> gatewayPage("senangPay", query));
        st.page("payment/return", this::returnPage);
    }

    // ---------------------------------------------------------------- payment pages

    /** What the payment gateway reports about a checkout, through the store's own payment/status route. */
    private JsonObject gatewayStatus(StoreServer.Session s, String checkoutId) {
        StoreServer.Call ask = new StoreServer.Call(Map.of("checkout_id", checkoutId));
        ask.session = s;
        return st.ask("payment/status", ask);
    }

    private String returnUrl(Map<String, String> query) {
        return st.url() + "payment/return?checkout_id=" + URLEncoder.encode(query.getOrDefault("checkout_id", ""), StandardCharsets.UTF_8);
    }

    /** A gateway's own payment page: it takes no card, says the payment is not completed and returns to the store. */
    private String gatewayPage(String gateway, Map<String, String> query) {
        String back = returnUrl(query);
        return "<html><head><meta http-equiv=\"refresh\" content=\"3;url=" + back + "\"></head><body><h3>" + gateway
                + "</h3><p>The payment was not completed.</p><a href=\"" + back + "\">OK</a></body></html>";
    }

    /** The store's return page: what the gateway reports about the checkout. */
    private String returnPage(Map<String, String> query) {
        JsonObject status = gatewayStatus(null, query.getOrDefault("checkout_id", ""));
        return "<html><body><p>" + str(status, "message") + "</p></body></html>";
    }

    // ---------------------------------------------------------------- cart

    /** One cart item worked out: its product, picked option values, unit price and stock. */
    private final class Line {
        final JsonObject item;
        final JsonObject product;
        final List<JsonObject> values = new ArrayList<>();
        final List<String[]> options = new ArrayList<>();
        final int quantity;
        double unit;
        int available;

        Line(StoreServer.Session s, JsonObject item) {
            this.item = item;
            product = st.productById(str(item, "product_id"));
            quantity = item.get("quantity").getAsInt();
            unit = Catalog.unitPrice(product);
            available = product.get("quantity").getAsInt();
            JsonObject picked = item.getAsJsonObject("option");
            for (JsonElement e : product.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                for (JsonElement v : o.getAsJsonArray("values")) {
                    if (!str(v.getAsJsonObject(), "id").equals(str(picked, str(o, "option_id")))) continue;
                    values.add(v.getAsJsonObject());
                    options.add(new String[]{st.text(o.get("name"), s), st.text(v.getAsJsonObject().get("name"), s)});
                    unit += v.getAsJsonObject().get("price").getAsDouble();
                    available = Math.min(available, v.getAsJsonObject().get("quantity").getAsInt());
                }
            }
        }

        double total() {
            return unit * quantity;
        }

        JsonArray optionArray() {
            JsonArray out = new JsonArray();
            for (String[] o : options) {
                JsonObject option = new JsonObject();
                option.addProperty("name", o[0]);
                option.addProperty("value", o[1]);
                out.add(option);
            }
            return out;
        }
    }

    private List<Line> lines(StoreServer.Session s) {
        List<Line> out = new ArrayList<>();
        for (JsonObject item : st.cartOf(s)) out.add(new Line(s, item));
        return out;
    }

    private JsonObject addToCart(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject product = st.productById(call.param("product_id"));
        if (product == null) return st.error(s, "product_unknown");
        int quantity = Catalog.number(call.param("quantity"), 0);
        if (quantity < 1) return st.error(s, "quantity_invalid");
        JsonObject picked;
        try {
            picked = call.param("option").trim().isEmpty() ? new JsonObject() : JsonParser.parseString(call.param("option")).getAsJsonObject();
        } catch (RuntimeException e) {
            return st.error(s, "option_invalid");
        }
        // Only the product's own options, each with one of its values; required ones must be picked.
        Map<String, String> chosen = new TreeMap<>();
        for (JsonElement e : product.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            String value = str(picked, str(o, "option_id"));
            boolean valid = false;
            for (JsonElement v : o.getAsJsonArray("values")) valid |= str(v.getAsJsonObject(), "id").equals(value);
            if (valid) chosen.put(str(o, "option_id"), value);
            else if (!value.isEmpty()) return st.error(s, "option_invalid");
            else if (o.get("required").getAsBoolean()) return fail(st.message(s, "option_required") + " " + st.text(o.get("name"), s));
        }
        if (picked.size() != chosen.size()) return st.error(s, "option_invalid");
        JsonObject option = new JsonObject();
        chosen.forEach(option::addProperty);
        String key = str(product, "id") + ":" + option;
        List<JsonObject> cart = st.cartOf(s);
        JsonObject item = null;
        for (JsonObject i : cart) if (str(i, "key").equals(key)) item = i;
        int already = item == null ? 0 : item.get("quantity").getAsInt();
        JsonObject wanted = new JsonObject();
        wanted.addProperty("key", key);
        wanted.addProperty("product_id", str(product, "id"));
        wanted.addProperty("quantity", already + quantity);
        wanted.add("option", option);
        JsonObject short_ = stockProblem(s, new Line(s, wanted));
        if (short_ != null) return short_;
        if (item == null) cart.add(wanted);
        else item.addProperty("quantity", already + quantity);
        st.saveCart(s, cart);
        JsonObject out = ok(st.message(s, "cart_added") + " " + st.text(product.get("name"), s));
        out.add("products", productLines(s, lines(s)));
        out.addProperty("total", String.valueOf(st.cartCount(s)));
        return out;
    }

    /** An error answer when the line wants more than is in stock, else null. */
    private JsonObject stockProblem(StoreServer.Session s, Line line) {
        if (line.available <= 0) return fail(st.text(line.product.get("name"), s) + ": " + st.message(s, "out_of_stock"));
        if (line.quantity > line.available) return fail(st.text(line.product.get("name"), s) + ": " + st.message(s, "stock_short") + " " + line.available);
        return null;
    }

    private JsonObject updateCart(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        List<JsonObject> cart = st.cartOf(s);
        int quantity = Catalog.number(call.param("quantity"), -1);
        if (quantity < 0) return st.error(s, "quantity_invalid");
        for (JsonObject item : cart) {
            if (!str(item, "key").equals(call.param("key"))) continue;
            if (quantity == 0) return removeFromCart(call);
            JsonObject wanted = item.deepCopy();
            wanted.addProperty("quantity", quantity);
            JsonObject short_ = stockProblem(s, new Line(s, wanted));
            if (short_ != null) return short_;
            item.addProperty("quantity", quantity);
            st.saveCart(s, cart);
            return ok(st.message(s, "cart_updated"));
        }
        return st.error(s, "cart_item_unknown");
    }

    private JsonObject removeFromCart(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        List<JsonObject> cart = st.cartOf(s);
        if (!cart.removeIf(item -> str(item, "key").equals(call.param("key")))) return st.error(s, "cart_item_unknown");
        st.saveCart(s, cart);
        s.pendingOrder = null;
        return ok(st.message(s, "cart_removed"));
    }

    private JsonObject emptyCart(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        st.saveCart(s, new ArrayList<>());
        s.coupon = s.voucher = null;
        s.reward = 0;
        s.pendingOrder = null;
        return ok(st.message(s, "cart_emptied"));
    }

    private JsonObject viewCart(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        List<Line> lines = lines(s);
        JsonObject cart = new JsonObject();
        cart.add("products", productLines(s, lines));
        JsonArray totals = new JsonArray();
        double total = 0;
        for (JsonObject t : totals(s, lines)) {
            JsonObject row = new JsonObject();
            row.addProperty("title", str(t, "title"));
            row.addProperty("text", st.money(t.get("value").getAsDouble(), s));
            totals.add(row);
            total = t.get("value").getAsDouble();
        }
        cart.add("totals", totals);
        cart.addProperty("total", st.money(total, s));
        if (lines.isEmpty()) {
            JsonObject empty = new JsonObject();
            empty.add("products", st.cards(s, st.productsFrom("latest", 4)));
            empty.addProperty("section_id", 0);
            empty.addProperty("title", st.message(s, "cart_suggestions"));
            empty.addProperty("display", "h");
            cart.add("products_empty_cart", empty);
        }
        JsonObject out = ok(lines.isEmpty() ? st.message(s, "cart_empty") : "");
        out.add("cart", cart);
        out.add("coupon", feature(st.message(s, "coupon_title")));
        out.add("voucher", feature(st.message(s, "voucher_title")));
        JsonObject customer = st.customer(s);
        JsonObject reward = feature(st.message(s, "reward_title"));
        reward.addProperty("status", customer == null ? 0 : 1);
        reward.addProperty("points", customer == null ? "0" : String.valueOf(accounts.rewardBalance(customer)));
        out.add("reward", reward);
        out.addProperty("shipping", s.shippingMethod == null ? "" : s.shippingMethod);
        out.addProperty("wishlist", customer == null ? 0 : array(customer, "wishlist").size());
        return out;
    }

    private static JsonObject feature(String title) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("title", title);
        return out;
    }

    private JsonArray productLines(StoreServer.Session s, List<Line> lines) {
        JsonArray out = new JsonArray();
        for (Line line : lines) {
            JsonObject p = line.product;
            JsonObject card = st.cards(s, List.of(p)).get(0).getAsJsonObject();
            card.addProperty("key", str(line.item, "key"));
            card.addProperty("model", str(p, "model"));
            card.add("option", line.optionArray());
            card.addProperty("price", st.money(line.unit, s));
            card.addProperty("total", st.money(line.total(), s));
            card.addProperty("quantity", String.valueOf(line.quantity));
            card.addProperty("found_quantity", String.valueOf(line.available));
            card.addProperty("reward", p.has("points") ? String.valueOf(p.get("points").getAsInt() * line.quantity) : "");
            card.addProperty("recurring", "");
            card.addProperty("stock", line.quantity <= line.available);
            card.addProperty("is_ar", "ar".equals(s.language));
            out.add(card);
        }
        return out;
    }

    /**
     * The order totals of [lines] in the base currency: sub-total, coupon, reward points, shipping,
     * voucher and total. A code that no longer applies (e.g. the cart fell below a coupon's
     * minimum) is dropped.
     */
    private List<JsonObject> totals(StoreServer.Session s, List<Line> lines) {
        List<JsonObject> out = new ArrayList<>();
        double subtotal = 0;
        for (Line line : lines) subtotal += line.total();
        double total = subtotal;
        out.add(total("sub_total", st.message(s, "total_subtotal"), subtotal));
        if (s.coupon != null && couponProblem(s.coupon, subtotal) != null) s.coupon = null;
        if (s.coupon != null) {
            JsonObject coupon = coupon(s.coupon);
            double discount = str(coupon, "type").equals("P") ? subtotal * coupon.get("discount").getAsDouble() / 100 : coupon.get("discount").getAsDouble();
            discount = Math.min(discount, total);
            total -= discount;
            out.add(total("coupon", st.message(s, "total_coupon") + " (" + s.coupon + ")", -discount));
        }
        JsonObject customer = st.customer(s);
        if (s.reward > 0 && (customer == null || s.reward > accounts.rewardBalance(customer))) s.reward = 0;
        if (s.reward > 0) {
            double discount = Math.min(total, s.reward * obj(st.data, "settings").get("reward_point_value").getAsDouble());
            total -= discount;
            out.add(total("reward", st.message(s, "total_reward") + " (" + s.reward + ")", -discount));
        }
        JsonObject shipping = s.shippingMethod == null ? null : shippingMethod(s.shippingMethod, subtotal);
        if (shipping != null) {
            total += shipping.get("cost").getAsDouble();
            out.add(total("shipping", st.text(shipping.get("title"), s), shipping.get("cost").getAsDouble()));
        }
        if (s.voucher != null && voucherBalance(s.voucher) <= 0) s.voucher = null;
        if (s.voucher != null) {
            double used = Math.min(total, voucherBalance(s.voucher));
            total -= used;
            out.add(total("voucher", st.message(s, "total_voucher") + " (" + s.voucher + ")", -used));
        }
        out.add(total("total", st.message(s, "total_total"), Math.max(0, total)));
        return out;
    }

    private static JsonObject total(String code, String title, double value) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("title", title);
        out.addProperty("value", Math.round(value * 1000) / 1000.0);
        return out;
    }

    private JsonObject coupon(String code) {
        for (JsonElement c : st.data.getAsJsonArray("coupons")) if (str(c.getAsJsonObject(), "code").equalsIgnoreCase(code)) return c.getAsJsonObject();
        return null;
    }

    /** Null when the coupon applies to a cart of [subtotal], else the message key. */
    private String couponProblem(String code, double subtotal) {
        JsonObject coupon = coupon(code);
        if (coupon == null) return "coupon_invalid";
        if (StoreServer.today().compareTo(str(coupon, "date_end")) > 0) return "coupon_expired";
        if (subtotal < coupon.get("min_total").getAsDouble()) return "coupon_minimum";
        return null;
    }

    private JsonObject voucher(String code) {
        for (JsonElement v : st.data.getAsJsonArray("vouchers")) if (str(v.getAsJsonObject(), "code").equalsIgnoreCase(code)) return v.getAsJsonObject();
        return null;
    }

    private double voucherBalance(String code) {
        JsonObject voucher = voucher(code);
        return voucher == null ? 0 : voucher.get("amount").getAsDouble();
    }

    private JsonObject applyCoupon(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        String code = call.param("coupon").trim();
        if (code.isEmpty()) {
            s.coupon = null;
            return ok(st.message(s, "coupon_removed"));
        }
        double subtotal = 0;
        for (Line line : lines(s)) subtotal += line.total();
        if (subtotal == 0) return st.error(s, "cart_empty");
        String problem = couponProblem(code, subtotal);
        if (problem != null) return st.error(s, problem);
        s.coupon = str(coupon(code), "code");
        return ok(st.message(s, "coupon_applied"));
    }

    private JsonObject applyVoucher(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        String code = call.param("voucher").trim();
        if (code.isEmpty()) {
            s.voucher = null;
            return ok(st.message(s, "voucher_removed"));
        }
        if (st.cartOf(s).isEmpty()) return st.error(s, "cart_empty");
        if (voucher(code) == null) return st.error(s, "voucher_invalid");
        if (voucherBalance(code) <= 0) return st.error(s, "voucher_used");
        s.voucher = str(voucher(code), "code");
        return ok(st.message(s, "voucher_applied"));
    }

    private JsonObject applyReward(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        int points = Catalog.number(call.param("reward"), -1);
        if (points < 0) return st.error(s, "reward_invalid");
        if (points == 0) {
            s.reward = 0;
            return ok(st.message(s, "reward_removed"));
        }
        if (st.cartOf(s).isEmpty()) return st.error(s, "cart_empty");
        if (points > accounts.rewardBalance(customer)) return fail(st.message(s, "reward_balance") + " " + accounts.rewardBalance(customer));
        s.reward = points;
        return ok(st.message(s, "reward_applied"));
    }

    // ---------------------------------------------------------------- checkout steps

    /** An error answer (sending the app back to the cart) when checkout can't go on, else null. */
    private JsonObject checkoutProblem(StoreServer.Session s) {
        if (st.customer(s) == null) return st.error(s, "login_required");
        List<Line> lines = lines(s);
        JsonObject problem = lines.isEmpty() ? st.error(s, "cart_empty") : null;
        for (Line line : lines) if (problem == null) problem = stockProblem(s, line);
        if (problem != null) problem.addProperty("redirect", "cart");
        return problem;
    }

    private JsonObject address(StoreServer.Call call, boolean shipping) {
        StoreServer.Session s = call.session;
        JsonObject problem = checkoutProblem(s);
        if (problem != null) return problem;
        JsonObject customer = st.customer(s);
        String id = call.param("address_id");
        if (!id.isEmpty()) {
            if (accounts.addressOf(customer, id) == null) return st.error(s, "address_unknown");
            if (shipping) s.shippingAddressId = id;
            else s.paymentAddressId = id;
        }
        String first = shipping ? s.shippingAddressId : s.paymentAddressId;
        if (first == null) first = str(customer, "default_address_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(customer, "addresses")) list.add(e.getAsJsonObject());
        String chosen = first;
        list.sort(Comparator.comparing(a -> !str(a, "address_id").equals(chosen)));
        JsonArray addresses = new JsonArray();
        for (JsonObject a : list) {
            JsonObject details = new JsonObject();
            for (String key : new String[]{"address_id", "firstname", "lastname", "address_1", "city", "postcode"}) details.addProperty(key, str(a, key));
            details.addProperty("zone", accounts.zoneName(s, a));
            details.addProperty("country", accounts.countryName(s, a));
            JsonObject item = new JsonObject();
            item.addProperty("address_id", str(a, "address_id"));
            item.addProperty("formatted", accounts.formatted(s, a));
            item.add("address", details);
            addresses.add(item);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("addresses", addresses);
        JsonObject out = ok("");
        out.add("shippingAddress", wrapper);
        return out;
    }

    /** The shipping methods that serve a cart of [subtotal]. */
    private List<JsonObject> shippingMethods(double subtotal) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.data.getAsJsonArray("shipping_methods")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("min_subtotal") || subtotal >= m.get("min_subtotal").getAsDouble()) out.add(m);
        }
        return out;
    }

    /** The method with quote code [code] ("flat.flat") if it serves a cart of [subtotal]. */
    private JsonObject shippingMethod(String code, double subtotal) {
        for (JsonObject m : shippingMethods(subtotal)) if ((str(m, "code") + "." + str(m, "code")).equals(code)) return m;
        return null;
    }

    private JsonObject shippingMethods(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject problem = checkoutProblem(s);
        if (problem != null) return problem;
        JsonObject customer = st.customer(s);
        String id = call.param("address_id").isEmpty() ? str(customer, "default_address_id") : call.param("address_id");
        if (accounts.addressOf(customer, id) == null) return st.error(s, "address_unknown");
        s.shippingAddressId = id;
        double subtotal = 0;
        for (Line line : lines(s)) subtotal += line.total();
        JsonArray carriers = new JsonArray();
        for (JsonObject m : shippingMethods(subtotal)) {
            JsonObject quote = new JsonObject();
            quote.addProperty("code", str(m, "code") + "." + str(m, "code"));
            quote.addProperty("title", st.text(m.get("title"), s));
            quote.addProperty("text", st.money(m.get("cost").getAsDouble(), s));
            JsonArray quotes = new JsonArray();
            quotes.add(quote);
            JsonObject carrier = new JsonObject();
            carrier.addProperty("title", st.text(m.get("title"), s));
            carrier.add("quote", quotes);
            carriers.add(carrier);
        }
        JsonObject methods = new JsonObject();
        methods.add("shippingMethods", carriers);
        methods.addProperty("gdpr_status", obj(st.data, "settings").get("gdpr_status").getAsInt());
        methods.addProperty("gdpr_content", "");
        JsonObject out = ok("");
        out.add("shippingMethods", methods);
        return out;
    }

    /** The payment methods for a cart of [total]: cash on delivery only up to the store's limit. */
    private List<JsonObject> paymentMethods(double total) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.data.getAsJsonArray("payment_methods")) {
            JsonObject m = e.getAsJsonObject();
            if (!str(m, "code").equals("cod") || total <= obj(st.data, "settings").get("cod_max_total").getAsDouble()) out.add(m);
        }
        return out;
    }

    private double grandTotal(StoreServer.Session s) {
        List<JsonObject> totals = totals(s, lines(s));
        return totals.get(totals.size() - 1).get("value").getAsDouble();
    }

    private JsonObject paymentMethods(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject problem = checkoutProblem(s);
        if (problem != null) return problem;
        if (s.shippingAddressId == null) return st.error(s, "shipping_address_missing");
        double subtotal = 0;
        for (Line line : lines(s)) subtotal += line.total();
        if (shippingMethod(call.param("shipping_method"), subtotal) == null) return st.error(s, "shipping_method_unknown");
        s.shippingMethod = call.param("shipping_method");
        s.comment = call.param("comment").trim();
        JsonArray list = new JsonArray();
        for (JsonObject m : paymentMethods(grandTotal(s))) {
            JsonObject method = new JsonObject();
            method.addProperty("code", str(m, "code"));
            method.addProperty("title", st.text(m.get("title"), s));
            list.add(method);
        }
        JsonObject methods = new JsonObject();
        methods.add("paymentMethods", list);
        methods.addProperty("text_agree_info", st.message(s, "agree_terms"));
        JsonObject out = ok("");
        out.add("paymentMethods", methods);
        return out;
    }

    /** Sets the payment method and answers the order as it would be placed. */
    private JsonObject confirm(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject problem = checkoutProblem(s);
        if (problem != null) return problem;
        if (s.shippingAddressId == null) return st.error(s, "shipping_address_missing");
        List<Line> lines = lines(s);
        double subtotal = 0;
        for (Line line : lines) subtotal += line.total();
        if (s.shippingMethod == null || shippingMethod(s.shippingMethod, subtotal) == null) return st.error(s, "shipping_method_missing");
        JsonObject method = null;
        for (JsonObject m : paymentMethods(grandTotal(s))) if (str(m, "code").equals(call.param("payment_method"))) method = m;
        if (method == null) return st.error(s, "payment_method_unknown");
        s.paymentMethod = str(method, "code");
        JsonObject customer = st.customer(s);
        JsonObject shipTo = accounts.addressOf(customer, s.shippingAddressId);
        JsonObject billTo = s.paymentAddressId == null ? null : accounts.addressOf(customer, s.paymentAddressId);
        if (billTo == null) billTo = shipTo;
        List<JsonObject> totals = totals(s, lines);
        double total = totals.get(totals.size() - 1).get("value").getAsDouble();

        JsonObject order = new JsonObject();
        order.addProperty("order_id", StoreServer.nextId(st.orders, "order_id", 1));
        order.addProperty("customer_id", str(customer, "id"));
        for (String key : new String[]{"firstname", "lastname", "email", "telephone"}) order.addProperty(key, str(customer, key));
        order.addProperty("payment_code", s.paymentMethod);
        order.addProperty("payment_method", st.text(method.get("title"), s));
        order.addProperty("shipping_method", st.text(shippingMethod(s.shippingMethod, subtotal).get("title"), s));
        order.add("payment_address", addressSnapshot(s, billTo));
        order.add("shipping_address", addressSnapshot(s, shipTo));
        order.addProperty("comment", s.comment);
        JsonArray products = new JsonArray();
        for (Line line : lines) {
            JsonObject p = new JsonObject();
            p.addProperty("product_id", str(line.product, "id"));
            p.addProperty("name", st.text(line.product.get("name"), s));
            p.addProperty("model", str(line.product, "model"));
            p.addProperty("quantity", line.quantity);
            p.addProperty("price", line.unit);
            p.add("option", line.optionArray());
            p.addProperty("image", str(line.product, "image"));
            p.addProperty("key", str(line.item, "key"));
            products.add(p);
        }
        order.add("products", products);
        JsonArray totalRows = new JsonArray();
        totals.forEach(totalRows::add);
        order.add("totals", totalRows);
        order.addProperty("total", total);
        order.addProperty("coupon", s.coupon == null ? "" : s.coupon);
        order.addProperty("voucher", s.voucher == null ? "" : s.voucher);
        order.addProperty("reward", s.reward);
        if (!PLAIN_PAYMENTS.contains(s.paymentMethod)) order.addProperty("checkout_id", st.code(20));
        s.pendingOrder = order;
        return confirmAnswer(s, order, method);
    }

    private JsonObject addressSnapshot(StoreServer.Session s, JsonObject a) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"firstname", "lastname", "address_1", "address_2", "city", "postcode"}) out.addProperty(key, str(a, key));
        out.addProperty("zone", accounts.zoneName(s, a));
        out.addProperty("country", accounts.countryName(s, a));
        return out;
    }

    private JsonObject confirmAnswer(StoreServer.Session s, JsonObject order, JsonObject method) {
        JsonObject details = new JsonObject();
        details.addProperty("total", order.get("total").getAsDouble());
        details.addProperty("telephone", str(order, "telephone"));
        details.addProperty("payment_method", str(order, "payment_method"));
        details.addProperty("shipping_method", str(order, "shipping_method"));
        for (String side : new String[]{"payment", "shipping"}) {
            JsonObject a = order.getAsJsonObject(side + "_address");
            for (String key : new String[]{"firstname", "lastname", "address_1", "address_2", "city", "zone", "postcode"}) details.addProperty(side + "_" + key, str(a, key));
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("image", st.image(str(p, "image")));
            item.addProperty("name", str(p, "name"));
            item.addProperty("model", str(p, "model"));
            item.addProperty("quantity", str(p, "quantity"));
            item.add("option", p.get("option"));
            item.addProperty("price_text", st.money(p.get("price").getAsDouble(), s));
            item.addProperty("total_text", st.money(p.get("price").getAsDouble() * p.get("quantity").getAsInt(), s));
            products.add(item);
        }
        details.add("products", products);
        JsonObject next = new JsonObject();
        next.addProperty("order_id", Integer.parseInt(str(order, "order_id")));
        next.add("order_details", details);
        next.add("totals", totalTexts(s, order));
        String code = str(method, "code");
        String checkoutId = str(order, "checkout_id");
        if (code.equals("bank_transfer")) next.addProperty("bank_instruction", st.text(method.get("instruction"), s));
        if (code.startsWith("hyperpay")) {
            JsonObject hyperpay = new JsonObject();
            hyperpay.addProperty("code", checkoutId);
            hyperpay.addProperty("test_mode", true);
            next.add(code.equals("hyperpay_stc") ? "hyperpay_stc" : "hyperpay_mada", hyperpay);
        } else if (code.equals("noonpayments")) {
            JsonObject noon = new JsonObject();
            noon.addProperty("is_action", true);
            noon.addProperty("action", st.url() + "payment/noon?checkout_id=" + checkoutId);
            noon.addProperty("jsscript", "");
            noon.addProperty("returnurl", st.url() + "payment/return?checkout_id=" + checkoutId);
            next.add("noonpayments", noon);
        } else if (code.equals("apgsenangpay")) {
            // the markup the app's web view shows: a form that goes on to the senangPay page
            JsonObject senang = new JsonObject();
            senang.addProperty("apgsenangpay_url", "<form id=\"senangpay\" method=\"post\" action=\"" + st.url()
                    + "payment/senangpay?checkout_id=" + checkoutId + "\"><button type=\"submit\">senangPay</button></form>"
                    + "<script>document.getElementById('senangpay').submit();</script>");
            next.add("apgsenangpay", senang);
        } else if (code.equals("cybefen_v2")) {
            JsonObject a = order.getAsJsonObject("shipping_address");
            JsonObject address = new JsonObject();
            address.addProperty("block", "");
            address.addProperty("street", str(a, "address_1"));
            address.addProperty("house_building_no", str(a, "address_2"));
            address.addProperty("address", str(a, "city") + ", " + str(a, "zone"));
            address.addProperty("address_instructions", str(order, "comment"));
            JsonObject payload = new JsonObject();
            payload.addProperty("customer_email", str(order, "email"));
            payload.addProperty("customer_name", str(order, "firstname") + " " + str(order, "lastname"));
            payload.addProperty("customer_reference", checkoutId);
            payload.addProperty("currency", s.currency);
            payload.addProperty("display_currency_iso", s.currency);
            payload.addProperty("language", s.language);
            payload.addProperty("default_lang", s.language);
            payload.addProperty("mobile_country_code", "+965");
            payload.addProperty("payment_gateway", "KNET");
            payload.addProperty("category", "");
            payload.addProperty("api_password", "");
            payload.addProperty("fail_url", st.url() + "payment/return?checkout_id=" + checkoutId);
            payload.add("address", address);
            payload.add("tags", new JsonArray());
            JsonObject cybefen = new JsonObject();
            cybefen.addProperty("test_mode", true);
            cybefen.addProperty("api_key", "");
            cybefen.add("payload", payload);
            next.add("cybefen_v2", cybefen);
        }
        JsonObject out = ok("");
        out.add("continue", next);
        return out;
    }

    private JsonArray totalTexts(StoreServer.Session s, JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("totals")) {
            JsonObject row = new JsonObject();
            row.addProperty("title", str(e.getAsJsonObject(), "title"));
            row.addProperty("text", st.money(e.getAsJsonObject().get("value").getAsDouble(), s));
            out.add(row);
        }
        return out;
    }

    /**
     * Places the confirmed order: cash on delivery and bank transfer at once (pending), a gateway
     * payment only when the gateway reports its checkout paid (processing). Stock, voucher and
     * points are taken, the cart is emptied.
     */
    private JsonObject confirmOrder(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject order = s.pendingOrder;
        if (order == null) {
            JsonObject out = st.error(s, "order_missing");
            out.addProperty("redirect", "cart");
            return out;
        }
        JsonObject problem = checkoutProblem(s);
        if (problem != null) return problem;
        // The method is the one confirmed; the store asks the gateway about its own checkout id.
        boolean plain = PLAIN_PAYMENTS.contains(str(order, "payment_code"));
        if (!plain) {
            JsonObject status = gatewayStatus(s, str(order, "checkout_id"));
            if (status.get("error").getAsInt() == 1) return status;
        }
        order.addProperty("order_id", StoreServer.nextId(st.orders, "order_id", 1));
        order.addProperty("date_added", StoreServer.today());
        order.addProperty("status_id", plain ? "1" : "2");
        for (Line line : lines(s)) {
            line.product.addProperty("quantity", line.product.get("quantity").getAsInt() - line.quantity);
            for (JsonObject v : line.values) v.addProperty("quantity", v.get("quantity").getAsInt() - line.quantity);
            line.product.addProperty("sales", line.product.get("sales").getAsInt() + line.quantity);
        }
        JsonObject customer = st.customer(s);
        for (JsonElement e : order.getAsJsonArray("totals")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "code").equals("voucher")) {
                JsonObject voucher = voucher(str(order, "voucher"));
                voucher.addProperty("amount", Math.max(0, voucher.get("amount").getAsDouble() + t.get("value").getAsDouble()));
            }
        }
        if (order.get("reward").getAsInt() > 0) {
            JsonObject used = new JsonObject();
            used.addProperty("date_added", StoreServer.today());
            used.addProperty("description", st.message(s, "reward_used") + " #" + str(order, "order_id"));
            used.addProperty("points", -order.get("reward").getAsInt());
            array(customer, "reward").add(used);
        }
        st.orders.add(order);
        st.saveCart(s, new ArrayList<>());
        s.coupon = s.voucher = s.shippingMethod = s.paymentMethod = null;
        s.reward = 0;
        s.comment = "";
        s.pendingOrder = null;
        JsonObject success = new JsonObject();
        success.addProperty("heading_title", st.message(s, "order_placed"));
        success.addProperty("text_message", st.message(s, "order_placed_text") + " #" + str(order, "order_id"));
        JsonObject out = ok(st.message(s, "order_placed"));
        out.add("success", success);
        out.addProperty("order_id", str(order, "order_id"));
        return out;
    }

    // ---------------------------------------------------------------- orders and returns

    private JsonObject customerOrder(JsonObject customer, String orderId) {
        for (JsonObject o : st.orders) {
            if (str(o, "order_id").equals(orderId) && str(o, "customer_id").equals(str(customer, "id"))) return o;
        }
        return null;
    }

    private String status(StoreServer.Session s, JsonObject order) {
        return st.text(obj(st.data, "order_statuses").get(str(order, "status_id")), s);
    }

    private JsonObject orders(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        List<JsonObject> mine = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) if (str(st.orders.get(i), "customer_id").equals(str(customer, "id"))) mine.add(st.orders.get(i));
        int from = (Math.max(1, Catalog.number(call.param("page"), 1)) - 1) * 10;
        JsonArray list = new JsonArray();
        for (JsonObject o : mine.subList(Math.min(from, mine.size()), Math.min(mine.size(), from + 10))) {
            int count = 0;
            for (JsonElement p : o.getAsJsonArray("products")) count += p.getAsJsonObject().get("quantity").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("order_id", str(o, "order_id"));
            item.addProperty("name", str(o, "firstname") + " " + str(o, "lastname"));
            item.addProperty("status", status(s, o));
            item.addProperty("date_added", str(o, "date_added"));
            item.addProperty("products", count);
            item.addProperty("total", st.money(o.get("total").getAsDouble(), s));
            list.add(item);
        }
        JsonObject out = ok("");
        out.add("orders", list);
        out.addProperty("total", mine.size());
        return out;
    }

    private JsonObject orderInfo(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        JsonObject o = customerOrder(customer, call.param("order_id"));
        if (o == null) return st.error(s, "order_unknown");
        JsonObject out = ok("");
        out.addProperty("order_id", str(o, "order_id"));
        out.addProperty("date_added", str(o, "date_added"));
        out.addProperty("status", status(s, o));
        JsonObject billTo = o.getAsJsonObject("payment_address");
        out.addProperty("payment_firstname", str(billTo, "firstname"));
        out.addProperty("payment_lastname", str(billTo, "lastname"));
        out.addProperty("payment_city", str(billTo, "city"));
        out.addProperty("payment_country", str(billTo, "country"));
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"product_id", "name", "model", "quantity"}) item.addProperty(key, str(p, key));
            item.addProperty("price", st.money(p.get("price").getAsDouble(), s));
            item.addProperty("total", st.money(p.get("price").getAsDouble() * p.get("quantity").getAsInt(), s));
            products.add(item);
        }
        out.add("products", products);
        out.add("totals", totalTexts(s, o));
        return out;
    }

    private JsonObject returnForm(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        JsonObject o = customerOrder(customer, call.param("order_id"));
        if (o == null) return st.error(s, "order_unknown");
        JsonObject product = null;
        for (JsonElement p : o.getAsJsonArray("products")) if (str(p.getAsJsonObject(), "product_id").equals(call.param("product_id"))) product = p.getAsJsonObject();
        if (product == null) return st.error(s, "product_unknown");
        JsonObject out = ok("");
        out.addProperty("order_id", str(o, "order_id"));
        out.addProperty("date_ordered", str(o, "date_added"));
        for (String key : new String[]{"firstname", "lastname", "email", "telephone"}) out.addProperty(key, str(o, key));
        out.addProperty("product", str(product, "name"));
        JsonArray reasons = new JsonArray();
        for (JsonElement r : st.data.getAsJsonArray("return_reasons")) {
            JsonObject reason = new JsonObject();
            reason.addProperty("return_reason_id", str(r.getAsJsonObject(), "id"));
            reason.addProperty("name", st.text(r.getAsJsonObject().get("name"), s));
            reasons.add(reason);
        }
        out.add("return_reasons", reasons);
        return out;
    }

    private JsonObject addReturn(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        JsonObject o = customerOrder(customer, call.param("order_id").trim());
        if (o == null) return st.error(s, "order_unknown");
        JsonObject product = null;
        for (JsonElement p : o.getAsJsonArray("products")) if (str(p.getAsJsonObject(), "name").equalsIgnoreCase(call.param("product").trim())) product = p.getAsJsonObject();
        if (product == null) return st.error(s, "return_product");
        int quantity = Catalog.number(call.param("quantity"), 0);
        JsonObject reason = null;
        for (JsonElement r : st.data.getAsJsonArray("return_reasons")) if (str(r.getAsJsonObject(), "id").equals(call.param("return_reason_id"))) reason = r.getAsJsonObject();
        String problem = call.param("firstname").trim().isEmpty() ? "field_firstname"
                : call.param("lastname").trim().isEmpty() ? "field_lastname"
                : !StoreServer.EMAIL.matcher(call.param("email").trim()).matches() ? "email_invalid"
                : call.param("telephone").trim().length() < 3 ? "field_telephone"
                : quantity < 1 || quantity > product.get("quantity").getAsInt() ? "return_quantity"
                : reason == null ? "return_reason" : null;
        if (problem != null) return st.error(s, problem);
        JsonObject r = new JsonObject();
        r.addProperty("return_id", StoreServer.nextId(st.returns, "return_id", 1));
        r.addProperty("customer_id", str(customer, "id"));
        r.addProperty("order_id", str(o, "order_id"));
        r.addProperty("date_ordered", str(o, "date_added"));
        r.addProperty("date_added", StoreServer.today());
        for (String key : new String[]{"firstname", "lastname", "email", "telephone", "comment"}) r.addProperty(key, call.param(key).trim());
        r.addProperty("product", str(product, "name"));
        r.addProperty("model", str(product, "model"));
        r.addProperty("quantity", quantity);
        r.addProperty("reason_id", str(reason, "id"));
        r.addProperty("opened", call.param("opened").equals("1"));
        st.returns.add(r);
        return ok(st.message(s, "return_added"));
    }

    private JsonObject returns(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        JsonArray list = new JsonArray();
        for (int i = st.returns.size() - 1; i >= 0; i--) {
            JsonObject r = st.returns.get(i);
            if (!str(r, "customer_id").equals(str(customer, "id"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("return_id", str(r, "return_id"));
            item.addProperty("order_id", str(r, "order_id"));
            item.addProperty("name", str(r, "firstname") + " " + str(r, "lastname"));
            item.addProperty("status", st.message(s, "return_pending"));
            item.addProperty("date_added", str(r, "date_added"));
            list.add(item);
        }
        JsonObject out = ok("");
        out.add("returnData", list);
        return out;
    }

    private JsonObject returnInfo(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        for (JsonObject r : st.returns) {
            if (!str(r, "return_id").equals(call.param("return_id")) || !str(r, "customer_id").equals(str(customer, "id"))) continue;
            JsonObject out = ok("");
            for (String key : new String[]{"return_id", "order_id", "date_added", "date_ordered", "product", "model", "quantity", "comment"}) out.addProperty(key, str(r, key));
            for (JsonElement reason : st.data.getAsJsonArray("return_reasons")) {
                if (str(reason.getAsJsonObject(), "id").equals(str(r, "reason_id"))) out.addProperty("reason", st.text(reason.getAsJsonObject().get("name"), s));
            }
            out.addProperty("opened", st.message(s, r.get("opened").getAsBoolean() ? "yes" : "no"));
            out.addProperty("action", "");
            JsonObject history = new JsonObject();
            history.addProperty("date_added", str(r, "date_added"));
            history.addProperty("status", st.message(s, "return_pending"));
            history.addProperty("comment", str(r, "comment"));
            JsonArray histories = new JsonArray();
            histories.add(history);
            out.add("histories", histories);
            return out;
        }
        return st.error(s, "return_unknown");
    }

    /** An error answer with a composed message. */
    private static JsonObject fail(String message) {
        JsonObject out = ok(message);
        out.addProperty("error", 1);
        return out;
    }
}
