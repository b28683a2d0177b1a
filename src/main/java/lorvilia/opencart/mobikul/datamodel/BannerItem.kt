package lorvilia.opencart.mobikul.datamodel

/** A banner: a tap opens [link] as [type] (product, category, manufacturer, custom, ...). */
class BannerItem(
    var image: String?,
    var type: String?,
    var title: String?,
    var link: String?,
    var dominantColor: String?,
    /** Share of the row width in percent. */
    var width: Double
) {
    /** [width] as a fraction of the row: 1.0 for a full-width banner. */
    val ratio: Double get() = width / 100.0
}
