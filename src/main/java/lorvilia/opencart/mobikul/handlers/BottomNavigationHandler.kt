package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.marsil.app.R
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.NotificationActivity
import lorvilia.opencart.mobikul.activity.OfferFragment
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.category.CategoryFragment
import lorvilia.opencart.mobikul.fragment.BeautyColorFragment
import lorvilia.opencart.mobikul.fragment.UserFragment
import lorvilia.opencart.mobikul.model.AppTheme

/**
 * The bottom navigation of the main screen. Home, categories and account are shown inside the
 * main screen (the two tabs as fragments over the home page); cart, offers and notifications open
 * their own screens. The icon of the tab shown is tinted as selected.
 */
class BottomNavigationHandler(
    private val activity: Activity,
    private val appTheme: AppTheme?,
    private val homeIcon: ImageView,
    private val cartIcon: ImageView,
    private val categoryIcon: ImageView,
    private val offerIcon: ImageView,
    private val notificationIcon: ImageView,
    private val userIcon: ImageView
) {

    fun onClickHome(view: View) {
        val main = activity as? MainActivity ?: return
        main.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        main.getBinding()?.fragmentContainer?.visibility = View.GONE
        main.getBinding()?.swipeRefreshLayout?.visibility = View.VISIBLE
        select(homeIcon)
    }

    fun onClickCategory(view: View) {
        showTab(SubCategoryV3Theme(), categoryIcon)
    }

    /** The category tree, under the category tab. */
    fun onClickAllCategories() {
        showTab(CategoryFragment(), categoryIcon)
    }

    /** The fixed list of the beauty brand's products, over the home page. */
    fun showBeautyList() {
        showTab(BeautyColorFragment(), homeIcon)
    }

    fun onClickAccount() {
        showTab(UserFragment(), userIcon)
    }

    fun onCartCliclk(view: View) {
        activity.startActivity(Intent(activity, Cart::class.java))
    }

    fun onClickOffers(view: View) {
        val intent = Intent(activity, OfferFragment::class.java)
        intent.putExtra("type", "offer_products")
        intent.putExtra("title", activity.getString(R.string.offers))
        activity.startActivity(intent)
    }

    fun onClickNotification(view: View) {
        activity.startActivity(Intent(activity, NotificationActivity::class.java))
    }

    /** Tints the icon of the tab now shown, e.g. after coming back from the login screen. */
    fun refreshSelection() {
        val main = activity as? MainActivity ?: return
        val fm = main.supportFragmentManager
        val top = if (fm.backStackEntryCount == 0) null else fm.findFragmentByTag(fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name)
        select(when (top) {
            is SubCategoryV3Theme, is CategoryFragment -> categoryIcon
            is UserFragment -> userIcon
            else -> homeIcon
        })
    }

    /** Shows the tab's fragment over the home page, reusing the one already shown. */
    private fun showTab(fragment: Fragment, icon: ImageView) {
        val main = activity as? MainActivity ?: return
        val container = main.getBinding()?.fragmentContainer ?: return
        val tag = fragment.javaClass.simpleName
        val fm = main.supportFragmentManager
        if (fm.findFragmentByTag(tag) == null) {
            fm.beginTransaction().add(container.id, fragment, tag).addToBackStack(tag).commit()
        } else {
            fm.popBackStack(tag, 0)
        }
        container.visibility = View.VISIBLE
        main.getBinding()?.swipeRefreshLayout?.visibility = View.GONE
        select(icon)
    }

    private fun select(selected: ImageView) {
        for (icon in listOf(homeIcon, cartIcon, categoryIcon, offerIcon, notificationIcon, userIcon)) {
            icon.imageTintList = ColorStateList.valueOf(color(icon === selected))
        }
    }

    private fun color(selected: Boolean): Int {
        val style = appTheme?.footerStyle
        val themed = if (selected) style?.selectedIconsColor else style?.unselectedIconsColor
        return if (!themed.isNullOrEmpty()) Color.parseColor(themed)
        else ContextCompat.getColor(activity, if (selected) R.color.bg_bottom_nav_selected else R.color.bg_bottom_nav_unselected)
    }
}
