/*
 * Inflates the full movement-detail layout, binds it to its own view model and then gives that
 * view model the two ids passed in the fragment arguments. onCreateView builds the binding and
 * sets its lifecycle owner. onViewCreated runs after onCreateView and writes "argIdBene" and
 * "argIdMovement" into the view model's MutableLiveData inputs. The header view model is scoped to
 * the parent fragment, so both fragments share one instance.
 */
package it.brirevio.sara.guidobene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GuidoBeneMovementDetailBinding5
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class GuidoBeneMovementDetailFullFragment :
    GuidoBeneMovementDetailFullFragmentBase()
{
 @Inject
 lateinit var mLiveEventManager: LiveEventManager
 /**
  * Scoped to this fragment, so the same instance is kept across configuration changes.
  */
 private val movementDetailViewModel: GuidoBeneMovementDetailFullViewModel by viewModels()
 /**
  * requireParentFragment throws IllegalStateException if this fragment is not hosted inside
  * another fragment.
  */
 private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })
 override fun onCreateView(
  inflater: LayoutInflater, 
  container: ViewGroup?, 
  savedInstanceState: Bundle?, ): View
 {
  val binding = DataBindingUtil.inflate<GuidoBeneMovementDetailBinding5>(inflater, R.layout.fragment_guido_bene_movement_detail_full, container, false, null)
  binding.setViewModel(movementDetailViewModel)
  // Only creates the shared header view model; it is not bound to the layout.
  headerViewModel
  // Without a lifecycle owner, the binding's LiveData expressions would not update the views.
  binding.setLifecycleOwner(viewLifecycleOwner)
  return binding.root
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?)
 {
  super.onViewCreated(view, savedInstanceState)
  // Throws IllegalStateException if the fragment was created without an arguments bundle.
  val arguments: Bundle = requireArguments()
  val viewModel: GuidoBeneMovementDetailFullViewModel = movementDetailViewModel
  // getString returns null for a missing key, so the input then holds null.
  viewModel.idBene.value = arguments.getString("argIdBene")
  viewModel.idMovement.value = arguments.getString("argIdMovement")
 }

 companion object
 {
 }
}
