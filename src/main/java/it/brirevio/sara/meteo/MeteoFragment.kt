/*
 * Shows the weather screen, binding its layout to MeteoViewModel and setting the icon and title of
 * a header view model shared with the parent fragment. Observers are registered in onCreateView,
 * and the arguments are copied into the view model in onViewCreated. When the notifications list
 * holds the id from the arguments, notificationEvent fires. Its observer clears that argument and
 * posts a deep-link URL through the injected LiveEventManager.
 */
package it.brirevio.sara.meteo

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.brirevio.sara.BR
import it.brirevio.sara.utils.binding.BindingListAdapter
import androidx.fragment.app.viewModels
import app.databinding.MeteoBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class MeteoFragment: InjectedFragment() {
    /**
     * A component that does not implement MeteoFragmentInjector throws ClassCastException here.
     */
    override fun inject(component: Any) = (component as MeteoFragmentInjector).injectMeteoFragment(this)


    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: MeteoBinding

    val viewModel: MeteoViewModel by viewModels()
    /**
     * Scoped to the parent fragment so the header it draws sees these values; throws
     * IllegalStateException if there is no parent fragment.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MeteoBinding.inflate(inflater, container, false).apply {
            // set View Model
            setViewModel(this@MeteoFragment.viewModel)
            // Ties layout LiveData bindings to the view's lifecycle so they stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        headerViewModel.apply {
            pageIndex.postValue(R.drawable.icon_96x96_meteo_header)
            titleEvent.postValue(getString(R.string.menu_meteo))
        }

        // Location
        viewModel.location.observe(viewLifecycleOwner) { }

        // The chosen alert opens; its id is cleared from the arguments so a restored screen does
        // not open it again. Without saraId nothing is navigated.
        viewModel.notificationEvent.observe(viewLifecycleOwner) { notification ->
            requireArguments().putSerializable("argIdNotification", null)
            notification.getSaraId()?.let {
                mLiveEventManager.navigationUrlEvent.postValue(
                    "saraconme://view/native/meteoNotification?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&id=" + it
                )
            }
        }

        // A new adapter is built on every emission of the list.
        viewModel.notifications.observe(viewLifecycleOwner) { state ->
            binding.forecastList.adapter = BindingListAdapter(state, R.layout.item_meteo_notification, BR.item, viewLifecycleOwner, hashMapOf(BR.viewModel to viewModel))
            // The alert named by the link opens once the list holds it.
            state.firstOrNull { it.getSaraId() != null && it.getSaraId() == viewModel.selectedLocation }?.let {
                // Cleared first so a later list emission cannot match again; the non-null check
                // keeps a null selection from matching items without an id.
                viewModel.selectedLocation = null
                // Setting value dispatches synchronously to the notificationEvent observer above,
                // which navigates.
                viewModel.notificationEvent.value = it
            }
        }

        // Weather warning
        viewModel.warnings.observe(viewLifecycleOwner) { }

        // Forecasts
        viewModel.forecasts.observe(viewLifecycleOwner) { }

        // Daily tips
        viewModel.dailyTips.observe(viewLifecycleOwner) { }

        // Tips
        viewModel.tips.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().apply {
            // set Bundle data
            viewModel.apply {
                // A missing key yields null for either field.
                location.value = getString("argIdBene")
                selectedLocation = getString("argIdNotification")
            }
        }
    }

    companion object
}
