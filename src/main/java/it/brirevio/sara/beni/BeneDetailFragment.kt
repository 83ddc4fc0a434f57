/*
 * Hosts the detail screen for one bene: onCreateView binds the layout to the detail, header and
 * tip view models and the event manager, attaches observers tied to the view lifecycle, and loads
 * the first child fragment. onViewCreated then feeds the bene id and back title from the arguments
 * into the view models, so those observers are already attached when the id arrives. Header
 * progress survives view recreation because onDestroyView saves it to the header view model and
 * the next inflate reads it back.
 */
package it.brirevio.sara.beni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.databinding.BeneOverviewBinding
import app.dispatch.ActionDispatcher
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertActionDispatcher
import it.brirevio.sara.alert.BaseFirebaseMessagingService
import it.brirevio.sara.appointment.AppointmentLambdaDispatcher
import it.brirevio.sara.appointment.AppointmentMapFunction
import it.brirevio.sara.appointment.AppointmentPredicateFunction
import it.brirevio.sara.appointment.AppointmentStateHandler
import it.brirevio.sara.appointment.ViewEventLambda
import it.brirevio.sara.ui.TipKey
import it.brirevio.sara.ui.TipViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import app.livedata.LiveEventManager

class BeneDetailFragment : BeneDetailFragmentBase() {

    companion object{

    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val beneDetailViewModel by viewModels<BeneDetailViewModel>()
    /** The bene detail view model under the name the shared observers use. */
    val viewModel: BeneDetailViewModel get() = beneDetailViewModel
    private val beneHeaderViewModel by viewModels<BeneHeaderViewModel>()

    val tipViewModel by viewModels<TipViewModel>()

    private lateinit var binding : BeneOverviewBinding

    /**
     * Starts true and is set false in onDestroyView; nothing here sets it back to true.
     */
    var viewAlive = true

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {

        BeneOverviewBinding.inflate(inflater, container, false).also {

            it.setBeneDetailViewModel(beneDetailViewModel)
            it.lifecycleOwner = viewLifecycleOwner
            it.setBeneHeaderViewModel(beneHeaderViewModel)
            it.setTipViewModel(tipViewModel)
            it.setViewModel(mLiveEventManager)
            binding = it

            // Restores the progress saved by onDestroyView, or 0 on first creation when nothing is
            // stored yet.
            it.topSection.progress = beneHeaderViewModel.progress.value ?: 0f
        }

        // Every observer uses viewLifecycleOwner, so they detach when the view is destroyed and a
        // recreated view gets a fresh set without duplicates.
        beneDetailViewModel.beneCategory.observe(viewLifecycleOwner, ActionDispatcher(this, 2))
        beneDetailViewModel.isSarapassVisible.observe(viewLifecycleOwner, AppointmentMapFunction(3))
        beneDetailViewModel.guidoBeneStatus.observe(viewLifecycleOwner, AppointmentStateHandler(4) )

        beneDetailViewModel.alertEvent.observe(viewLifecycleOwner, AlertActionDispatcher(this, 1))

        beneDetailViewModel.bene.observe(viewLifecycleOwner, BaseFirebaseMessagingService(this, 1)::invoke)
        beneDetailViewModel.guidoBeneDetails.observe(viewLifecycleOwner, AppointmentPredicateFunction(1)::invoke)

        binding.tabLayout.addOnTabSelectedListener( BeneDetailTabListener(this))

        tipViewModel.tipClickEvent.observe(viewLifecycleOwner, ViewEventLambda(this, 2))
        beneDetailViewModel.sarapassStatus.observe(viewLifecycleOwner, AppointmentLambdaDispatcher(2))

        // Runs on every view creation, so a recreated view starts on this child again.
        showChildFragment(BenePolizzeServiziFragment())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewAlive = false

        // Stored rounded to a whole number, for example 42.6 becomes 43.0.
        beneHeaderViewModel.progress.value =
            binding.topSection.progress.roundToInt().toFloat()

        beneDetailViewModel.isInitialized = false
    }

    override fun onResume() {
        super.onResume()

        // postValue delivers the event to observers on the main thread; it fires again on every
        // resume.
        mLiveEventManager.resumeEvent.postValue(true)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without arguments; a missing back
        // title becomes empty, while a missing id stays null.
        requireArguments().also {
            beneHeaderViewModel.backTitle.value = it.getString("argBackTitle", "")
            beneHeaderViewModel.beneId.value = it.getString("argIdBene")
            beneDetailViewModel.beneId.value = it.getString("argIdBene")
        }

        tipViewModel.tipCategory.value = TipKey.EXPIRATIONS
    }

    fun showChildFragment(fragment : Fragment) {

        childFragmentManager.commit {
            // replace removes any child already in the container, and the class-name tag lets the
            // child be found by that name.
            replace(R.id.bene_overview_frgc, fragment, fragment.javaClass.name)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
    }
}
