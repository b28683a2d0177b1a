/*
 * Reuses the registration layout as an address form, hiding the e-mail, password and date-of-birth
 * inputs. The country list loads before any saved address, because choosing a country and its zone
 * needs the countries in place. loadCountries fills the country spinner and selects the store's
 * country. When editing, it then calls loadAddress, which fills the text fields, keeps the address
 * so showZones can preselect its zone, and selects the address's country. save checks the required
 * fields, splits the name and sends the chosen country and zone ids. The form closes only when the
 * server replies with error 0.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.AddressFormBinding3
import lorvilia.opencart.mobikul.helper.showSnackBar
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.addressbookmodel.AddressDetail
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.registermodel.RagisterData
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adds an address, or edits the one whose id is "mAddressId"; "activity_title" heads the form.
 * Countries and their zones come from the registration data. A saved address finishes with
 * RESULT_OK, which reloads the caller's list.
 */
class NewAddressForm : BaseActivity() {

    private lateinit var binding: AddressFormBinding3
    /**
     * Null means a new address. saveAddressCall then receives "".
     */
    private var addressId: String? = null
    /**
     * Filled once by loadCountries. Country spinner positions index straight into this list, which
     * is how showZones and save find the chosen country.
     */
    private var countries: List<RagisterData.Country> = emptyList()
    /**
     * Set only when loadAddress replies. Until then showZones has no zone id to preselect.
     */
    private var address: AddressDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressId = intent.getStringExtra("mAddressId")
        binding = DataBindingUtil.setContentView(this, R.layout.address_form)
        binding.labelText.text = intent.getStringExtra("activity_title") ?: getString(R.string.add_new_add)
        binding.emailInput.visibility = View.GONE
        binding.passwordInput.visibility = View.GONE
        binding.registerTilDobTv.visibility = View.GONE
        saveButton().setOnClickListener { save() }
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Every selection, whether by the user or by setSelection, rebuilds the region spinner
            // for that country.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = showZones(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Offline, nothing loads, so the spinners stay empty and save stops at the country lookup.
        if (!isNetworkAvailable()) showNoInternet(this) else loadCountries()
    }

    /** The form's only button saves it; a form laid out without one gets a save button at its end. */
    private fun saveButton(): Button {
        // The search is depth-first in child order, so the first button met in the layout becomes
        // the save button.
        firstButton(binding.root)?.let { return it }
        val button = Button(this)
        button.setText(R.string.save)
        (binding.root as ViewGroup).addView(button)
        return button
    }

    private fun firstButton(view: View): Button? {
        if (view is Button) return view
        // A button nested inside an earlier child is found before a direct child that comes later.
        if (view is ViewGroup) for (i in 0 until view.childCount) firstButton(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun loadCountries() {
        RetrofitCallback.registerCalling(this, RetrofitCustomCallback(object : Callback<RagisterData> {
            override fun onResponse(call: Call<RagisterData>, response: Response<RagisterData>) {
                val data = response.body() ?: return
                // If countryData is missing, the list and the spinner are empty.
                countries = data.countryData ?: emptyList()
                binding.countrySpinner.adapter = ArrayAdapter(this@NewAddressForm,
                    android.R.layout.simple_spinner_dropdown_item, countries.map { it.name ?: "" })
                // The store's country is the default. When editing, the address's country replaces
                // it once loadAddress replies.
                selectCountry(data.storeCountryId)
                // The address is fetched only after the countries arrive, so selectCountry can
                // find its country.
                addressId?.let { loadAddress(it) }
            }

            override fun onFailure(call: Call<RagisterData>, t: Throwable) {
                t.printStackTrace()
            }
        }, this))
    }

    private fun loadAddress(id: String) {
        RetrofitCallback.getAddressCall(this, id, RetrofitCustomCallback(object : Callback<AddressDetail> {
            override fun onResponse(call: Call<AddressDetail>, response: Response<AddressDetail>) {
                val detail = response.body() ?: return
                address = detail
                // Both name parts share one field, and save splits them again at the first space.
                binding.nameInput.setText(listOfNotNull(detail.firstname, detail.lastname).joinToString(" "))
                binding.phoneInput.setText(detail.telephone)
                binding.companyInput.setText(detail.company)
                binding.address1Input.setText(detail.address1)
                binding.address2Input.setText(detail.address2)
                binding.cityInput.setText(detail.city)
                binding.postcodeInput.setText(detail.postcode)
                // address is set above before this call, so showZones can preselect the address's
                // zone.
                selectCountry(detail.countryId)
            }

            override fun onFailure(call: Call<AddressDetail>, t: Throwable) {
                t.printStackTrace()
            }
        }, this))
    }

    private fun selectCountry(countryId: String?) {
        // An id that is not in the list gives -1, and the spinner is left as it is.
        val position = countries.indexOfFirst { it.countryId == countryId }
        if (position >= 0) {
            binding.countrySpinner.setSelection(position)
            // The selection listener does not fire when the position is already selected, so the
            // zones are rebuilt here too.
            showZones(position)
        }
    }

    /** Fills the region list with the country's zones, keeping the edited address's zone. */
    private fun showZones(position: Int) {
        // A position out of range, or a country without zones, gives an empty region list.
        val zones = countries.getOrNull(position)?.zone ?: emptyList()
        binding.regionSpinner.adapter = ArrayAdapter(this,
            android.R.layout.simple_spinner_dropdown_item, zones.map { it.name ?: "" })
        // Gives -1 when no address is loaded or its zone belongs to another country. The spinner
        // then keeps its first entry.
        val zone = zones.indexOfFirst { it.zoneId == address?.zoneId }
        if (zone >= 0) binding.regionSpinner.setSelection(zone)
    }

    private fun required(field: EditText): String? {
        // The value is trimmed, so a field holding only spaces counts as empty.
        val value = field.text.toString().trim()
        if (value.isEmpty()) {
            field.error = getString(R.string.field_required)
            field.requestFocus()
            return null
        }
        return value
    }

    private fun save() {
        // The checks go in the order name, address 1, city, and stop at the first empty field,
        // which gets the error and the focus.
        val name = required(binding.nameInput) ?: return
        val address1 = required(binding.address1Input) ?: return
        val city = required(binding.cityInput) ?: return
        // An empty spinner reports position -1, so getOrNull gives null and save stops without any
        // message.
        val country = countries.getOrNull(binding.countrySpinner.selectedItemPosition) ?: return
        // The zone may be missing, in which case an empty zone id is sent.
        val zone = country.zone?.getOrNull(binding.regionSpinner.selectedItemPosition)
        // "Mary Ann Lee" gives firstname "Mary" and lastname "Ann Lee". "Cher" gives firstname
        // "Cher" and lastname "".
        val firstname = name.substringBefore(' ')
        val lastname = name.substringAfter(' ', "").trim()
        RetrofitCallback.saveAddressCall(this, addressId ?: "", firstname, lastname,
            binding.companyInput.text.toString(), binding.phoneInput.text.toString(), address1,
            binding.address2Input.text.toString(), city, binding.postcodeInput.text.toString(),
            country.countryId ?: "", zone?.zoneId ?: "",
            RetrofitCustomCallback(object : Callback<BaseModel> {
                override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                    val body = response.body() ?: return
                    if (body.error == 0) {
                        showToast(body.message)
                        // RESULT_OK is set only when the server reports error 0.
                        setResult(RESULT_OK)
                        finish()
                    } else showSnackBar(body.message, Snackbar.LENGTH_LONG)
                }

                override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                    t.printStackTrace()
                }
            }, this))
    }
}
