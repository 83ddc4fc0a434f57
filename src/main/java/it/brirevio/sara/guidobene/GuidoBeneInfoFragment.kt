/*
 * Inflates the Guido Bene info layout through data binding and ties it to a fragment-scoped
 * GuidoBeneInfoViewModel. The header view model is shared with the parent fragment, so this
 * fragment must be nested.
 */
package it.brirevio.sara.guidobene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.GuidoBeneInfoBinding3
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

open class GuidoBeneInfoFragment : GuidoBeneInfoFragmentBase() {

  @Inject
  lateinit var mLiveEventManager: LiveEventManager

  private val viewModel by viewModels<GuidoBeneInfoViewModel>()
  /**
   * Scoped to the parent fragment, so sibling children share one header model;
   * requireParentFragment throws if there is no parent.
   */
  private val headerViewModel by viewModels<SecondLevelHeaderViewModel>(
      ownerProducer = { requireParentFragment() }
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DataBindingUtil.inflate<GuidoBeneInfoBinding3>(
        inflater,
        R.layout.fragment_guido_bene_info,
        container,
        false,
        null
    )

    binding.setViewModel(viewModel)

    headerViewModel.apply {
      // The view lifecycle, not the fragment's, stops LiveData bindings from outliving a destroyed
      // view.
      binding.lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  companion object {
    const val INITIAL_POSITION = 0
  }
}
