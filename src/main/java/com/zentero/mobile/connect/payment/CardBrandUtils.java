/*
 * Derives card brand lists and rule arrays from a brand-info JSON object. getThreeDSecureBrands
 * reads the 3-D Secure v2 config, turns each enabled key prefix into a brand, and expands that
 * brand into its family through relatedBrands. parseRules and copyRules build and duplicate
 * BrandRule arrays, and both return null rather than an empty array when there is nothing to hold.
 */
package com.zentero.mobile.connect.payment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.parcel.JsonUtils;
import com.zentero.mobile.connect.payment.brand.BrandRule;

class CardBrandUtils {

    /**
     * Returns the brand itself first, then its family siblings, so "VISA" gives VISA, VISADEBIT,
     * VISAELECTRON, VPAY. A brand outside all three families gives a one-element list, and the
     * family checks use exact, case-sensitive equals.
     */
    private static List<String> relatedBrands(final String brand) {
        List<String> brands = new ArrayList<>();
        brands.add(brand);
        if (isMasterBrand(brand)) {
            brands.addAll(Arrays.asList("MAESTRO", "MASTERDEBIT"));
        } else if (isVisaBrand(brand)) {
            brands.addAll(Arrays.asList("VISADEBIT", "VISAELECTRON", "VPAY"));
        } else if (isDinersBrand(brand)) {
            brands.add("DISCOVER");
        }
        return brands;
    }

    private static boolean isMasterBrand(final String brand) {
        return brand.equals("MASTER") || brand.equals("MAESTRO") || brand.equals("MASTERDEBIT");
    }

    private static boolean isVisaBrand(final String brand) {
        return brand.equals("VISA") || brand.equals("VISADEBIT") || brand.equals("VISAELECTRON") || brand.equals("VPAY");
    }

    private static boolean isDinersBrand(final String brand) {
        return brand.equals("DINERS") || brand.equals("DISCOVER");
    }

    /*package*/
    static BrandRule[] parseRules(final JSONObject brandInfo, final String rulesKey) throws JSONException {
        // A missing key and an empty array both give null, so callers must treat null as meaning
        // no rules.
        if (brandInfo.has(rulesKey)) {
            final JSONArray jsonRules = brandInfo.getJSONArray(rulesKey);
            int length = jsonRules.length();
            if (length > 0) {
                BrandRule[] rules = new BrandRule[length];
                for (int j = 0; j < length; j++) {
                    rules[j] = BrandRule.fromJson(jsonRules.getJSONObject(j));
                }
                return rules;
            }
        }
        return null;
    }

    /*package*/
    static BrandRule[] copyRules(BrandRule[] rules) {
        if (rules == null) {
            return null;
        }

        BrandRule[] copy = new BrandRule[rules.length];
        for (int i = 0; i < copy.length; i++) {
            // Each element is dereferenced, so a null entry in the array throws
            // NullPointerException.
            copy[i] = rules[i].copy(rules[i]);
        }
        return copy;
    }

    /*package*/
    static String[] getThreeDSecureBrands(final JSONObject brandInfo) throws JSONException {
        List<String> brands = new ArrayList<>();

        if (brandInfo.has("threeDSecureV2Config")) {
            final JSONObject threedsv2 = brandInfo.getJSONObject("threeDSecureV2Config");
            Iterator<String> keys = threedsv2.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key such as "visaThreeDV2" set to true gives the prefix "visa", which is
                // upper-cased to VISA and expanded into its family. Keys without the marker, or
                // whose value is false, are skipped.
                if (key.contains("ThreeDV2") && JsonUtils.getBoolean(threedsv2, key)) {
                    int pos = key.indexOf("ThreeDV2");
                    String brand = key.substring(0, pos).toUpperCase();
                    List<String> relatedBrands = relatedBrands(brand);
                    brands.addAll(relatedBrands);
                }
            }
        }
        // Sorting alphabetically makes the order independent of JSON key order, and an absent
        // config gives an empty array, not null.
        Collections.sort(brands);
        return brands.toArray(new String[0]);
    }
}
