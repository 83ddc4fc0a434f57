package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.OtpBinding
import it.brirevio.sara.R

/** Base of the OTP pages (sign-up, password recovery, e-mail change, consents): the six-digit page of [ContactFormModel]. */
abstract class OtpFragment : Fragment() {
    lateinit var binding: OtpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** Ties the page to the screen's view model: the typed digits go to it, and it sends or confirms the code. */
    fun bindViewModel(viewModel: ContactFormModel) {
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }
}
