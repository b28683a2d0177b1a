/*
 * Shows the signed-in customer's addresses, one row per address, from the address book request.
 * onCreate sends logged-out users to login and reports a missing network before loading. Each load
 * builds a fresh adapter from the response. An options item opens the address form with the
 * request code that onActivityResult watches, so a successful edit or add reloads the list.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.marsil.app.R
import lorvilia.opencart.mobikul.adapter.AddressAdapter
import lorvilia.opencart.mobikul.databinding.RecyclerBinding
import lorvilia.opencart.mobikul.datamodel.AddressItem2
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.addressbookmodel.AddressBook
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The customer's address book; rows edit or delete through AddressHandler, the menu adds an
 * address. An edited or added address (result of request 1) reloads the list.
 */
class AddrBookActivity : BaseActivity() {

    private lateinit var binding: RecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBinderMapperImpl maps activity_review__list to RecyclerBindingImpl, which is created
        // for this RecyclerBinding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review__list)
        setToolbar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar), getString(R.string.myaddress), true)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Login is checked first, and redirectToLogin finishes this screen. The network state is
        // the one BaseActivity recorded in onCreate.
        when {
            !isLoggedIn() -> redirectToLogin(this)
            !isNetworkAvailable() -> showNoInternet(this)
            else -> loadAddresses()
        }
    }

    private fun loadAddresses() {
        RetrofitCallback.getAddressBookCall(this, RetrofitCustomCallback(object : Callback<AddressBook> {
            override fun onResponse(call: Call<AddressBook>, response: Response<AddressBook>) {
                // A response without a body (for example an error status) leaves the current list
                // untouched.
                val book = response.body() ?: return
                val items = ArrayList<AddressItem2>()
                // A null address list gives an empty list and a null value gives empty text. Every
                // row gets the book's default id, so it can tell whether it is the default.
                book.addresses?.forEach { items.add(AddressItem2(it.addressId, it.value ?: "", book.defaultAddressId)) }
                // A new adapter per load replaces the old rows completely.
                binding.recyclerview.adapter = AddressAdapter(this@AddrBookActivity, items)
            }

            override fun onFailure(call: Call<AddressBook>, t: Throwable) {
                // A failed request is only logged, and the list keeps what it showed.
                t.printStackTrace()
            }
        }, this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The base menu (home_menu with some items hidden) is kept, and the add item goes on top
        // of it.
        super.onCreateOptionsMenu(menu)
        menu.add(Menu.NONE, ADD_ADDRESS, Menu.NONE, R.string.add_new_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != ADD_ADDRESS) return super.onOptionsItemSelected(item)
        startActivityForResult(Intent(this, NewAddressForm::class.java)
            .putExtra("activity_title", getString(R.string.add_new_add)), EDIT_REQUEST)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the form reloads, so a cancelled form leaves the list as it is.
        if (requestCode == EDIT_REQUEST && resultCode == RESULT_OK) loadAddresses()
    }

    companion object {
        /** AddressHandler starts the editor with this request code too. */
        private const val EDIT_REQUEST = 1
        /**
         * Menu item id of the add entry, checked in onOptionsItemSelected.
         */
        private const val ADD_ADDRESS = 1001
    }
}
