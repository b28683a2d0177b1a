/*
 * Shows a screen where the user views and changes a newsletter subscription through two radio
 * buttons. On creation it inflates the layout, sets the toolbar and requests the current status.
 * The reply checks secondRadio for 0 and firstRadio for anything else. The chosen value lives in a
 * local variable updated by the radio group listener, and tapping the label sends it. The server's
 * reply re-syncs the radios, shows its message and closes the screen. Both requests pass a value
 * read from shared preferences under the configured key.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.marsil.app.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.RadioCardBinding
import lorvilia.opencart.mobikul.di.ApiContextInterceptor
import lorvilia.opencart.mobikul.di.ApiInterceptor
import lorvilia.opencart.mobikul.di.DaggerAppComponent
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppSharedPreference

class NewsLetter : BaseActivity() {

    /**
     * Assigned in onCreate before any request is enqueued, so both callbacks can reach the radios.
     */
    private lateinit var mBinding: RadioCardBinding;

    private fun fetchNewsLetter(){

        val listener = object : Callback<BaseModel>{
            override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                t.printStackTrace();
            }

            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                // A fault or error flag of 1 ends the callback with the radios left as they were.
                if(response.body()?.fault==1 || response.body()?.error==1){
                    return;
                }
                // A missing value counts as subscribed
                if(Integer.parseInt(response.body()?.newsLetter ?: "-1")==0){
                    mBinding.secondRadio.isChecked = true;
                    mBinding.firstRadio.isChecked = false;
                }else{
                    mBinding.secondRadio.isChecked = false;
                    mBinding.firstRadio.isChecked = true;
                }
            }
        }

        // A new component is built on each call; if apiInterface is null, the safe calls skip the
        // request and no callback runs.
        val component = DaggerAppComponent.builder().setContextModule(ApiContextInterceptor(this)).setNetworkModule(ApiInterceptor()).build();
        component.apiInterface?.getNewLetter(AppSharedPreference.getValue(this, AppConfig.getPreferenceKey()))?.enqueue(RetrofitCustomCallback(listener,this));

    }

    private fun updateNewsLetter(newsLetter : Int){
        val listener = object : Callback<BaseModel>{
            override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                t.printStackTrace();
            }

            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                if(response.body()?.fault==1 || response.body()?.error==1){
                    return;
                }
                // The radios follow the server's returned value, not the one sent. For example,
                // sending 1 and getting back "0" checks secondRadio.
                if(Integer.parseInt(response.body()?.newsLetter ?: "-1")==0){
                    mBinding.secondRadio.isChecked = true;
                    mBinding.firstRadio.isChecked = false;
                }else{
                    mBinding.secondRadio.isChecked = false;
                    mBinding.firstRadio.isChecked = true;
                }
                // The screen closes only after a reply without fault or error. On failure or an
                // error flag it stays open.
                showToast(response.body()?.message)
                finish();
            }
        }

        val component = DaggerAppComponent.builder().setContextModule(ApiContextInterceptor(this)).setNetworkModule(ApiInterceptor()).build();
        component.apiInterface?.setNewLetter(newsLetter.toString(), AppSharedPreference.getValue(this, AppConfig.getPreferenceKey()))?.enqueue(RetrofitCustomCallback(listener,this));

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_news_letter)
        setToolbar(mBinding.divider?.findViewById<Toolbar>(R.id.toolbar),getString(R.string.newsletter),true);
        fetchNewsLetter()
        // 0 = unsubscribe, 1 = subscribe
        var newsLetter : Int = 0;
        mBinding.radioGroup.setOnCheckedChangeListener {radioGroup, i ->
            newsLetter = if(i == mBinding.secondRadio.id){0}else{1}
        }

        mBinding.label.setOnClickListener {
            updateNewsLetter(newsLetter);
        }
    }

    /**
     * This override only delegates, so toolbar home handling is left to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }
}
