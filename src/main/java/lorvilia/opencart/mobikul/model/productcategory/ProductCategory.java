/*
 * Holds one category page that Gson fills: categoryData carries the products, the product total
 * and the sort choices, and moduleData carries the filter groups. Either nested object is null
 * when its key is missing. A caller reading the products must therefore check both categoryData
 * and the list itself.
 */
package lorvilia.opencart.mobikul.model.productcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/**
 * One page of a category's products, with its sort choices and filter groups.
 */
public final class ProductCategory extends BaseModel {

    @SerializedName("categoryData")
    @Expose
    private CategoryData categoryData;

    @SerializedName("moduleData")
    @Expose
    private ModuleData moduleData;

    public ProductCategory() {
    }

    public final CategoryData getCategoryData() {
        return this.categoryData;
    }

    public final ModuleData getModuleData() {
        return this.moduleData;
    }

    public static final class CategoryData {

        @SerializedName("products")
        @Expose
        private List<Product> products;

        /**
         * The total is text and starts as "0", so a page without product_total still reads as
         * zero. A caller must parse it before comparing it with the list size.
         */
        @SerializedName("product_total")
        @Expose
        private String productTotal = "0";

        @SerializedName("sorts")
        @Expose
        private List<Sort> sorts;

        public CategoryData() {
        }

        public final List<Product> getProducts() {
            return this.products;
        }

        public final String getProductTotal() {
            return this.productTotal;
        }

        public final List<Sort> getSorts() {
            return this.sorts;
        }
    }

    public static final class ModuleData {

        @SerializedName("filter_groups")
        @Expose
        private List<FilterGroup> filterGroups;

        public ModuleData() {
        }

        public final List<FilterGroup> getFilterGroups() {
            return this.filterGroups;
        }
    }
}
