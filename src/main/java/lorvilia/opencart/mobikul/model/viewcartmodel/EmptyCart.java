/*
 * Holds a cart section with a title, a display string, a section id and a product list, as Gson
 * reads it from the server.
 */
package lorvilia.opencart.mobikul.model.viewcartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EmptyCart {

    /**
     * Has no default, so it stays null when the key is absent.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products;

    /**
     * Starts at 0, and title and display start as empty strings, so they read non-null after
     * construction unless a setter or the JSON supplies null.
     */
    @SerializedName("section_id")
    @Expose
    private Integer section_id = 0;

    @SerializedName("title")
    @Expose
    private String title = "";

    @SerializedName("display")
    @Expose
    private String display = "";

    public EmptyCart() {
    }

    public final String getDisplay() {
        return this.display;
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final Integer getSection_id() {
        return this.section_id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDisplay(String display) {
        this.display = display;
    }

    public final void setProducts(List<Product> products) {
        this.products = products;
    }

    public final void setSection_id(Integer sectionId) {
        this.section_id = sectionId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
