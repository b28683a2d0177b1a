/*
 * Shows the contact-us screen. onCreate inflates the data-bound layout, gets ContactUsViewModel
 * through its factory, sets the toolbar, and binds the view model, the store location and the
 * contact form. The store location is bound once right away, then bound again by an observer
 * whenever storeLocation changes. Tapping the container shows or hides the card.
 */
package lorvilia.opencart.mobikul.contactus.view

import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.marsil.app.R

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.contact.StoreInfo
import lorvilia.opencart.mobikul.contactus.viewmodel.ContactUsViewModel
import lorvilia.opencart.mobikul.contactus.viewmodel.ContactUsViewModelFactory
import lorvilia.opencart.mobikul.databinding.ContactUsBinding
import lorvilia.opencart.mobikul.helper.setToolbar

class ContactUsActivity : BaseActivity() {

  lateinit var mBinding: ContactUsBinding
  lateinit var mViewModel: ContactUsViewModel

  private fun observeContactUs() {
    mViewModel.storeLocation.observe(this, Observer { mBinding.setHandler(it) })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
    val factory: ContactUsViewModelFactory = ContactUsViewModelFactory(this)
    mViewModel = ViewModelProvider(this, factory).get(ContactUsViewModel::class.java)

    setToolbar(mBinding.divider?.findViewById<Toolbar>(R.id.toolbar), getString(R.string.contact_us), true)

    mBinding.setViewModel(mViewModel)
    // Binds the current value, which may be null, before observeContactUs starts updating the
    // handler.
    mBinding.setHandler(mViewModel.storeLocation.value as StoreInfo?)
    mBinding.setContact(mViewModel.contactForm)

    observeContactUs()
    setupCardToggle()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    return true
  }

  fun setupCardToggle() {
    mBinding.container.setOnClickListener {
      // Switches between VISIBLE and GONE. An INVISIBLE card counts as not visible, so a tap makes
      // it VISIBLE.
      mBinding.cardView.visibility = if (mBinding.cardView.visibility == View.VISIBLE)
        View.GONE
      else View.VISIBLE
    }
  }
}
