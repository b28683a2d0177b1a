package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.model.gethomepage.Manufactorer

/**
 * Taps on brand tiles (the home carousel and the brand lists): each opens the brand's products.
 */
class CarouselHandler(private val mContext: Context) {

    /**
     * A carousel tile links to its brand (manufacturer) id. On the home page, brand 7's tile shows
     * BeautyColorFragment, the fixed list of that brand's products.
     */
    fun onItemClick(item: ImageItem?) {
        val handler = (mContext as? MainActivity)?.getBottomNavigationHandler()
        if (item?.link == "7" && handler != null) handler.showBeautyList()
        else openManufacturer(item?.link, item?.title)
    }

    fun onClickManufacturer(manufacturer: Manufactorer?) {
        openManufacturer(manufacturer?.manufacturer_id, manufacturer?.name)
    }

    private fun openManufacturer(id: String?, name: String?) {
        if (id.isNullOrBlank()) return
        val intent = Intent(mContext, CategoryActivity::class.java)
        intent.putExtra("manufacturer_id", id)
        intent.putExtra("imageTitle", name)
        intent.putExtra("drawerData", "")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }
}
