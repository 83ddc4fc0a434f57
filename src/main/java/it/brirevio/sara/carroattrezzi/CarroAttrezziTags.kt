package it.brirevio.sara.carroattrezzi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.TelephoneRequestBinding
import it.brirevio.sara.R
import it.brirevio.sara.map.InjectedFragment

/**
 * The tow-truck request step that asks for the phone number the driver is called on; it is added
 * by the container after the vehicle and goes on to the place of the request.
 */
class CarroAttrezziTags : InjectedFragment() {
    // Nothing is injected into this step; its view models come from the Hilt factory.
    override fun inject(component: Any) {}

    val telephoneViewModel = viewModels<CarroattrezziRequestTelephoneViewModel>()
    val containerViewModel = viewModels<CarroattrezziRequestContainerViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TelephoneRequestBinding>(inflater, R.layout.fragment_carroattrezzi_request_telephone, container, false)
        binding.setTelephoneViewModel(telephoneViewModel.value)
        binding.lifecycleOwner = viewLifecycleOwner
        telephoneViewModel.value.navigationEvents.observe(viewLifecycleOwner) { _: Unit? ->
            // The number is copied into the request before navigateByScreen, so the next screen sees it.
            telephoneViewModel.value.carroattrezziRepository.requestData.telefono = telephoneViewModel.value.phoneNumber.value
            containerViewModel.value.navigateByScreen()
        }
        return binding.root
    }
}
