package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.databinding.FragmentProfileBinding
import lorvilia.opencart.mobikul.handlers.MainActivityHandler
import lorvilia.opencart.mobikul.session.CustomerViewModel

/** The account tab of the home screen: its menu items go to MainActivityHandler. */
class UserFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.setProfileModel(CustomerViewModel(inflater.context))
        binding.setMainHandler(MainActivityHandler(activity as MainActivity))
        binding.setHomeData(MainActivity.homeData)
        return binding.root
    }
}
