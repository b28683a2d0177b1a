// Stand-in for the hosted card checkout SDK (com.zentero.mobile.connect; a billing service, not rebuilt):
// a brand rule as the checkout configuration sends it, kept entry by entry.
package com.zentero.mobile.connect.payment.brand;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BrandRule {

    private final Map<String, String> entries;

    private BrandRule(Map<String, String> entries) {
        this.entries = entries;
    }

    public static BrandRule fromJson(JSONObject json) throws JSONException {
        Map<String, String> entries = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            entries.put(key, json.get(key).toString());
        }
        return new BrandRule(entries);
    }

    /** A new rule holding the same entries as the given one. */
    public BrandRule copy(BrandRule rule) {
        return new BrandRule(new LinkedHashMap<>(rule.entries));
    }
}
