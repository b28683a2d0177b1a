/*
 * Serializes a home-page data model to JSON, reusing one Gson instance across calls.
 */
package lorvilia.opencart.mobikul;

import com.google.gson.Gson;

import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public final class JsonSerializer {

    private final Gson gson = new Gson();




    public final String toJson(HomeDataModel data) {
        return this.gson.toJson(data);
    }
}
