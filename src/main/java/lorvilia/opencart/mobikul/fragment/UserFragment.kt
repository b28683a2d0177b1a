package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.marsil.app.R
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.databinding.FragmentProfileBinding
import lorvilia.opencart.mobikul.handlers.MainActivityHandler
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.session.CustomerViewModel
import lorvilia.opencart.mobikul.utils.AppSharedPreference

/** The account tab of the home screen: its menu items go to MainActivityHandler. */
class UserFragment : Fragment() {
    private var binding: FragmentProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.setProfileModel(CustomerViewModel(inflater.context))
        val handler = MainActivityHandler(activity as MainActivity)
        binding.setMainHandler(handler)
        // entries the binding holds no listener for
        binding.root.findViewById<View>(R.id.qr_login).setOnClickListener(handler::onClickQrLogin)
        binding.root.findViewById<View>(R.id.my_downloads).setOnClickListener(handler::onClickDownloads)
        binding.root.findViewById<View>(R.id.newsletter).setOnClickListener(handler::onClickNewsletter)
        binding.root.findViewById<View>(R.id.contact_us).setOnClickListener(handler::onClickContactUs)
        binding.setHomeData(MainActivity.homeData)
        this.binding = binding
        return binding.root
    }

    /** Shows the logged-in customer's name and e-mail, e.g. on coming back from the login screen. */
    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        // the binding holds the name_customer view as addressText and email_customer as phoneText
        binding.addressText.text = AppSharedPreference.getCustomerName(requireContext(), AppConfig.getSharedPreferenceKey())
        binding.phoneText.text = AppSharedPreference.getCustomerEmail(requireContext(), AppConfig.getSharedPreferenceKey())
    }
}
