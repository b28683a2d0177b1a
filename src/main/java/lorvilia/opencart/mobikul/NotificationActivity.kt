/*
 * Clears the stored unread count as soon as the screen is created, whether or not a network is
 * available. It then fetches the notification list and shows it through the inner
 * NotificationAdapter. Each row joins title and content and shows the date and time. Tapping a row
 * passes the item to open, which chooses the target screen from the notification's type.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.ItemNotificationBinding
import lorvilia.opencart.mobikul.databinding.RecyclerBinding
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.notificationmodel.Notification
import lorvilia.opencart.mobikul.model.notificationmodel.NotificationList
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The store's notifications; opening the list marks them all read (the bell badge empties). */
class NotificationActivity : BaseActivity() {

    private lateinit var binding: RecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review__list)
        setToolbar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar), getString(R.string.menu_notifications), true)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // The key is removed rather than set to zero. This happens even when the list then fails
        // to load.
        getSharedPreferences("com.lorvilia.mobikul.notification", Context.MODE_PRIVATE).edit()
            .remove("mUnreadNotifications").apply()
        if (!isNetworkAvailable()) showNoInternet(this) else loadNotifications()
    }

    private fun loadNotifications() {
        RetrofitCallback.getNotificationCall(this, RetrofitCustomCallback(object : Callback<NotificationList> {
            override fun onResponse(call: Call<NotificationList>, response: Response<NotificationList>) {
                // Each reply replaces the whole adapter. A missing body or list gives an adapter
                // over an empty list, so no rows show.
                binding.recyclerview.adapter = NotificationAdapter(response.body()?.notifications ?: emptyList())
            }

            override fun onFailure(call: Call<NotificationList>, t: Throwable) {
                t.printStackTrace()
            }
        }, this))
    }

    private fun open(notification: Notification) {
        // "product" opens the product page, passing the id and title as its id and name extras.
        // "category" opens CategoryActivity with the id as its category path. Any other type,
        // including null, opens otherActivty with the title and content.
        val intent = when (notification.type) {
            "product" -> Intent(this, ViewProductSimple::class.java)
                .putExtra("idOfProduct", notification.id)
                .putExtra("nameOfProduct", notification.title)
            "category" -> Intent(this, CategoryActivity::class.java)
                .putExtra("ID", notification.id)
                .putExtra("CATEGORY_NAME", notification.title)
            else -> Intent(this, otherActivty::class.java)
                .putExtra("title", notification.title)
                .putExtra("shortDiscription", notification.content)
        }
        startActivity(intent)
    }

    private inner class NotificationAdapter(private val items: List<Notification>) :
        RecyclerView.Adapter<NotificationAdapter.Holder>() {

        /**
         * The holder keeps the row binding, so binding a row needs no view lookups.
         */
        inner class Holder(val row: ItemNotificationBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context)))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            /**
             * Title and content go on separate lines, and a null part is left out: a title with no
             * content shows only the title.
             */
            holder.row.messageText.text = listOfNotNull(item.title, item.content).joinToString("\n")
            holder.row.dateText.text = item.date ?: ""
            holder.row.timeText.text = item.time ?: ""
            /**
             * Each bind sets a new listener for that item, so a recycled row opens the
             * notification it now shows.
             */
            holder.row.root.setOnClickListener { open(item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
