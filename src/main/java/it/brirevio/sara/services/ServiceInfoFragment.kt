/*
 * Shows details of one service, whose nested class name in ServiceType arrives as an argument.
 * onViewCreated copies the arguments into the view model's title and subtitle. The title observer
 * set in onCreateView then resolves that name to the ServiceType object and stores it in
 * serviceInfo, which the layout reads.
 */
package it.brirevio.sara.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ServiceInfoBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class ServiceInfoFragment : ServiceInfoFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: ServiceInfoViewModel by viewModels()
    private lateinit var binding: ServiceInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_info, container, false, null)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        with(viewModel.title) {
            observe(viewLifecycleOwner) { uiAction(it) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()
        with(viewModel) {
            title.setValue(arguments.getString(ARG_TYPE, ""))
            subtitle.setValue(arguments.getString(ARG_BACK_TITLE, ""))
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the navigation each time this fragment resumes.
        mLiveEventManager.navigationVisible.value = false
    }

    /** The link names the service by its class (RadioServiceItem ...), an object nested in ServiceType. */
    private fun uiAction(type: String?) {
        // Scans ServiceType's nested classes by simple name and reads the static INSTANCE field of
        // a Kotlin object; no match gives null, while a match without INSTANCE throws
        // NoSuchFieldException.
        viewModel.serviceInfo.value = ServiceType::class.java.declaredClasses
            .firstOrNull { it.simpleName == type }?.getField("INSTANCE")?.get(null) as ServiceType?
    }

    companion object {
        /**
         * Must carry the simple class name of a ServiceType object.
         */
        const val ARG_TYPE = "argType"
        const val ARG_BACK_TITLE = "argBackTitle"
    }
}
