package it.brirevio.sara.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomePageBinding
import it.brirevio.sara.R
import it.brirevio.sara.radio.AciRadioCardViewModel
import it.brirevio.sara.ui.AdvertisingCardViewModel
import it.brirevio.sara.ui.ComunicazioniCardViewModel
import it.brirevio.sara.ui.TipKey
import it.brirevio.sara.ui.TipViewModel
import app.ui.model.BeneType
import javax.inject.Inject
import app.livedata.LiveEventManager
import it.brirevio.sara.appointment.UiActionHandler

@AndroidEntryPoint
class HomePageFragment : HiltHomePageFragment() {

    /**
     * Hilt fills this before onCreateView, where it is first used.
     */
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Scoped to the fragment rather than its view, so progress survives onDestroyView and is read
     * back when the view is rebuilt.
     */
    val homePageViewModel: HomePageViewModel by viewModels()
    private lateinit var binding: HomePageBinding


    private val tipViewModel: TipViewModel by viewModels()
    private val aciRadioCardViewModel: AciRadioCardViewModel by viewModels()
    private val advertisingCardViewModel: AdvertisingCardViewModel by viewModels()
    private val comunicazioniCardViewModel: ComunicazioniCardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToRoot false because the fragment manager adds the root to the
        // container. Setting viewLifecycleOwner lets layout expressions follow LiveData only while
        // this view exists.
        binding = DataBindingUtil.inflate<HomePageBinding>(inflater, R.layout.fragment_homepage, container, false).apply {
            homePageViewModel = this@HomePageFragment.homePageViewModel
            tipViewModel = this@HomePageFragment.tipViewModel
            setAciRadioCardViewModel(this@HomePageFragment.aciRadioCardViewModel)
            advertisingCardViewModel = this@HomePageFragment.advertisingCardViewModel
            setComunicazioniCardViewModel(this@HomePageFragment.comunicazioniCardViewModel)
            navigationCallback = mLiveEventManager
            lifecycleOwner = viewLifecycleOwner
        }

        // Richiamo il motion layout passandogli il valore
        // del progress salvato in base allo scrolling dello user
        binding.motionLayout.apply { progress = homePageViewModel.progress.value ?: 0.0f }

        // Observers on viewLifecycleOwner are removed when the view is destroyed, so a rebuilt
        // view never stacks duplicates.
        homePageViewModel.isLoggedIn.observe(viewLifecycleOwner) {
            binding.loggedIn = it
        }

        homePageViewModel.showDialogEvent.observe(viewLifecycleOwner) {
            binding.toggleMessage = it
        }

        // If onVisitUrl is not set on the binding, the URL is dropped.
        homePageViewModel.urlEvent.observe(viewLifecycleOwner) { event ->
            event?.let { url ->
                binding.onVisitUrl?.invoke(url)
            }
        }

        binding.motionLayout.setTransitionListener(HomePageTransitionListener())

        // The observers without a body only keep their LiveData active while the view exists.

        //AdvertisingPartner
        advertisingCardViewModel.customerName.observe(viewLifecycleOwner) { }
        advertisingCardViewModel.customerData.observe(viewLifecycleOwner) { }

        //Carro Attrezzi
        homePageViewModel.carroattrezziError.observe(viewLifecycleOwner) { }

        homePageViewModel.carroattrezziStatus.observe(viewLifecycleOwner) { status ->
            binding.carroattrezziStatus = status
        }

        homePageViewModel.carroattrezziRequest.observe(viewLifecycleOwner, UiActionHandler(this, 7))

        homePageViewModel.newFeatureDrawer.observe(viewLifecycleOwner, app.dispatch.CallbackDispatcher(this, 13))
        // A vehicle whose telematics box reports a fault not yet shown opens the box's error sheet.
        homePageViewModel.octoErrorDrawer.observe(viewLifecycleOwner, app.dispatch.DispatchingFunction(this, 6))

        // Unlike urlEvent this value is not consumed, so LiveData hands each new view the latest
        // action again when it starts observing.
        homePageViewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event?.let { action ->
                binding.onMenuItemSelected?.invoke(action)
            }
        }

        // ViewStateCallback case 12 (waiting in pending/): with the new features the home's tip is the
        // vehicles' expirations one; the bottom-prompt check it then queues is already queued by onResume.
        homePageViewModel.newFeaturesBannerVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                tipViewModel.tipCategory.value = TipKey.EXPIRATIONS
                tipViewModel.tipData.value = BeneType.VEICOLO
            }
        }

        homePageViewModel.newFeatureBadge.observe(viewLifecycleOwner) { }

        homePageViewModel.newFeaturesVisible.observe(viewLifecycleOwner) { }

        homePageViewModel.newFeaturesTitle.observe(viewLifecycleOwner) { }

        homePageViewModel.newFeaturesSubtitle.observe(viewLifecycleOwner) { }

        homePageViewModel.newFeaturesIcon.observe(viewLifecycleOwner) { }

        return binding.root
    }

    /**
     * The binding is still set here, so the motion progress can be read after super.onDestroyView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Salvo nel viewmodel del fragment
        // lo stato del progress, per ottenere
        // un resume dello stato del motion
        homePageViewModel.progress.apply { value = binding.motionLayout.progress }

        // Change the Home Live Data
        // value of mLiveEventManager
        mLiveEventManager.homeViewDestroyed.apply { postValue(false) }
    }

    override fun onResume() {
        super.onResume()
        // Change the Home Live Data
        // value of mLiveEventManager
        mLiveEventManager.homeResumed.apply { postValue(false) }
        // login: the home's bottom prompts (OCTO error, new feature, biometric activation offer) once it shows
        mLiveEventManager.delayedAction.value = Pair(200L) { it.brirevio.sara.appointment.ParentFragmentProvider3(this, 3)() }
    }

    companion object {
        const val TAG = "HomePageFragment"
    }

}
