/*
 * Handles the delete and edit clicks on an address item shown by AddrBookActivity or DashBoard.
 * Deleting a non-default address asks for confirmation first. It then shows a loading dialog and
 * sends the delete request, with messageCallback wrapped in RetrofitCustomCallback. The server's
 * reply message appears in a dialog whose OK button reloads AddrBookActivity. Deleting the default
 * address only shows a warning and sends no request. Editing opens NewAddressForm for a result
 * with the stored request code, from either host activity.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddrBookActivity
import lorvilia.opencart.mobikul.NewAddressForm
import lorvilia.opencart.mobikul.activity.DashBoard
import lorvilia.opencart.mobikul.datamodel.AddressItem2
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

/**
 * This class is responsible for all the onclick events in 'AddrBookActivity' and 'DashBoard' activity.
 */
class AddressHandler(private val mContext: Context) {

    /**
     * Rebuilt on every delete click before the request is sent, so the wrapper passed to
     * deleteAddressCall always holds the callback made for the latest click.
     */
    private lateinit var messageCallback: Callback<BaseModel>;
    /**
     * Request code for the edit form launch; the host activity sees this value in onActivityResult
     * when the form returns.
     */
    private val requestCode = 1

    /**
     * This method is used to get Delete Address Response
     *
     * @param view object of calling view
     * @param model object of data model class 'AddressItem2' [DeleteButton Clicked]
     */
    fun onDeleteAddress(view: View, model: AddressItem2) {
        messageCallback = object : Callback<BaseModel> {
            override fun onFailure(call: Call<BaseModel>, throwable: Throwable) {
            }

            // Dismisses the loading dialog opened before the request. response.body()!! throws if
            // the reply has no body.
            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                DialogHelper.dismissDialog()
                val builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                builder.setCancelable(false)
                // OK reloads the list only when the host is AddrBookActivity, by finishing it and
                // starting it again with its own intent; in DashBoard it just closes the dialog.
                builder.setNegativeButton(mContext.resources.getString(R.string.ok)) { dialog, which ->
                    dialog.dismiss()
                    if (mContext is AddrBookActivity) {
                        // The intent is read before finish() so that the relaunch carries the same
                        // extras the list was opened with.
                        val intent = (mContext as AddrBookActivity).intent;
                        (mContext as AddrBookActivity).finish();
                        mContext.startActivity(intent);
                    }
                }
                builder.setMessage(response.body()!!.message)
                builder.show()
            }
        }

        // IDs are compared ignoring case, so defaultId "12" and addressId "12" take the warning
        // branch. Either ID being null throws before any dialog appears.
        if (!model.defaultId!!.equals(model.addressId!!, ignoreCase = true)) {
            val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
            alertDialogBuilder.setCancelable(false)
            // Cancel only closes the dialog; no request is sent and messageCallback is never
            // triggered.
            alertDialogBuilder.setNegativeButton(mContext.resources.getString(R.string.cancel), DismissClickListener)
            alertDialogBuilder.setPositiveButton(mContext.resources.getString(R.string.ok)) { dialog, which ->
                dialog.dismiss()
                val dialogHelper = DialogHelper();
                dialogHelper.toggleLoading(mContext);
                // The loading dialog shown just before this call is closed in
                // messageCallback.onResponse through DialogHelper.dismissDialog.
                RetrofitCallback.deleteAddressCall(mContext, model.addressId!!, RetrofitCustomCallback(messageCallback, mContext))
            }
            alertDialogBuilder.setMessage(mContext.resources.getString(R.string.del_your_address_alert))
            alertDialogBuilder.show();
        } else {
            val dialog = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
            dialog.setCancelable(false)
            dialog.setPositiveButton(mContext.resources.getString(R.string.ok), OkDismissListener)
            dialog.setMessage(R.string.warning_you_can_not_delete_your_default_address_)
            dialog.show()
        }
    }


    /**
     * This method is used to get Edit Address Response
     *
     * @param view object of calling view
     * @param model object of data model class 'AddressItem2' [EditButton Clicked]
     */
    fun onEditAddress(view: View, model: AddressItem2) {
        val intent = Intent(mContext, NewAddressForm::class.java);
        // The form reads "mAddressId" to know which address to load; the title extra reuses the
        // add_new_add string.
        intent.putExtra("mAddressId", model.addressId)
        intent.putExtra("activity_title", mContext.resources.getString(R.string.add_new_add));

        // Only these two hosts can start an activity for a result here; any other context type
        // makes the click do nothing.
        when (mContext) {
            is AddrBookActivity -> {
                (mContext as AddrBookActivity).startActivityForResult(intent, requestCode);
            }
            is DashBoard -> {
                (mContext as DashBoard).startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * This class is used to Dismiss click listener Interface
     *
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        /**
         * Holds no state, so this one instance serves every Cancel button; dialog!! throws if the
         * framework passes null.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog!!.dismiss();
        }
    }

    /**
     * This class is used to Ok Dismiss click listener Interface
     *
     */
    private object OkDismissListener : DialogInterface.OnClickListener {
        /**
         * Same behaviour as DismissClickListener, used for the OK button of the default-address
         * warning.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog!!.dismiss();
        }
    }
}
