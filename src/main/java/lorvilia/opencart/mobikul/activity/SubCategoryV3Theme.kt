/*
 * Shows the store's categories as a two-column grid inside a fragment. onCreateView binds the
 * RecyclerView and takes the home data cached on MainActivity. loadHomeData then either builds the
 * grid straight away or fetches the home page first. populateGrid turns the shared homeData into
 * the list the adapter needs. The recyclerView and homeData fields carry state between these
 * steps, so onCreateView must set them before loadHomeData runs.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.adapter.SubcategoryAdapter
import lorvilia.opencart.mobikul.databinding.SubCategoryBinding
import lorvilia.opencart.mobikul.datamodel.CategoryModel
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class SubCategoryV3Theme : Fragment() {
    private var recyclerView: RecyclerView? = null
    private var homeData: HomeDataModel? = null
    private fun loadHomeData() {
        // Cached data is reused only while the fragment is attached; if homeData is set but the
        // fragment is not added, the home page is requested again.
        if (homeData != null && isAdded) {
            populateGrid()
        } else {
            val responseCallback = object : Callback<HomeDataModel> {
                override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<HomeDataModel>,
                    response: Response<HomeDataModel>
                ) {
                    // The body is stored even when its category list is empty, but the grid is
                    // built only when at least one category came back.
                    homeData = response.body()
                    if (response.body()!!.categories!!.isNotEmpty()) {
                        homeData = response.body()
                        populateGrid()
                    }
                }
            }
            // The request reads activity!!, so this branch must run while the fragment is
            // attached, as it does when called from onCreateView.
            RetrofitCallback.getHomePageCall(
                activity!!,
                RetrofitCustomCallback(responseCallback, activity!!)
            )
        }
    }

    private fun populateGrid() {
        val categoryStructure = ArrayList<CategoryModel>()

        // Each category becomes a CategoryModel carrying its position as its index, so the third
        // category gets index 2.
        for (i in homeData!!.categories!!.indices) {
            categoryStructure.add(
                CategoryModel(
                    homeData?.categories!![i].icon,
                    homeData?.categories!![i].name!!,
                    homeData?.categories!![i].path,
                    i,
                    homeData?.categories!![i].dominantColorIcon,
                    homeData?.categories!![i].childStatus,
                    homeData?.categories!![i].image
                )
            )
        }
        // A response can arrive after the fragment has detached; returning here skips building an
        // adapter with no context.
        val currentActivity = activity ?: return
        val adapter = SubcategoryAdapter(categoryStructure, currentActivity)
        // With two columns, five categories fill three rows, and the last row holds a single cell.
        recyclerView?.layoutManager = GridLayoutManager(currentActivity, 2)
        recyclerView?.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SubCategoryBinding.inflate(inflater, container, false)
        recyclerView = binding.recyclerView
        // Taking MainActivity's cached copy lets a new fragment skip the network call when the
        // home page is already loaded.
        homeData = MainActivity.homeData
        loadHomeData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
