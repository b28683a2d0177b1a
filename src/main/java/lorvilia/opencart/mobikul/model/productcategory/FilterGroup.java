/*
 * A named group of filters that Gson fills from JSON, each entry a nested Filter with its id and
 * name. Both classes are read-only from outside: the fields are private, with getters but no
 * setters, so the values come only from deserialization.
 */
package lorvilia.opencart.mobikul.model.productcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FilterGroup {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("filter")
    @Expose
    private List<Filter> filter;

    public FilterGroup() {
    }

    public final String getName() {
        return this.name;
    }

    public final List<Filter> getFilter() {
        return this.filter;
    }

    public static final class Filter {

        @SerializedName("filter_id")
        @Expose
        private String filterId;

        @SerializedName("name")
        @Expose
        private String name;

        public Filter() {
        }

        public final String getFilterId() {
            return this.filterId;
        }

        public final String getName() {
            return this.name;
        }
    }
}
