/*
 * Shows the checkout's shipping-address step and lets the customer pick or add an address.
 * onCreateView wires the handler and a reusable bottom sheet, then requests the saved addresses
 * when an address id was set earlier. The network callback keeps the response, renders its first
 * address through displayAddress and fills the spinner with each address's formatted text. Tapping
 * the edit-address layout rebuilds the bottom sheet as one card per address from the stored
 * response. The host is assumed to be a CheckoutActivity and is cast to it directly.
 */
package lorvilia.opencart.mobikul.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.marsil.app.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.AddrBookActivity
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.NewAddressForm
import lorvilia.opencart.mobikul.databinding.CheckoutAddressBinding
import lorvilia.opencart.mobikul.databinding.CheckoutBottomSheetBinding
import lorvilia.opencart.mobikul.databinding.ShippingAddressBinding
import lorvilia.opencart.mobikul.datamodel.AddressItem
import lorvilia.opencart.mobikul.handlers.CheckoutAddressHandler
import lorvilia.opencart.mobikul.handlers.AddressSelectionHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.shippingaddressmodel.Address
import lorvilia.opencart.mobikul.model.shippingaddressmodel.ShippingAddress
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class ShippingAddressFragment : Fragment() {
    private var binding: ShippingAddressBinding? = null
    private var addressId : String? = null
    private var spinner : Spinner? = null
    private var formattedAddresses: ArrayList<String>? = null
    private var addressCard : CardView? = null
    private var addresses : MutableList<Address>? = null
    private var addressHandler : CheckoutAddressHandler? = null
    private var bottomSheetBinding : CheckoutBottomSheetBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var addressLayout : LinearLayout? = null
    private var shippingAddress : ShippingAddress? = null
    private var typeface : Typeface? = null
    private var cache: HashMap<*, *>? = null
    private val addressKey = "shippingAddress"

    private val requestCode = 101

    // Fills the bottom sheet with one card per saved address and shows it
    private fun setupAddressLayoutClick() {
        // The click does nothing until the network response has been stored in shippingAddress.
        addressLayout?.setOnClickListener {
            if(shippingAddress!=null) {
                // Clears cards from an earlier tap, so reopening the sheet does not append a
                // second set.
                if (bottomSheetBinding!!.topLayout.parent != null) {
                    bottomSheetBinding!!.topLayout.removeAllViews()
                }
                // Each card is a little under half the screen wide, so about two fit side by side;
                // on a 1080 px screen 1080 / 2.20 = 490.9, truncated to 490.
                val layoutParamsWidth =
                    (AppHelper.instance.getScreenWidth() / 2.20).toInt()
                val layoutParamsHeight = LinearLayout.LayoutParams.WRAP_CONTENT

                for (i in 0 until shippingAddress!!.shippingAddress!!.addresses!!.size) {
                    val checkoutAddressBinding = CheckoutAddressBinding.inflate(LayoutInflater.from(activity!!))
                    val layoutParams = LinearLayout.LayoutParams(
                        layoutParamsWidth,
                        layoutParamsHeight
                    )
                    val addressContainer = checkoutAddressBinding.root
                    checkoutAddressBinding.addressContainer.setPadding(10, 10, 10, 10)
                    checkoutAddressBinding.addressContainer.layoutParams = layoutParams
                    // The margins change the same params object already set on the container, so
                    // they still take effect.
                    layoutParams.setMargins(10, 0, 10, 0)
                    // Name is first and last name joined by a space, and the address line joins
                    // street, city, zone and country with " ,", e.g. "Main St ,Riyadh ,Central
                    // ,Saudi Arabia".
                    val addressItem = AddressItem(
                        shippingAddress!!.shippingAddress!!.addresses!![i].address!!.firstname
                            .toString() + " " + shippingAddress!!.shippingAddress!!.addresses!![i].address!!.lastname,
                        shippingAddress!!.shippingAddress!!.addresses!![i].address!!.address1 + " ," + shippingAddress!!.shippingAddress!!.addresses!![i].address!!.city + " ," + shippingAddress!!.shippingAddress!!.addresses!![i].address!!.zone + " ," + shippingAddress!!.shippingAddress!!.addresses!![i].address!!.country,
                        shippingAddress!!.shippingAddress!!.addresses!![i].address!!.lastname,
                        ShippingMethodFragment::class.java.simpleName,
                        shippingAddress!!.shippingAddress!!.addresses!![i].address!!.postcode,
                        shippingAddress!!.shippingAddress!!.addresses!![i].addressId,
                        shippingAddress!!.shippingAddress!!.addresses!![i].address!!.zone
                    )
                    checkoutAddressBinding.setAddress(addressItem)
                    // Each card gets its own selection handler that holds the activity and the
                    // single shared dialog.
                    checkoutAddressBinding.setHandler(AddressSelectionHandler(activity!!, bottomSheetDialog!!))

                    addressContainer.setPadding(10, 0, 10, 0)

                    bottomSheetBinding!!.topLayout.addView(addressContainer)
                }

                bottomSheetDialog!!.show()

            }
        }
    }

    /**
     * Marks step one as done in the host's progress header and highlights the labels for steps two
     * and three.
     */
    private fun updateCheckoutViews() {
        (activity as CheckoutActivity).activityBinding!!.lnrFrm1.visibility = View.GONE
        (activity as CheckoutActivity).activityBinding!!.imgTap1.visibility = View.VISIBLE
        (activity as CheckoutActivity).activityBinding!!.viewTap1.
        setBackgroundColor(ContextCompat.getColor(activity!!, R.color.accent_color))
        (activity as CheckoutActivity).activityBinding!!.imgFmNo2.visibility = View.VISIBLE
        (activity as CheckoutActivity).activityBinding!!.txtStep2Label.setTextColor((activity as CheckoutActivity).getColor(R.color.black))
        (activity as CheckoutActivity).activityBinding!!.txtStep3Label.setTextColor((activity as CheckoutActivity).getColor(
            R.color.black
        ))
    }

    private fun loadShippingAddresses() {
        var shippingAddressCall: Callback<ShippingAddress>? = null

        shippingAddressCall = object : Callback<ShippingAddress> {
            override fun onFailure(call: Call<ShippingAddress>, t: Throwable) {
            }

            override fun onResponse(call: Call<ShippingAddress>, response: Response<ShippingAddress>
            ) {
                // Skips all view work if the fragment has been detached by the time the response
                // arrives, but still dismisses the loading dialog below.
                if (activity != null) {
                    formattedAddresses = ArrayList()
                    // The field keeps the whole response for the bottom sheet, and the local copy
                    // below shadows it within this callback.
                    shippingAddress = response.body()
                    val shippingAddress: ShippingAddress? = response.body()
                    // Only a non-empty address list is rendered, and the view stays as it was
                    // otherwise.
                    if (shippingAddress!!.shippingAddress != null && shippingAddress.shippingAddress!!.addresses != null && shippingAddress.shippingAddress!!.addresses!!.isNotEmpty()) {
                        addresses!!.addAll(shippingAddress.shippingAddress!!.addresses!!)
                        // The first address is shown with street in the email slot, an empty
                        // telephone and the address id as the tag, so the contact line falls back
                        // to the zip code.
                        displayAddress(
                            shippingAddress.shippingAddress!!.addresses!![0].address!!.firstname,
                            shippingAddress.shippingAddress!!.addresses!![0].address!!.lastname,
                            shippingAddress.shippingAddress!!.addresses!![0].address!!.address1,
                            "",
                            shippingAddress.shippingAddress!!.addresses!![0].address!!.postcode,
                            shippingAddress.shippingAddress!!.addresses!![0].address!!.addressId,
                            shippingAddress.shippingAddress!!.addresses!![0].address!!.city + ", " + shippingAddress.shippingAddress!!.addresses!![0].address!!.zone + ", " + shippingAddress.shippingAddress!!.addresses!![0].address!!.country
                        )

                        // The list was just recreated empty, so the spinner is filled once per
                        // response.
                        if (formattedAddresses!!.size == 0) {
                            // Loops over the indices of the accumulated list but reads the
                            // formatted text from the response list.
                            for (i in addresses!!.indices) {
                                formattedAddresses!!.add(shippingAddress.shippingAddress!!.addresses!![i].formatted!!)
                            }

                            val adapter = ArrayAdapter(
                                activity!!,
                                android.R.layout.simple_spinner_dropdown_item, formattedAddresses!!
                            )

                            spinner!!.adapter = adapter
                        }
                    }
                }
                DialogHelper.dismissDialog()
            }
        }
        // The request is sent only after getAddressID has supplied an id, so that call must come
        // before the view is created.
        if (addressId != null) {
            val dialogHelper = DialogHelper()
            // The loading dialog is shown here and dismissed through DialogHelper.dismissDialog
            // when the response is handled.
            dialogHelper.toggleLoading(activity!!)

            // The plain callback is wrapped together with the checkout activity before being
            // handed to the request helper.
            val call = RetrofitCustomCallback(shippingAddressCall, activity as CheckoutActivity)
            RetrofitCallback.shippingAddressCheckoutCall(
                activity!!, addressKey, addressId!!, call
            )
        }
    }

    fun clearCache() {
        cache?.clear()
    }

    /**
     * Only stores the id for the next loadShippingAddresses, and it returns nothing despite its
     * name.
     */
    fun getAddressID(id: String) {
        addressId = id
    }

    /**
     * Passes an empty address line, so displayAddress leaves out the street text view.
     */
    fun addAddress(
        firstName: String,
        lastName: String,
        emailAddress: String,
        telephone: String,
        postCode: String,
        tag: String
    ) {
        displayAddress(
            firstName,
            lastName,
            emailAddress,
            telephone,
            postCode,
            tag,
            ""
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters here, since the address list, handler and bottom sheet must exist before
        // the click setup and the request that use them.
        binding = ShippingAddressBinding.inflate(inflater, container, false)

        typeface = ResourcesCompat.getFont(activity!!, R.font.cairo_regular)

        addresses = ArrayList()
        addressHandler = CheckoutAddressHandler(activity!!)
        addressHandler!!.bind(binding!!)
        spinner = binding!!.countrySpinner
        binding!!.setHandler(addressHandler)
        addressCard = binding?.grandTotalLayout
        // Tapping the summary card opens the address book screen.
        addressCard?.setOnClickListener{
            val intent = Intent(activity, AddrBookActivity::class.java)
            startActivity(intent)
        }

        updateCheckoutViews()

        // Must be assigned before setupAddressLayoutClick, because that method attaches its
        // listener through a safe call that would otherwise do nothing.
        addressLayout = binding!!.editAddress
        // The sheet and its dialog are created once and reused on every tap, with only their cards
        // rebuilt.
        bottomSheetBinding = CheckoutBottomSheetBinding.inflate(LayoutInflater.from(activity))
        bottomSheetDialog = BottomSheetDialog(activity!!)
        bottomSheetDialog!!.setContentView(bottomSheetBinding!!.root)

        binding?.grandTotalResponseTextComment?.typeface = typeface
        binding?.defaultAddressInput?.typeface = typeface

        // The area below the cards opens the new-address form.
        bottomSheetBinding?.bottomLayout?.setOnClickListener{
            openNewAddressForm()
        }

        setupAddressLayoutClick()

        loadShippingAddresses()

        AppHelper.instance.objectAnimator(binding!!.frameLayout)
        AppHelper.instance.objectAnimator(binding!!.shpAddDesc)
        AppHelper.instance.objectAnimator(binding!!.edCountry)
        AppHelper.instance.objectAnimator(binding!!.labelAddress)

        (activity as CheckoutActivity).activityBinding?.contentLayout?.visibility = View.GONE
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun openNewAddressForm(){
        val intent = Intent(activity, NewAddressForm::class.java)
        // The request goes through the activity, so the result with code 101 arrives in the
        // activity's onActivityResult, not this fragment's.
        activity!!.startActivityForResult(intent, requestCode)
    }

    /**
     * Rebuilds the address box from scratch as a default badge, name, optional email, optional
     * address and a contact line, then passes the tag to the handler.
     */
    fun displayAddress(
        firstName: String?,
        lastName: String?,
        emailAddress: String? ,
        telephone: String ,
        postCode: String? ,
        tag: String? ,
        address: String ,
    ){
        // Removes the previous address, so only one is shown at a time.
        binding!!.addressForms.removeAllViews()
        val defaultTxt = TextView(activity)
        defaultTxt.typeface = typeface
        val nameTxt = TextView(activity)
        nameTxt.typeface = typeface
        val emailTxt = TextView(activity)
        emailTxt.typeface = typeface
        val addrTxt = TextView(activity)
        addrTxt.text = address
        addrTxt.typeface = typeface
        val phoneTxt = TextView(activity)

        defaultTxt.text = getString(R.string.default_address)
        defaultTxt.textSize = 12f
        emailTxt.textSize = 11f
        addrTxt.textSize = 11f
        phoneTxt.textSize = 11f

        defaultTxt.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
        defaultTxt.setBackgroundResource(R.drawable.bg_round_default_address)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The badge wraps its text with a 3 px padding, and the white text sits on the rounded
        // default-address background.
        defaultTxt.setPadding(3,3,3,3)
        defaultTxt.layoutParams = params
        defaultTxt.textAlignment = View.TEXT_ALIGNMENT_CENTER

        nameTxt.textSize = 11f
        nameTxt.text = "$firstName $lastName"
        emailTxt.text = emailAddress
        // A non-empty telephone gives the telephone label plus " -" plus the number, otherwise the
        // zip label is used, e.g. telephone "" and postCode "12345" give the zip label followed by
        // " -12345".
        phoneTxt.text = if(telephone !="") activity!!.resources.getString(R.string.telephone) + " -" + telephone
        else activity!!.resources.getString(R.string.zip) + " -" + postCode
        phoneTxt.typeface = typeface

        binding!!.addressForms.addView(defaultTxt)
        binding!!.addressForms.addView(nameTxt)
        // The email and address views are added only when their text is not the empty string.
        if(emailAddress != "")binding!!.addressForms.addView(emailTxt)
        if(address!="")binding!!.addressForms.addView(addrTxt)
        binding!!.addressForms.addView(phoneTxt)

        // The tag must be non-null, since it is forced here, and from the network path it is the
        // first address's id.
        addressHandler!!.getAddressResponse(tag!!)

        binding?.grandTotalResponseTextComment?.typeface = typeface
        binding?.defaultAddressInput?.typeface = typeface
    }
}
