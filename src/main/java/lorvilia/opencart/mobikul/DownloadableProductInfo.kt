/*
 * Value record for one downloadable file from an order, with every field, size included, kept as a
 * String.
 */
package lorvilia.opencart.mobikul

data class DownloadableProductInfo(var orderId: String,
                                   var dateAdded: String,
                                   var fileName: String,
                                   var size: String,
                                   var extension: String,
                                   var url: String)
