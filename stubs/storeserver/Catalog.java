/*
 * Stand-in for the store's server (not available), catalogue part: category and brand product
 * lists with sort, filter and paging, specials and latest products, search suggestions, product
 * pages with options, images and reviews, information pages and the customer's wishlist.
 * Registered by StoreServer; answers are computed from its data file and live state.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static storeserver.StoreServer.array;
import static storeserver.StoreServer.obj;
import static storeserver.StoreServer.ok;
import static storeserver.StoreServer.str;

/**
 * Maps each catalogue, information and wishlist route to a handler through register, which must
 * run before StoreServer can answer those routes; each handler reads the Call's parameters and
 * session and returns a JSON answer built with ok, StoreServer's error or listAnswer. The
 * category, brand, search, product and special lists gather products through
 * StoreServer.productsFrom and pass them to listAnswer. listAnswer keeps products carrying any of
 * the comma-separated filter ids, sorts them with sortOrder, and pages them with a limit clamped
 * to 1–100 (20 by default). It offers only filter values that occur on at least one gathered
 * product, whether or not that product passes the filter. Ratings on list cards, product pages and
 * the rating sort all come from reviewsOf, which scans the data file's reviews on each call.
 */
final class Catalog {
    private final StoreServer st;

    Catalog(StoreServer server) {
        this.st = server;
    }

    void register() {
        st.put("catalog/productCategory", this::productCategory);
        st.put("catalog/getProducts", this::products);
        st.put("catalog/getSpecialProducts", this::specialProducts);
        st.put("catalog/searchSuggest", this::searchSuggest);
        st.put("catalog/getProduct", this::product);
        st.put("catalog/getReviews", this::reviews);
        st.put("information/getInformation", this::information);
        st.put("wishlist/addToWishlist", this::toggleWishlist);
        st.put("wishlist/getWishlist", this::wishlist);
    }

    // ---------------------------------------------------------------- lists

    private JsonObject productCategory(StoreServer.Call call) {
        String path = call.param("path");
        // The product list screen also asks by "product-<home section id>" (all of the section's
        // source), "manufacturer-<brand id>" or "search-<words>".
        if (path.startsWith("product-")) {
            for (JsonElement e : st.data.getAsJsonArray("product_sections")) {
                if (str(e.getAsJsonObject(), "id").equals(path.substring(8))) return listAnswer(call, st.productsFrom(str(e.getAsJsonObject(), "source"), 0));
            }
            return st.error(call.session, "list_unknown");
        }
        if (path.startsWith("manufacturer-") || path.startsWith("search-")) {
            boolean brand = path.startsWith("manufacturer-");
            String key = path.substring(path.indexOf('-') + 1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : st.productsFrom("latest", 0)) {
                if (brand ? str(p, "manufacturer_id").equals(key) : matches(p, key)) found.add(p);
            }
            return listAnswer(call, found);
        }
        String id = path.substring(path.lastIndexOf('_') + 1);
        if (!st.subtree(id).contains(id)) return st.error(call.session, "category_unknown");
        return listAnswer(call, st.productsFrom("category:" + id, 0));
    }

    /** A brand's products (all brands when blank), narrowed by the search words. */
    private JsonObject products(StoreServer.Call call) {
        String brand = call.param("manufacturer_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : st.productsFrom("latest", 0)) {
            if ((brand.isEmpty() || str(p, "manufacturer_id").equals(brand)) && matches(p, call.param("search"))) found.add(p);
        }
        found.sort(Comparator.comparing(p -> str(p, "id")));
        return listAnswer(call, found);
    }

    private JsonObject specialProducts(StoreServer.Call call) {
        String type = call.param("type");
        String source = type.equals("offer_products") ? "special" : type.equals("latest_products") ? "latest" : null;
        if (source == null) return st.error(call.session, "list_unknown");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : st.productsFrom(source, 0)) if (matches(p, call.param("search"))) found.add(p);
        JsonObject categoryData = listAnswer(call, found).getAsJsonObject("categoryData");
        JsonObject out = ok("");
        out.add("products", categoryData.get("products"));
        out.add("product_total", categoryData.get("product_total"));
        out.add("sorts", categoryData.get("sorts"));
        return out;
    }

    /** Filters ([filter]: ids, any of them), sorts and pages [products] into a ProductCategory answer. */
    private JsonObject listAnswer(StoreServer.Call call, List<JsonObject> products) {
        StoreServer.Session s = call.session;
        Set<String> filters = new HashSet<>();
        for (String f : call.param("filter").split(",")) if (!f.trim().isEmpty()) filters.add(f.trim());
        Set<String> present = new LinkedHashSet<>();
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject p : products) {
            boolean match = filters.isEmpty();
            for (JsonElement f : array(p, "filters")) {
                present.add(f.getAsString());
                if (filters.contains(f.getAsString())) match = true;
            }
            if (match) kept.add(p);
        }
        Comparator<JsonObject> order = sortOrder(s, call.param("sort"));
        if (order != null) {
            if (call.param("order").equalsIgnoreCase("DESC")) order = order.reversed();
            kept.sort(order);
        }
        int limit = Math.max(1, Math.min(100, number(call.param("limit"), 20)));
        int page = Math.max(1, number(call.param("page"), 1));
        int from = Math.min(kept.size(), (page - 1) * limit);
        List<JsonObject> shown = kept.subList(from, Math.min(kept.size(), from + limit));

        JsonArray items = st.cards(s, shown);
        for (int i = 0; i < shown.size(); i++) {
            JsonObject p = shown.get(i);
            JsonObject item = items.get(i).getAsJsonObject();
            item.addProperty("description", plain(st.text(p.get("description"), s)));
            item.addProperty("rating", rating(str(p, "id")));
            item.addProperty("tax", item.get("special").getAsString().isEmpty() ? item.get("price").getAsString() : item.get("special").getAsString());
            item.addProperty("in_stock", p.get("quantity").getAsInt() > 0);
        }
        JsonArray groups = new JsonArray();
        for (JsonElement g : st.data.getAsJsonArray("filter_groups")) {
            JsonArray values = new JsonArray();
            for (JsonElement f : g.getAsJsonObject().getAsJsonArray("filters")) {
                if (!present.contains(str(f.getAsJsonObject(), "id"))) continue;
                JsonObject value = new JsonObject();
                value.addProperty("filter_id", str(f.getAsJsonObject(), "id"));
                value.addProperty("name", st.text(f.getAsJsonObject().get("name"), s));
                values.add(value);
            }
            if (values.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("name", st.text(g.getAsJsonObject().get("name"), s));
            group.add("filter", values);
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("products", items);
        data.addProperty("product_total", String.valueOf(kept.size()));
        data.add("sorts", sorts(s));
        JsonObject module = new JsonObject();
        module.add("filter_groups", groups);
        JsonObject out = ok("");
        out.add("categoryData", data);
        out.add("moduleData", module);
        return out;
    }

    private static final String[][] SORTS = {
            {"p.sort_order", "ASC", "sort_default"}, {"pd.name", "ASC", "sort_name_asc"}, {"pd.name", "DESC", "sort_name_desc"},
            {"p.price", "ASC", "sort_price_asc"}, {"p.price", "DESC", "sort_price_desc"}, {"rating", "DESC", "sort_rating"},
            {"p.date_added", "DESC", "sort_newest"}};

    private JsonArray sorts(StoreServer.Session s) {
        JsonArray out = new JsonArray();
        for (String[] sort : SORTS) {
            JsonObject item = new JsonObject();
            item.addProperty("text", st.message(s, sort[2]));
            item.addProperty("value", sort[0]);
            item.addProperty("order", sort[1]);
            out.add(item);
        }
        return out;
    }

    /** Ascending order for a sort key, or null to keep the list's own order. */
    private Comparator<JsonObject> sortOrder(StoreServer.Session s, String key) {
        switch (key) {
            case "pd.name":
                return Comparator.comparing(p -> st.text(p.get("name"), s).toLowerCase(Locale.ROOT));
            case "p.price":
                return Comparator.comparingDouble(Catalog::unitPrice);
            case "rating":
                return Comparator.comparingDouble(p -> averageRating(str(p, "id")));
            case "p.model":
                return Comparator.comparing(p -> str(p, "model"));
            case "p.date_added":
                return Comparator.comparing(p -> str(p, "date_added"));
            default:
                return null;
        }
    }

    /** The price a buyer pays today without options: the special when one runs. */
    static double unitPrice(JsonObject p) {
        Double special = StoreServer.activeSpecial(p);
        return special != null ? special : p.get("price").getAsDouble();
    }

    /** True when every word of [search] is in the product's name (any language) or model. */
    private static boolean matches(JsonObject p, String search) {
        String haystack = (p.get("name").toString() + " " + str(p, "model")).toLowerCase(Locale.ROOT);
        for (String word : search.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!word.isEmpty() && !haystack.contains(word)) return false;
        }
        return true;
    }

    private JsonObject searchSuggest(StoreServer.Call call) {
        JsonArray found = new JsonArray();
        if (!call.param("search").trim().isEmpty()) {
            for (JsonObject p : st.productsFrom("bestseller", 0)) {
                if (!matches(p, call.param("search")) || found.size() == 10) continue;
                JsonObject item = new JsonObject();
                item.addProperty("product_id", str(p, "id"));
                item.addProperty("name", st.text(p.get("name"), call.session));
                found.add(item);
            }
        }
        JsonObject out = ok("");
        out.add("searchData", found);
        return out;
    }

    // ---------------------------------------------------------------- product page

    private JsonObject product(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject p = st.productById(call.param("product_id"));
        if (p == null) return st.error(s, "product_unknown");
        String id = str(p, "id");
        double price = p.get("price").getAsDouble();
        Double special = StoreServer.activeSpecial(p);
        int quantity = p.get("quantity").getAsInt();
        JsonObject out = ok("");
        out.addProperty("product_id", id);
        out.addProperty("name", st.text(p.get("name"), s));
        out.addProperty("description", st.text(p.get("description"), s));
        out.addProperty("thumb", st.image(str(p, "image")));
        JsonArray images = new JsonArray();
        JsonArray files = p.has("images") ? p.getAsJsonArray("images") : new JsonArray();
        if (files.size() == 0) files.add(str(p, "image"));
        for (JsonElement file : files) {
            JsonObject image = new JsonObject();
            image.addProperty("thumb", st.image(file.getAsString()));
            image.addProperty("popup", st.image(file.getAsString()));
            images.add(image);
        }
        out.add("images", images);
        out.addProperty("price", st.money(price, s));
        out.addProperty("special", special == null ? "" : st.money(special, s));
        out.addProperty("formatted_special", special == null ? "" : st.money(special, s));
        out.addProperty("tax", st.money(special == null ? price : special, s));
        out.addProperty("reward", p.has("points") ? p.get("points").getAsString() : "");
        out.addProperty("stock", quantity > 0 ? st.message(s, "in_stock") : st.message(s, "out_of_stock"));
        out.addProperty("outOfstock", quantity <= 0);
        out.addProperty("quantity", String.valueOf(quantity));
        out.addProperty("model", str(p, "model"));
        out.addProperty("manufacturer", manufacturerName(str(p, "manufacturer_id")));
        out.addProperty("rating", rating(id));
        out.addProperty("reviews", String.valueOf(reviewsOf(id).size()));
        out.addProperty("seo", "");
        out.addProperty("wishlist_status", st.inWishlist(s, id));
        out.addProperty("isCart", st.inCart(s, id));
        String end = special == null ? "" : str(obj(p, "special"), "date_end");
        out.addProperty("is_special_period", !end.isEmpty());
        JsonObject period = new JsonObject();
        period.addProperty("up_time_sec", end.isEmpty() ? 0
                : (int) Math.min(Integer.MAX_VALUE, LocalDateTime.now().until(LocalDate.parse(end).plusDays(1).atStartOfDay(), ChronoUnit.SECONDS)));
        out.add("special_period", period);
        JsonArray options = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject option = new JsonObject();
            option.addProperty("product_option_id", str(o, "option_id"));
            option.addProperty("option_id", str(o, "option_id"));
            option.addProperty("name", st.text(o.get("name"), s));
            option.addProperty("type", str(o, "type"));
            option.addProperty("required", o.get("required").getAsBoolean());
            JsonArray values = new JsonArray();
            for (JsonElement v : o.getAsJsonArray("values")) {
                JsonObject value = new JsonObject();
                double extra = v.getAsJsonObject().get("price").getAsDouble();
                value.addProperty("product_option_value_id", str(v.getAsJsonObject(), "id"));
                value.addProperty("name", st.text(v.getAsJsonObject().get("name"), s));
                value.addProperty("price", extra == 0 ? "" : "+" + st.money(extra, s));
                value.addProperty("quantity", str(v.getAsJsonObject(), "quantity"));
                value.add("images", new JsonArray());
                values.add(value);
            }
            option.add("product_option_value", values);
            options.add(option);
        }
        out.add("options", options);
        return out;
    }

    private String manufacturerName(String id) {
        for (JsonElement m : st.data.getAsJsonArray("manufacturers")) {
            if (str(m.getAsJsonObject(), "id").equals(id)) return str(m.getAsJsonObject(), "name");
        }
        return "";
    }

    /** The product's reviews, newest first. */
    List<JsonObject> reviewsOf(String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement r : st.data.getAsJsonArray("reviews")) {
            if (str(r.getAsJsonObject(), "product_id").equals(productId)) out.add(r.getAsJsonObject());
        }
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "date_added")).reversed());
        return out;
    }

    private double averageRating(String productId) {
        List<JsonObject> reviews = reviewsOf(productId);
        double sum = 0;
        for (JsonObject r : reviews) sum += r.get("rating").getAsInt();
        return reviews.isEmpty() ? 0 : sum / reviews.size();
    }

    private int rating(String productId) {
        return (int) Math.round(averageRating(productId));
    }

    private JsonObject reviews(StoreServer.Call call) {
        if (st.productById(call.param("product_id")) == null) return st.error(call.session, "product_unknown");
        List<JsonObject> all = reviewsOf(call.param("product_id"));
        int limit = Math.max(1, number(call.param("limit"), 10));
        int from = Math.min(all.size(), (Math.max(1, number(call.param("page"), 1)) - 1) * limit);
        JsonObject out = ok("");
        out.add("reviews", reviewItems(all.subList(from, Math.min(all.size(), from + limit))));
        out.addProperty("total", String.valueOf(all.size()));
        return out;
    }

    static JsonArray reviewItems(List<JsonObject> reviews) {
        JsonArray out = new JsonArray();
        for (JsonObject r : reviews) {
            JsonObject item = new JsonObject();
            for (String key : Arrays.asList("author", "text", "rating", "date_added")) item.add(key, r.get(key));
            out.add(item);
        }
        return out;
    }

    private JsonObject information(StoreServer.Call call) {
        for (JsonElement e : st.data.getAsJsonArray("information")) {
            JsonObject page = e.getAsJsonObject();
            if (!str(page, "id").equals(call.param("information_id"))) continue;
            JsonObject out = ok("");
            out.addProperty("title", st.text(page.get("title"), call.session));
            out.addProperty("description", st.text(page.get("description"), call.session));
            return out;
        }
        return st.error(call.session, "page_unknown");
    }

    // ---------------------------------------------------------------- wishlist

    private JsonObject toggleWishlist(StoreServer.Call call) {
        JsonObject customer = st.customer(call.session);
        if (customer == null) return st.error(call.session, "login_required");
        JsonObject p = st.productById(call.param("product_id"));
        if (p == null) return st.error(call.session, "product_unknown");
        JsonArray wishlist = array(customer, "wishlist");
        boolean had = st.inWishlist(call.session, str(p, "id"));
        if (had) {
            for (int i = wishlist.size() - 1; i >= 0; i--) if (wishlist.get(i).getAsString().equals(str(p, "id"))) wishlist.remove(i);
        } else {
            wishlist.add(str(p, "id"));
        }
        JsonObject out = ok(st.message(call.session, had ? "wishlist_removed" : "wishlist_added"));
        out.addProperty("status", !had);
        return out;
    }

    private JsonObject wishlist(StoreServer.Call call) {
        StoreServer.Session s = call.session;
        JsonObject customer = st.customer(s);
        if (customer == null) return st.error(s, "login_required");
        JsonArray items = new JsonArray();
        for (JsonElement id : array(customer, "wishlist")) {
            JsonObject p = st.productById(id.getAsString());
            if (p == null) continue;
            JsonObject card = st.cards(s, List.of(p)).get(0).getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : Arrays.asList("product_id", "name", "thumb", "price", "formatted_special", "hasOption", "dominant_color", "isAr", "isCart", "quantity")) {
                item.add(key, card.get(key));
            }
            // the app tests the special as a number and shows formatted_special
            Double special = StoreServer.activeSpecial(p);
            item.addProperty("special", special == null ? "0" : String.valueOf(special));
            item.addProperty("model", str(p, "model"));
            item.addProperty("stock", p.get("quantity").getAsInt() > 0 ? st.message(s, "in_stock") : st.message(s, "out_of_stock"));
            items.add(item);
        }
        // an empty wishlist is told by a message and no list
        if (items.size() == 0) return ok(st.message(s, "wishlist_empty"));
        JsonObject out = ok("");
        out.add("wishlistData", items);
        return out;
    }

    // ---------------------------------------------------------------- values

    static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** [html] as plain text. */
    static String plain(String html) {
        return html.replaceAll("<[^>]*>", "").trim();
    }
}
