/*
 * Shows the signed-in customer's reward-point history or transaction history as a three-column
 * table, chosen by whether the launching intent's extras contain a "Points" key. onCreate sends a
 * signed-out user to login; otherwise it sets the layout, hides the main layout and starts one of
 * the two loaders. Each loader sets the heading and toolbar title, requests its data through
 * RetrofitCallback and passes the response body to its matching show method. The show methods fill
 * a summary line and one table row per entry, or show the server message instead. They then hide
 * the progress bar and reveal the main layout that onCreate hid.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.databinding.PointAndTransactionDetailsBinding
import lorvilia.opencart.mobikul.databinding.TableRowLayoutBinding
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.rewarddatamodels.RewardData
import lorvilia.opencart.mobikul.model.transactionInfo.TransactionInfoDataModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class PointsAndTransactions : BaseActivity() {
    /**
     * Looked up from the binding only when a result is shown, so it stays null until the first
     * response is handled.
     */
    private var progressBar: ProgressBar? = null

    lateinit var binding: PointAndTransactionDetailsBinding

    /**
     * Hidden in onCreate and made visible by both show methods, on success, error and exception
     * paths alike, so content appears only once a response has been handled.
     */
    private var dataLayout: LinearLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendToDashboardIfLoginNeeded()
        when {
            // On this path no layout is set and binding stays uninitialised, so nothing that reads
            // binding may run for a signed-out user.
            !isLoggedIn() ->
                redirectToLogin(this)

            else -> {
                binding = DataBindingUtil.setContentView(this, R.layout.point_and_transaction_details)
                dataLayout = binding.mainLayout
                dataLayout!!.visibility = View.GONE

                // The extras must be present, because the !! throws otherwise. Only the presence
                // of the "Points" key matters, not its value, and any other launch shows
                // transactions.
                val b = intent.extras!!
                if (b.containsKey("Points"))
                    loadRewardPoints()
                else
                    loadTransactions()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_bell).isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {

        // Refreshes the cart badge from the "cartItems" count in the "customerData" preferences,
        // defaulting to "0", before the base class resumes. The cart icon must be a LayerDrawable
        // or the cast throws.
        if (getCartMenuItem() != null) {
            val sharedPreferencesCom: SharedPreferences = this
                .getSharedPreferences("customerData", Context.MODE_PRIVATE)
            val icon: Drawable? = getCartMenuItem()!!.icon
            BadgeHelper.setBadgeCount(this, icon as LayerDrawable,
                sharedPreferencesCom.getString("cartItems", "0"))
        }

        super.onResume()
    }

    private fun loadRewardPoints() {
        binding.heading.setText(R.string.your_reward_points)
        // The toolbar is found inside the included toolbar layout; if that layout is null, casting
        // the null result to Toolbar throws.
        val toolbar = binding.toolbarLayout?.findViewById<View>(R.id.toolbar) as Toolbar
        setToolbar(toolbar, getString(R.string.your_reward_points), true)
        // The loading dialog shown here is dismissed in onResponse just before the result is
        // drawn.
        DialogHelper().toggleLoading(this@PointsAndTransactions)
        RetrofitCallback.getRewardPoint(this, "1", RetrofitCustomCallback(
            object : Callback<RewardData?> {
                override fun onFailure(call: Call<RewardData?>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<RewardData?>,
                    response: Response<RewardData?>,
                ) {
                    DialogHelper.dismissDialog()
                    showRewardPoints(response.body())
                }
            },
            this
        )
        )
        // Runs as soon as the request is queued, before any response, so the value column is
        // labelled as points while loading.
        binding.valueHeading.setText(R.string.points)
    }

    private fun loadTransactions() {
        binding.heading.setText(R.string.your_transactions)
        val toolbar = binding.toolbarLayout?.findViewById<View>(R.id.toolbar) as Toolbar
        setToolbar(toolbar, getString(R.string.your_transactions), true)
        RetrofitCallback.getTransactionInfo(
            this, "1",
            RetrofitCustomCallback(
                object : Callback<TransactionInfoDataModel?> {
                    override fun onFailure(call: Call<TransactionInfoDataModel?>, t: Throwable) {
                        t.printStackTrace()
                    }

                    override fun onResponse(
                        call: Call<TransactionInfoDataModel?>,
                        response: Response<TransactionInfoDataModel?>,
                    ) {
                        DialogHelper.getInstance()
                        showTransactions(response.body())
                    }
                },
                this
            )
        )
        // As in the reward path, this is set before the response arrives and labels the third
        // column as the amount.
        binding.valueHeading.setText(R.string.amount_usd_)
    }

    /**
     * The success branch runs only for a non-null body with error equal to 0. Anything else,
     * including a null body, puts the message, which is null for a null body, in errorTv and hides
     * the data container.
     */
    fun showRewardPoints(rewardData: RewardData?) {
        try {
            when {
                rewardData != null && rewardData.error == 0 -> {
                    var totalPoint: String? = null

                    val rewardStr = rewardData.rewardText?.let {
                        AppHelper.instance.fromHtml(it).toString()
                    }

                    rewardStr?.let {
                        // This keeps the text before the first colon, e.g. "Total points: 120"
                        // gives "Total points". Text with no colon is kept whole.
                        totalPoint = if (it.contains(":")) it.substring(0, it.indexOf(":")) else it
                    }
                    // Example: rewardText "Total points: 120" and totalPoints "150" give "Total
                    // points: 150". With no rewardText the line is just totalPoints. The result is
                    // parsed as HTML again.
                    binding.subHeading.text =
                        Html.fromHtml((totalPoint?.let { p -> "$p: " } ?: "") + rewardData.totalPoints)

                    // A null list throws here and lands in the catch, so the summary line stays
                    // set, no rows are added and the layout is still shown.
                    val dataList = rewardData.rewardData!!
                    // Each entry appends one row of date, description and points, each cell padded
                    // 5 pixels. Rows are added to whatever the table already holds.
                    for (i in dataList.indices) {
                        val rowBinding = TableRowLayoutBinding.inflate(layoutInflater)
                        binding.tableLayout.addView(rowBinding.root)
                        rowBinding.tableData1.text = rewardData.rewardData!![i].date_added
                        rowBinding.tableData1.setPadding(5, 5, 5, 5)
                        rowBinding.tableData2.text = rewardData.rewardData!![i].description
                        rowBinding.tableData2.setPadding(5, 5, 5, 5)
                        rowBinding.tableData3.text = rewardData.rewardData!![i].points
                        rowBinding.tableData3.setPadding(5, 5, 5, 5)
                    }
                }

                else -> {
                    binding.errorTv.text = rewardData?.message
                    binding.errorTv.visibility = View.VISIBLE
                    binding.dataContainer.visibility = View.GONE
                }
            }

            // Both the success and error branches end here, hiding the spinner and revealing the
            // content.
            progressBar = binding.progressBar
            progressBar?.visibility = View.GONE
            dataLayout!!.visibility = View.VISIBLE
        } catch (e: Exception) {
            progressBar = binding.progressBar
            progressBar?.visibility = View.GONE
            dataLayout?.visibility = View.VISIBLE
        }
    }

    fun showTransactions(transactionInfoDataModel: TransactionInfoDataModel?) {
        try {
            when {
                transactionInfoDataModel == null -> {
                    // A null body is sent to the catch, so the page is shown with no error text,
                    // unlike the reward path, which shows the message view.
                    throw NullPointerException()
                }

                transactionInfoDataModel.error == 0 -> {
                    // A null transactionText becomes an empty string. Example: "Your balance: 5"
                    // is cut to "Your balance", and with totalBalance "12.00" the subheading reads
                    // "Your balance 12.00", joined by a space rather than a colon.
                    var transactionString =
                        Html.fromHtml(transactionInfoDataModel.transactionText ?: "").toString()

                    when {
                        transactionString.contains(":") ->
                            transactionString = transactionString.substring(
                                0,
                                transactionString.indexOf(":")
                            )
                    }
                    binding.subHeading.text =
                        transactionString + " " + transactionInfoDataModel.totalBalance

                    // A null list throws here and is handled by the catch below, leaving the
                    // subheading set and the table without rows.
                    val dataList = transactionInfoDataModel.transactionData!!
                    var i = 0
                    val len = dataList.size
                    // One row per entry in index order, with the amount in the third column and
                    // 5-pixel padding on each cell.
                    while (i < len) {
                        val rowBinding = TableRowLayoutBinding.inflate(layoutInflater)
                        binding.tableLayout.addView(rowBinding.root)
                        rowBinding.tableData1.text = transactionInfoDataModel.transactionData!![i].date_added
                        rowBinding.tableData1.setPadding(5, 5, 5, 5)
                        rowBinding.tableData2.text = transactionInfoDataModel.transactionData!![i].description
                        rowBinding.tableData2.setPadding(5, 5, 5, 5)
                        rowBinding.tableData3.text = transactionInfoDataModel.transactionData!![i].amount
                        rowBinding.tableData3.setPadding(5, 5, 5, 5)
                        i++
                    }
                }

                else -> {
                    binding.errorTv.text = transactionInfoDataModel.message
                    binding.errorTv.visibility = View.VISIBLE
                    binding.dataContainer.visibility = View.GONE
                }
            }
            progressBar = binding.progressBar
            progressBar?.visibility = View.GONE
            dataLayout!!.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.toString()
            progressBar = binding.progressBar
            progressBar?.visibility = View.GONE
            dataLayout!!.visibility = View.VISIBLE
        }
    }
}
