/*
 * Holds one recently viewed product as a Room row keyed by productId, so saving the same product
 * again overwrites its earlier row. Every other column is nullable. Defaults such as rating "0",
 * isInStock and available true and the other flags false only fill fields a caller leaves unset.
 */
package lorvilia.opencart.mobikul.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A product the customer opened; the home page lists them under "recently viewed". */
@Entity(tableName = "recentViewed")
class RecentViewedEntity {
    @PrimaryKey
    @JvmField var productId: String = ""
    @JvmField var name: String? = null
    @JvmField var thumb: String? = null
    @JvmField var image: String? = null
    @JvmField var price: String? = null
    @JvmField var special: String? = null
    @JvmField var specialPrice: String? = null
    @JvmField var formattedSpecial: String? = null
    @JvmField var description: String? = null
    @JvmField var hasOption: Boolean? = false
    @JvmField var isInStock: Boolean? = true
    @JvmField var available: Boolean? = true
    @JvmField var isInWishlist: Boolean? = false
    @JvmField var isNew: Boolean? = false
    @JvmField var isFeatured: Boolean? = false
    @JvmField var link: String? = null
    @JvmField var sku: String? = ""
    @JvmField var model: String? = null
    @JvmField var tag: String? = null
    @JvmField var rating: String? = "0"
    @JvmField var tax: String? = null
    @JvmField var reviews: String? = null
    /**
     * Room takes the column name from the field, so renaming domiantColor renames the column.
     */
    @JvmField var domiantColor: String? = null
}
