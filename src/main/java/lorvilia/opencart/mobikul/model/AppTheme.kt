/*
 * Gson model of the app theme: a status flag, a version number and the header, footer and
 * section-product styles, defaulting to false, 0 and fresh instances.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

data class AppTheme(

	@field:SerializedName("status")
	var status: Boolean? = false,

	@field:SerializedName("version")
	var version: Int? = 0,

	@field:SerializedName("headerStyle")
	var headerStyle: HeaderStyle? = HeaderStyle(),

	@field:SerializedName("footerStyle")
	var footerStyle: FooterStyle? = FooterStyle(),

	@field:SerializedName("sectionProductStyle")
	var sectionProductStyle: SectionProductStyle? = SectionProductStyle()
)
