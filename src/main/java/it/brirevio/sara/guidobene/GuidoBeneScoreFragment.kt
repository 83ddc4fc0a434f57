/*
 * Shows the score screen for one bene, with all state held in a GuidoBeneScoreViewModel bound to a
 * data-bound layout. onCreateView inflates the layout and subscribes to the view model's LiveData.
 * onViewCreated copies the "argIdBene" and "argIdMovement" arguments into the view model, so
 * beneId is already set when onResume reads it. onResume finds the bene's voucher and then either
 * replays cached score data from the repository or launches loadScore on the IO dispatcher.
 * Loading changes toggle the progress bar; an error opens a dialog whose button pops the back
 * stack, and action events pop it directly.
 */
package it.brirevio.sara.guidobene

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GuidoBeneScoreBinding8
import app.databinding.TipErrorBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.network.guidobene.loadScore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuidoBeneScoreFragment : HiltGuidoBeneScoreFragment() {

    private lateinit var binding: GuidoBeneScoreBinding8

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val scoreViewModel: GuidoBeneScoreViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so it shares that fragment's instance; requireParentFragment
     * throws if this fragment is not nested in another fragment when the property is first read.
     */
    val beneViewModel: GuidoBeneViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_guido_bene_score,
            container,
            false
        )
        binding.setViewModel(scoreViewModel)
        // The policies' row shares the box's error tip layout, but not its "Scopri di più".
        (binding.policyLayout as TipErrorBinding).actionButton.text = null

        // Needed so LiveData referenced by binding expressions in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers without a handler keep these LiveData active while the view exists
        scoreViewModel.beneId.observe(viewLifecycleOwner) { }

        scoreViewModel.scoreColor.observe(viewLifecycleOwner) { }

        scoreViewModel.loading.observe(viewLifecycleOwner, ::setProgressVisibility)

        // isScoreLoaded computes only while observed, and its computation is what resets loading
        // and fires resultEvents on an error.
        scoreViewModel.isScoreLoaded.observe(viewLifecycleOwner) { }

        // resultEvents is a SingleLiveEvent raised by isScoreLoaded when the repository reports a
        // non-null error.
        scoreViewModel.resultEvents.observe(viewLifecycleOwner) {
            showResultAlertDialog()
        }

        scoreViewModel.actionEvents.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        return binding.root
    }

    companion object

    private fun showResultAlertDialog() {
        val builder = AlertDialog.Builder(
            requireContext()
        )
            .setNegativeButton(R.string.esci) { _, _ ->
                findNavController().popBackStack()

            }

        builder
            .setTitle(R.string.score_guido_benessere_connect_error_title)
            .setMessage(R.string.score_guido_benessere_connect_error_label)

        builder.create().apply {
            setOnShowListener {
                // The negative button exists only once the dialog is shown, so its colour is set
                // in the show listener rather than on the builder.
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.blue))
            }
            show()
        }
    }

    /**
     * Only the visible branch starts the fade animation and writes the loading text; the false
     * branch hides the bar and leaves the text and animation as they were.
     */
    private fun setProgressVisibility(isLoading: Boolean) {
        if (isLoading) {
            binding.scoreMeterLayout.progressBar.visibility = View.VISIBLE
            binding.root.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.alpha_animation))

            binding.scoreMeterLayout.textView231.text = requireContext().getString(R.string.guido_bene_score_type_loading)
        } else {
            binding.scoreMeterLayout.progressBar.visibility = View.GONE
        }
    }

    override
    fun onResume() {
        super.onResume()
        val model = scoreViewModel
        // Every step of this chain is null-safe: a missing beneId, bene, active options, octo or
        // voucher number skips all of the loading below without a message.
        model.beneId.value?.let { idSx ->
            Log.d(GuidoBeneScoreViewModel.TAG, "getScore: $idSx")

            model.walletRepository.findBene(idSx)

                ?.activeOptions
                ?.octo?.numeroVoucher?.let { voucher ->
                    val repository = model.guidoBeneRepository
                    // The error is cleared and the progress reset before any source is chosen, so
                    // a result from an earlier resume is not shown as current.
                    repository.scoreErrorEvent.postValue(null)
                    model.loading.postValue(true)
                    model.scoreProgress.postValue(0f)
                    model.isScoreEnabled.postValue(false)

                    Log.d(GuidoBeneScoreViewModel.TAG, "getScore: $voucher")

                    val scope = model.viewModelScope
                    // Sources are tried in order: the score body cache, then the cached (error,
                    // result) pair, and only if both lack this voucher a new network load.
                    if (repository.scoreCache[voucher] == null) {
                        if (repository.scoreResultCache[voucher] == null) {
                            scope.launch(
                                repository.scoreErrorHandler + Dispatchers.IO
                            ) {
                                repository.loadScore(voucher)
                            }
                        } else {
                            // Cached result for this voucher
                            repository.scoreErrorEvent.postValue(
                                repository.scoreResultCache[voucher]?.first
                            )
                            repository.scoreResult.postValue(repository.scoreResultCache[voucher]?.second)
                        }
                    } else {
                        // Set synchronously with value because onResume runs on the main thread;
                        // the cached body then feeds beneDetails and scoreBody at once.
                        repository.scoreBodyEvent.value = repository.scoreCache[voucher]
                        model.loading.postValue(false)
                    }
                }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = requireArguments()

        // Missing or empty arguments leave the view model's current id unchanged instead of
        // clearing it.
        bundle.getString("argIdBene").takeUnless { it.isNullOrEmpty() }?.let {
            scoreViewModel.beneId.value = it
        }
        bundle.getString("argIdMovement").takeUnless { it.isNullOrEmpty() }?.let {
            scoreViewModel.movementId.value = it
        }
    }

}
