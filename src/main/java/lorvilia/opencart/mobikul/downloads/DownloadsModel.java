/*
 * Gson model of a downloads response: a total count sent as a string, and the list of DownloadItem
 * entries from "downloadData".
 */
package lorvilia.opencart.mobikul.downloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

public final class DownloadsModel extends BaseModel {
    @SerializedName("downloadsTotal")
    @Expose
    private String downloadsTotal;
    @SerializedName("downloadData")
    @Expose
    private ArrayList<DownloadItem> downloadData;

    public final String getDownloadsTotal() {
        return downloadsTotal;
    }

    public final void setDownloadsTotal(String value) {
        downloadsTotal = value;
    }

    public final ArrayList<DownloadItem> getDownloadData() {
        return downloadData;
    }
}
