/*
 * Shows the account dashboard: a collapsing toolbar with a custom title, and a tabbed pager of
 * address and order fragments that is built only when a network connection is found at start.
 * onCreate binds the layout, sets up the toolbar, and attaches an app bar offset listener that
 * recolours the toolbar and switches menu items. It then either shows the no-internet screen or
 * calls setupViewPager, which connects the adapter to the tab layout. The offset listener and
 * onPrepareOptionsMenu both change the bell item, the listener through the shared top-level menu,
 * and onActivityResult relaunches the screen after any OK result.
 */
package lorvilia.opencart.mobikul.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.marsil.app.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.menu
import lorvilia.opencart.mobikul.databinding.TabbedToolbarBinding
import lorvilia.opencart.mobikul.fragment.AddressFragment
import lorvilia.opencart.mobikul.fragment.OrdersFragment
import lorvilia.opencart.mobikul.fragment.ReviewsFragment

class DashBoard : BaseActivity() {

    /**
     * Set once in onCreate; the listener and setupViewPager dereference it with !!, so both rely
     * on onCreate having bound the layout first.
     */
    private var binding: TabbedToolbarBinding?=null
    private var titleView: TextView?=null

    override fun onBackPressed() {
        // Uses the nothing/fadeout animation pair for leaving, and finish() then closes this
        // screen.
        overridePendingTransition(R.anim.nothing, R.anim.fadeout)
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      binding=  DataBindingUtil.setContentView(this, R.layout.activity_dash_board_new);
          // Together with the hidden soft-input state below, keeps the keyboard closed when the
          // dashboard opens.
          hideSoftKeyboard(binding!!.root)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs on every scroll of the app bar. verticalOffset is 0 when fully expanded and becomes
        // more negative as it collapses, so -216 or lower takes the first branch. Both branches
        // set the accent colour and show cart instead of bell.
        binding?.appBar!!.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if(verticalOffset<=-216){
                    binding!!.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@DashBoard,
                            R.color.accent_color
                        )
                    )
                    menu!!.findItem(R.id.action_bell).isVisible = false
                    menu!!.findItem(R.id.action_cart).isVisible = true

                } else {
                    binding!!.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@DashBoard,
                            R.color.accent_color
                        )
                    )
                    // The offset callback can arrive before the options menu exists, so this
                    // branch returns until it has been created.
                    if(menu==null){
                        return
                    }
                    menu!!.findItem(R.id.action_bell).isVisible = false
                    menu!!.findItem(R.id.action_cart).isVisible = true

                }
            }
        })
        // The title is a TextView inside the toolbar layout; it gets the dashboard title in white.
        titleView = binding!!.toolbar.findViewById<View>(R.id.title) as TextView
        titleView!!.text = getString(R.string.dashboard_action_title)
        titleView!!.setTextColor(ContextCompat.getColor(this@DashBoard,R.color.white))
        // With no connection, no fragments are created and the pager is left without an adapter.
        if(!isNetworkAvailable()){
            showNoInternet(this)
        }else {
            setupViewPager()
        }
    }
    /**
     * Returns the fragment and the title at the same position, so fragments and titles must be
     * listed in the same order.
     */
    private inner class DashBoardPagerAdapter internal constructor(
        fm: FragmentManager,
        private val fragments: ArrayList<Fragment>,
        private val titles: Array<String>
    ) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            // Only the first two tabs are shown
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
    /**
     * Fragments and titles are added in the order address, orders, reviews, so position 0 is
     * addresses and position 1 is orders. The adapter's count of 2 limits the pager to those two.
     */
    private fun setupViewPager() {

        val fragments = ArrayList<Fragment>()
        val tabLayout = binding!!.tabLayout
        val viewPager = binding!!.viewPager
        val addressFragment: Fragment = AddressFragment()
        val ordersFragment: Fragment = OrdersFragment()
        val reviewsFragment: Fragment = ReviewsFragment()
        fragments.add(addressFragment)
        fragments.add(ordersFragment)
        fragments.add(reviewsFragment)
        val titles = arrayOf(
            resources.getString(R.string.myaddress),
            resources.getString(R.string.myorders),
            resources.getString(R.string.myreviews)
        )
        viewPager.adapter = DashBoardPagerAdapter(
            supportFragmentManager,
            fragments, titles
        )
        // setupWithViewPager creates one tab per adapter page from getPageTitle, so it has to run
        // after the adapter is assigned.
        tabLayout?.setupWithViewPager(viewPager);

        // The first colour applies to unselected tab text and the second to the selected tab.
        tabLayout?.setTabTextColors(
             ContextCompat.getColor(this, R.color.title_interface_color),
            ContextCompat.getColor(this, R.color.white)
        )

        // Hides the keyboard again if any view holds focus once the pager is in place.
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    /**
     * Runs each time the options menu is prepared, so the bell stays hidden whatever state the
     * menu resource gives it.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_bell).isVisible = false

        return super.onPrepareOptionsMenu(menu)
    }
    /**
     * After any OK result from an activity started here, the dashboard restarts with its own
     * launching intent, which rebuilds the tabs from scratch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val intent = intent
            finish()
            startActivity(intent)
        }
    }
    /**
     * Returns true only when there is an active network that reports itself as both connected and
     * available; no active network gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connMgr = applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connMgr.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo!!.isConnected()
                && activeNetworkInfo!!.isAvailable()
    }
}
