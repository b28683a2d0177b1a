/*
 * Stores a link, image URL and dominant colour; the title is taken but not stored.
 */
package lorvilia.opencart.mobikul.datamodel

class RightNavAdapterModel(title: String, var link: String?, var imageUrl: String?, var dominantColor: String?) {
    init {
        val message = "RightNavAdapterModel:----------> $title"
    }

    // The title is not kept.
    fun setTitle(title: String?) {}
}
