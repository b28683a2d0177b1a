/*
 * Builds a RecyclerView in code and fills it from one address-book request made when the view is
 * created. The response's addresses become AddressItem2 rows, each carrying the book's default
 * address id, and go to AddressAdapter with the host activity. The recycler is kept in a field so
 * the asynchronous callback can set its adapter later.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.adapter.AddressAdapter
import lorvilia.opencart.mobikul.datamodel.AddressItem2
import lorvilia.opencart.mobikul.model.addressbookmodel.AddressBook
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The account dashboard's address tab: the saved addresses, edited or deleted through
 * AddressHandler with the dashboard as host (an edit reloads the dashboard).
 */
class AddressFragment : Fragment() {

    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recycler = RecyclerView(inflater.context)
        recycler.layoutManager = LinearLayoutManager(inflater.context)
        list = recycler
        loadAddresses()
        return recycler
    }

    private fun loadAddresses() {
        // With no attached activity no request is made and the list stays without an adapter.
        val host = activity ?: return
        RetrofitCallback.getAddressBookCall(host, RetrofitCustomCallback(object : Callback<AddressBook> {
            override fun onResponse(call: Call<AddressBook>, response: Response<AddressBook>) {
                val book = response.body() ?: return
                // Read again because the fragment may have been detached while the request was
                // running.
                val owner = activity ?: return
                val items = ArrayList<AddressItem2>()
                // A null address value becomes an empty string; a null address list leaves items
                // empty, so the adapter gets no rows.
                book.addresses?.forEach { items.add(AddressItem2(it.addressId, it.value ?: "", book.defaultAddressId)) }
                list?.adapter = AddressAdapter(owner, items)
            }

            override fun onFailure(call: Call<AddressBook>, t: Throwable) {
                t.printStackTrace()
            }
        }, host))
    }
}
