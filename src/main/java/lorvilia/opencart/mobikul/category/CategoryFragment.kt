/*
 * Shows a category browser: a list of categories and, for the selected one, its details, an image
 * and a grid of manufacturers. onCreateView inflates the binding and hands the shared
 * manufacturers list to BrandAdapter. It then runs initData, which reads the JSON cached in SQLite
 * under "getAllCategories" and falls back to a Retrofit request. A successful response fills
 * allCategory, builds the list adapter, selects the first category and writes the JSON back to the
 * cache. Selecting a category refills manufacturers in place and notifies cardAdapter.
 */
package lorvilia.opencart.mobikul.category

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.adapter.BrandAdapter
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.databinding.VerticalActivityBinding
import lorvilia.opencart.mobikul.handlers.CategoryClickHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.gethomepage.Manufactorer
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.AllCategory
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

/**
 * Acts as the SubCategoryAdapter listener, so taps in the list arrive at onItemSelected with the
 * row position.
 */
class CategoryFragment : Fragment(), SubCategoryAdapter.ItemSelectListener {

    private var allCategory: AllCategory? = null
    private var binding: VerticalActivityBinding? = null
    private var cardAdapter: BrandAdapter? = null

    private var cache: HashMap<Any, Any>? = null
    /**
     * The same instance is given to BrandAdapter in onCreateView, so it is cleared and refilled
     * rather than reassigned.
     */
    private val manufacturers = ArrayList<Manufactorer>()
    private var adapter: SubCategoryAdapter? = null
    private var listView: ListView? = null


    private fun initData() {
        if (isAdded) {
            val storeFrontBaseActivity = activity as MainActivity
            loadFromCache()
        }
    }

    private var callback: Callback<AllCategory>? = null

    private fun fetchCategories() {
        try {
            callback = object : Callback<AllCategory> {
                override fun onResponse(call: Call<AllCategory>, response: Response<AllCategory>) {
                    // Any body whose error is not 1 is accepted, including a null body; then
                    // allCategory becomes null, setupAdapter skips, no item is selected and
                    // saveToCache returns early.
                    if (response.body()?.error != 1) {
                        Log.e("2ttttt", response.body()?.error.toString())

                        allCategory = response.body()
                        setupAdapter()
                        // onItemSelected indexes data[position], so the first item is selected
                        // only when at least one category exists.
                        if ((allCategory?.data?.size ?: 0) > 0) onItemSelected(0)
                        try {
                            val AllCategory = response.body();
                            // Throws if the fragment was detached before the response arrived; the
                            // catch below only logs it.
                            saveToCache(
                                AllCategory,
                                    activity ?: throw NullPointerException()
                            )
                        } catch (_: Throwable) {
                            Log.e("2ttttt", response.body()?.error.toString())

                        }
                    }
                    Log.e("2ttttt", response.body()?.error.toString() + " //")

                }

                override fun onFailure(call: Call<AllCategory>, t: Throwable) {
                    Log.e("0ttttt", t.message.toString())
                    t.printStackTrace()
                }
            }
            // The callback is built first, but the request is sent only while the fragment is
            // attached, since the activity is needed as its context.
            if (!isAdded) return
            Log.e("0ttttt", "****")

            val actvity =activity

            RetrofitCallback.getAllCategories(
                actvity ?: throw KotlinNullPointerException(), RetrofitCustomCallback(
                    callback ?: throw KotlinNullPointerException(),
                    activity ?: throw KotlinNullPointerException()
                )
            )
        } catch (e: KotlinNullPointerException) {
            Log.e("0ttttt", e.message.toString())
            e.printStackTrace()
        }

    }

    // Uses the cached categories if present, otherwise falls back to the network
    private fun loadFromCache() {
        try {
            val databaseHelper = DatabaseHelper(
                activity ?: throw NullPointerException()
            )
            // The first column of the first row holds the whole category response as JSON.
            val cursor = databaseHelper.query("getAllCategories", null)
            if (cursor != null && cursor.count != 0) {
                Log.e("1ttttt", "1")
                // The finally block releases the cursor and helper even if getString throws,
                // before any parsing happens.
                val allCategoriesFromCache = try {
                    cursor.moveToFirst()
                    cursor.getString(0)
                } finally {
                    cursor.close()
                    databaseHelper.close()
                }
                if (allCategoriesFromCache != null) {
                    Log.e("1ttttt", "3")
                    allCategory =
                         Gson().fromJson(
                            allCategoriesFromCache,
                            AllCategory::class.java
                        )
                     // Null data throws NullPointerException and an empty list throws on get(0);
                     // the outer catch turns either case into a network fetch.
                     onItemSelected(0)
                } else {
                    Log.e("1ttttt", "4")
                    fetchCategories()
                }
                // Only a parsed, non-empty list builds the adapter and returns; otherwise control
                // reaches the network fetch below.
                if (allCategory == null || allCategory?.data == null || (allCategory?.data
                        ?.size
                        ?: throw NullPointerException()) <= 0
                ) {
                    Log.e("1ttttt", "6")
                } else {
                    Log.e("1ttttt", "5")
                     setupAdapter()

                    return
                }
            } else {
                Log.e("1ttttt", "2")
                cursor?.close()
                databaseHelper.close()
            }
            fetchCategories()
        } catch (t: Throwable) {
            t.printStackTrace()
            // Any failure while reading, parsing or selecting from the cache falls back to the
            // network.
            fetchCategories()
        }

    }

    // Stores the categories only when the list is not empty
    private fun saveToCache(allCategory: AllCategory?, context: Context) {
        try {
            // The write happens inside the let block while the condition is evaluated. The let
            // result is Unit, not null, so the early return fires only for null data or a null
            // size. For example, three categories are saved, while an empty list writes nothing.
            if (allCategory == null || allCategory?.data == null || allCategory.data?.size?.let {
                    if (it > 0) {
                        val databaseHelper = DatabaseHelper(
                            activity ?: throw KotlinNullPointerException()
                        )
                        databaseHelper.save(
                            "getAllCategories",
                            GsonBuilder().create().toJson(allCategory),
                            null
                        )
                        databaseHelper.close()
                    }
                } == null) {
                return
            }
        } catch (e: KotlinNullPointerException) {
        }

    }

    /**
     * Expects position to be a valid index into allCategory.data; the binding and cardAdapter must
     * already exist.
     */
    override fun onItemSelected(position: Int) {
        if (activity == null) {
            return
        }
        // Fails fast with NullPointerException when data or the selected entry is missing, before
        // any shared state is changed.
        allCategory?.data?.get(position) ?: throw NullPointerException()
        manufacturers.clear()
        if ((allCategory?.data?: throw NullPointerException()).size != 0 && (allCategory?.data
                ?: throw NullPointerException())[position].manufacturers != null
        ) {
            // Copies the selected category's manufacturers into the shared list backing the grid.
            manufacturers.addAll((allCategory?.data ?: throw NullPointerException())[position].manufacturers
                    ?: throw NullPointerException())
        }
        binding!!.setSubCategory((allCategory?.data ?: throw NullPointerException())[position])
        binding!!.setHandler(CategoryClickHandler(activity ?: throw NullPointerException()))
        // Width is screenWidth minus screenWidth/4.2, and height is half the width. For example,
        // 1080 gives 1080 − 257.14 = 822, so height is 822/2 = 411.
        binding!!.rimvCategoryImage.layoutParams = RelativeLayout.LayoutParams(
              (AppHelper.instance.screenWidth - (AppHelper.instance.screenWidth / 4.2)).toInt(),
                (AppHelper.instance.screenWidth - (AppHelper.instance.screenWidth / 4.2)).toInt()/2
        )

        // Hides the loader and shows the content once a category is available.
        if (allCategory?.data?.get(position) != null && (allCategory?.data as ArrayList<SubCategory?>).size != 0) {
            binding!!.loader?.visibility = View.GONE
            binding!!.verticalCard?.visibility = View.VISIBLE
            binding!!.rvViewCategories?.visibility = View.VISIBLE
        }
        // Required because manufacturers was changed in place rather than handed over as a new
        // list.
        cardAdapter!!.notifyDataSetChanged()

    }

    fun clearCache() {
        cache?.clear()
    }

 
    /**
     * Does nothing until listView exists, so it has an effect only after onCreateView. The
     * fragment is passed in as the selection listener.
     */
    fun setupAdapter() {
        Log.e(
            "ttttt",
            (allCategory != null).toString() + (allCategory?.data != null).toString() + allCategory?.data?.size.toString()
        )
        if (isAdded && allCategory != null && allCategory?.data != null && (allCategory?.data
                ?: throw NullPointerException()).size > 0 && listView != null
        ) {
            adapter = SubCategoryAdapter(
                context,
                allCategory?.data,
                listView ?: throw NullPointerException(),
                this@CategoryFragment
            )
            listView?.adapter = adapter
            listView?.setDivider(null)
        }

    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // listView and cardAdapter are set before initData, because the cache path calls
        // onItemSelected and setupAdapter, which use both.
        binding = VerticalActivityBinding.inflate(layoutInflater, viewGroup, false)
        listView = binding!!.listView
        binding!!.rvViewCategories.setHasFixedSize(false)
        cardAdapter= BrandAdapter(
            manufacturers,
            context ?: throw NullPointerException(), 2
        )
        binding!!.rvViewCategories.adapter = cardAdapter
        initData()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
