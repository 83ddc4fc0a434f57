/*
 * Shows a promotion's detail page through a data-bound layout backed by a fragment-scoped view
 * model, keyed by a string id from the arguments. onCreate logs an analytics event and registers
 * observers tied to the fragment's lifecycle. onCreateView inflates the binding and registers
 * observers tied to the view, and onViewCreated then publishes the id so those observers receive
 * it.
 */
package it.brirevio.sara.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import app.databinding.PromoAccordionBinding
import app.livedata.LiveEventManager
import app.dispatch.CallbackDispatcher
import app.dispatch.ContainerObserver
import app.dispatch.DispatchingFunction
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentLogLambdaDispatcher
import it.brirevio.sara.appointment.AppointmentFieldCheckFunction
import it.brirevio.sara.meteo.ParentFragmentProvider2
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject

class PromoDetailFragment : PromoDetailHiltBase() {
    lateinit var binding: PromoAccordionBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    /**
     * Uses this fragment's own store, so the model keeps its state across view recreation but not
     * once the fragment is destroyed.
     */
    val promoViewModel : PromoDetailViewModel by createViewModelLazy(
        PromoDetailViewModel::class,
        { viewModelStore },
        { defaultViewModelCreationExtras },
        { defaultViewModelProviderFactory }
    )
    /**
     * Uses the store of the fragment returned by ParentFragmentProvider2, so this instance is
     * shared with that fragment and hiding it affects that fragment's header.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(
        ownerProducer = { ParentFragmentProvider2(this, 3)() as androidx.fragment.app.Fragment }
    )

    private val accordionViewModel: AccordionViewModel by createViewModelLazy(
        AccordionViewModel::class,
        { viewModelStore },
        { defaultViewModelCreationExtras },
        { defaultViewModelProviderFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException if the fragment has no arguments.
        val bundle: Bundle = requireArguments()
        promoViewModel.let{
            // Logs a "target" event only when an id was passed, and does so on every onCreate, so
            // a fragment recreated after a configuration change logs again.
            bundle.getString(ARG_ID_PROMO)
                ?.let { target ->
                    val args = Bundle()
                    args.putString("target", target)
                    promoViewModel.saraAnalytics.logEvent(args, "promo_dettaglio")
                }

        }
        // The page takes the answers to its own requests, each once: these observers outlive the
        // page's view, and a page left earlier keeps its maps on the repository's events, so
        // these steps are not in the maps.
        promoViewModel.imageLiveData.observe(this) { promoViewModel.onPromoSent() }
        promoViewModel.documentLiveData.observe(this) { promoViewModel.onPromoEsito(it) }
        // Null values are skipped; a non-null one is posted to the open-PDF event before
        // onPdfOpened is called.
        promoViewModel.pdfUri.observe(this) { uri -> uri?.let { mLiveEventManager.openPdfEvent.value = it; promoViewModel.onPdfOpened() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_promo_detail, container, false
        )
        binding.promoDetailViewModel = promoViewModel
        // The layout binds no header model: the shared header is only hidden below.
        binding.detail = mLiveEventManager
        binding.accordionViewModel = accordionViewModel
        // Binding expressions in the layout then follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        headerViewModel.setVisible(false)

        // These observers use viewLifecycleOwner, so they are removed with the view and a
        // recreated view does not stack duplicates.
        promoViewModel.promoLiveData.observe(
            viewLifecycleOwner, AppointmentLogLambdaDispatcher(13)
        )

        promoViewModel.pdfLiveData.observe(
            viewLifecycleOwner, AppointmentFieldCheckFunction(8)
        )

        promoViewModel.promoIdentifier.observe(viewLifecycleOwner, CallbackDispatcher(this, 28))

        val handler = DispatchingFunction(this, 21)
        promoViewModel.loadingState.observe(viewLifecycleOwner, handler)

        val handlerObs = ContainerObserver(this, 28)

        promoViewModel.documentEvent.observe(viewLifecycleOwner, handlerObs)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // Runs after onCreateView has attached the promoIdentifier observer, so that observer
        // receives this value; a missing argument sets null.
        promoViewModel.promoIdentifier.value = bundle.getString(ARG_ID_PROMO)
    }
    companion object {
        private const val ARG_ID_PROMO = "argIdPromo"
    }
}
