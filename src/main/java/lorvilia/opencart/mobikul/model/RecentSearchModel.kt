package lorvilia.opencart.mobikul.model

/** A recent search shown on the search screen (built from a roomdatabase.RecentSearchEntity). */
class RecentSearchModel(
    var productId: String?,
    var prouductName: String?,
    var productImage: String?,
    var price: String?,
    var specialPrice: String?,
    var hasOption: Boolean
)
