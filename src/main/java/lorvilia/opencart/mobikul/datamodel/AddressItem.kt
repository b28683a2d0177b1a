package lorvilia.opencart.mobikul.datamodel

/**
 * A saved address offered in the checkout's address sheet. [subtitle] reads
 * "address1 ,city ,zone ,country"; [fragmentTag] names the checkout step that asked for it.
 */
class AddressItem(
    val title: String,
    val subtitle: String,
    val lastName: String?,
    val fragmentTag: String,
    val postcode: String?,
    val addressId: String?,
    val zone: String?
) {
    val firstName: String get() = if (lastName.isNullOrEmpty()) title else title.removeSuffix(" $lastName")
    val address1: String get() = subtitle.split(" ,")[0]
    val city: String get() = subtitle.split(" ,").getOrElse(1) { "" }
    val footer: String get() = listOf(zone, postcode).filter { !it.isNullOrBlank() }.joinToString(" - ")
}
