package lorvilia.opencart.mobikul.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A product picked from the search suggestions, shown again under "recent searches". */
@Entity(tableName = "recentSearch")
class SearchEntity {
    @PrimaryKey
    @JvmField var productId: String = ""
    @JvmField var name: String? = null
    @JvmField var image: String? = null
    @JvmField var price: String? = null
    @JvmField var specialPrice: String? = null
    @JvmField var hasOption: Boolean = false
}

/** The search screen's name for [SearchEntity]. */
typealias RecentSearchEntity = SearchEntity
