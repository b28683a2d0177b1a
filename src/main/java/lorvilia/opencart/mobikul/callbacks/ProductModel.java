/*
 * Declares read-only accessors for a product's details: text values such as name, price, special
 * price, stock, SKU, model, weight, image, thumb and URL, plus a Double rating, a list of tags and
 * options typed as Constants. The class has no fields, setters or constructor, so it keeps no
 * state of its own.
 */
package lorvilia.opencart.mobikul.callbacks;

import java.util.List;

public final class ProductModel {

    public final String getStock() {
        throw null;
    }

    public final String getName() {
        throw null;
    }

    public final String getPrice() {
        throw null;
    }

    public final String getModel() {
        throw null;
    }

    public final Double getRating() {
        throw null;
    }

    public final String getDescription() {
        throw null;
    }

    public final String getSku() {
        throw null;
    }

    public final String getImage() {
        throw null;
    }

    public final List<Object> getTags() {
        throw null;
    }

    public final String getSpecialPrice() {
        throw null;
    }

    public final String getThumb() {
        throw null;
    }

    public final String getUrl() {
        throw null;
    }

    public final String getWeight() {
        throw null;
    }

    public final Constants getOptions() {
        throw null;
    }
}
