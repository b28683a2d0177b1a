/*
 * A Parcelable banner or image entry with a title, image URL, link and dominant color. Android
 * passes it between components by calling writeToParcel and then rebuilding it through CREATOR and
 * the Parcel constructor.
 */
package lorvilia.opencart.mobikul.datamodel

import android.os.Parcel
import android.os.Parcelable

class ImageItem : Parcelable {

    var title: String? = null
    var imgUrl: String? = null
    var link: String
    var dominantColor: String? = null

    constructor(title: String, imgUrl: String, link: String, dominantColor: String?) {
        this.title = title
        this.imgUrl = imgUrl
        this.link = link
        this.dominantColor = dominantColor
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing the order in one
     * place and not the other would put values into the wrong fields.
     */
    protected constructor(`in`: Parcel) {
        title = `in`.readString()
        imgUrl = `in`.readString()
        // link is non-null, so a parcel that holds a null link throws here.
        link = `in`.readString()!!
        dominantColor = `in`.readString()

    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imgUrl)
        dest.writeString(link)
        dest.writeString(dominantColor)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageItem> = object : Parcelable.Creator<ImageItem> {
            override fun createFromParcel(`in`: Parcel): ImageItem {
                return ImageItem(`in`)
            }

            override fun newArray(size: Int): Array<ImageItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
