/*
 * Gson model of a response whose "track" array fills tracks, read through getTrack; the list stays
 * null if the key is absent.
 */
package lorvilia.opencart.mobikul.deliveryboy.tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

public final class TrackingModel extends BaseModel {
    @SerializedName("track")
    @Expose
    private ArrayList<TrackItem> tracks;

    public final ArrayList<TrackItem> getTrack() {
        return tracks;
    }
}
