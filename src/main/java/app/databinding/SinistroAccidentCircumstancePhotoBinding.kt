/*
 * Runs a two-page photo screen for a claim form. It wires six buttons to actions on
 * SinistroAccidentCircumstancePhotoViewModel, and it shows or hides each page's card and gallery
 * button from the view model's firstPageEnabled and otherPageEnabled LiveData. mapBindings fills
 * an 18-slot array with the views; most are handed to the AccidentCircumstancePhotoBinding base
 * and then exposed here under their screen names. setViewModel and LiveData changes set dirty bits
 * under the object lock and request a rebind, and executeBindings uses all pending bits in one
 * pass. Each ClickListener carries a number that onClick switches on to choose the action.
 */
package app.databinding

import androidx.lifecycle.viewModelScope
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.R
import it.brirevio.sara.sinistro.AccidentPhotoPage
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

class SinistroAccidentCircumstancePhotoBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : AccidentCircumstancePhotoBinding(
    bindingComponent,
    root,
    bindings[2] as AppCompatImageView?,
    bindings[5] as MaterialButton?,
    bindings[9] as MaterialButton?,
    bindings[3] as MaterialButton?,
    bindings[6] as MaterialButton?,
    bindings[7] as MaterialButton?,
    bindings[4] as MaterialCardView?,
    bindings[8] as MaterialCardView?,
    bindings[13] as ImageView?,
    bindings[16] as ImageView?,
    bindings[1] as AppCompatTextView?
) , ClickListener.ClickHandler {
    /**
     * Clicks are ignored when no view model is bound. The ids match the ClickListener numbers set
     * in init: 1 is support and 2 is confirm. 3 and 6 capture pages one and two, and 4 and 5 open
     * the gallery for pages one and two.
     */
    override fun onClick(viewId: Int) {
        val vm = viewModel ?: return
        when (viewId) {
            1 -> {
                // Opens the support screen as a modal through the view model's navigation event.
                vm.eventManager.navigationEvent.value = createNavigationBundle(SupportFragment.newInstance(true), NavigationType.NAVIGATION_MODAL)
            }
            2 -> {
                // The upload runs only when saving is allowed and both page paths are non-empty.
                // Every other case calls handleUploadResponse(null) and never raises the loading
                // flag.
                if (vm.canSave.value == true) {
                    val p1 = vm.firstPagePath.value
                    val p2 = vm.secondPagePath.value

                    if (!p1.isNullOrEmpty() && !p2.isNullOrEmpty()) {
                        // The loading flag is raised before the upload starts. Both paths go in
                        // page order, together with the claim form's numeroSinistroApp, and the
                        // work runs in the view model's viewModelScope.
                        vm.eventManager.loading.value = true
                        vm.also {
                            it.sinistroRepository.uploadDocumentiSinistro(
                                it.viewModelScope,
                                listOf(it.firstPagePath.value!!, it.secondPagePath.value!!),
                                it.sinistroRepository.claimForm.numeroSinistroApp
                            )
                        }
                    } else {
                        vm.handleUploadResponse(null)
                    }
                } else {
                    vm.handleUploadResponse(null)
                }
            }
            3 -> {
                // The step number is set before captureRequested changes, so the page choice is
                // already in place when the request is made.
                vm.sinistroRepository.selectedStep = 1
                vm.captureRequested.value = null
            }
            4 -> {
                // imageType is set before galleryRequested changes, so the page choice is already
                // in place.
                vm.imageType.value = AccidentPhotoPage.PRIMA_PAGINA
                vm.galleryRequested.value = null
            }
            5 -> {
                vm.imageType.value = AccidentPhotoPage.SECONDA_PAGINA
                vm.galleryRequested.value = null
            }
            6 -> {
                vm.sinistroRepository.selectedStep = 2
                vm.captureRequested.value = null
            }
        }
    }

    // Dirty bits: 1 = firstPageEnabled, 2 = otherPageEnabled, 4 = view model, 8 = static bindings
    var dirtyFlags: Long = -1L
    val mboundView0: ScrollView
    val secondGalleryClickListener: ClickListener
    val supportClickListener: ClickListener
    val firstCaptureClickListener: ClickListener
    val firstGalleryClickListener: ClickListener
    val secondCaptureClickListener: ClickListener
    val confirmClickListener: ClickListener

    // The base class's views under the names this class uses (the base takes them in the same
    // order as the tags are cleared below; this class's confirm button is the base's cameraButton).
    private val supportButton: AppCompatImageView get() = photoImage
    private val firstCaptureButton: MaterialButton get() = addButton
    private val secondCaptureButton: MaterialButton get() = removeButton
    private val firstGalleryButton: MaterialButton get() = galleryButton
    private val secondGalleryButton: MaterialButton get() = confirmButton
    private val firstPageCard: MaterialCardView get() = firstCard
    private val secondPageCard: MaterialCardView get() = secondCard
    private val titleText: AppCompatTextView get() = photoLabel

    init {
        // mapBindings has already found these views, and their tags are cleared afterwards.
        supportButton.tag = null
        firstCaptureButton.tag = null
        secondCaptureButton.tag = null
        cameraButton.tag = null
        firstGalleryButton.tag = null
        secondGalleryButton.tag = null
        firstPageCard.tag = null
        secondPageCard.tag = null
        mboundView0 = bindings[0] as ScrollView
        mboundView0.tag = null
        titleText.tag = null
        setRootTag(root)
        // The number given to each listener is the branch onClick takes. The confirm listener (2)
        // is attached to the base's cameraButton.
        secondGalleryClickListener = ClickListener(this, 5)
        supportClickListener = ClickListener(this, 1)
        firstCaptureClickListener = ClickListener(this, 3)
        firstGalleryClickListener = ClickListener(this, 4)
        secondCaptureClickListener = ClickListener(this, 6)
        confirmClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * The 18 slots cover indices 0 to 17. sViewsWithIds supplies slots 10 to 17 for views that
     * have an id but no expression.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds))

    /**
     * This sets bit 4, which is in both the 0xd and 0xe masks. The next pass therefore rereads
     * both LiveData values and registers them on the new view model.
     */
    override fun setViewModel(vm: SinistroAccidentCircumstancePhotoViewModel?) {
        viewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags instead of OR-ing them. Because 0xd and 0xe both include bit
            // 8, a full pass still recomputes both pages as well as attaching the listeners.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    fun onChangeViewmodelFirstPageEnabledAndroidxLifecycleLiveDataBoolean(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 0 is firstPageEnabled (bit 1) and slot 1 is otherPageEnabled (bit 2), matching the
     * updateLiveDataRegistration slots in executeBindings. Any other slot, or a field id other
     * than 0, returns false.
     */
    override fun onFieldChange(LocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (LocalFieldId) {
            0 -> return onChangeViewmodelFirstPageEnabledAndroidxLifecycleLiveDataBoolean(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            173 -> {
                setViewModel(variable as SinistroAccidentCircumstancePhotoViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        var secondCardVisibility: Int
        var firstGalleryButtonVisibility: Int
        var firstCardVisibility: Int
        var secondGalleryButtonVisibility: Int
        // Bits 1, 4 or 8 (mask 0xd) refresh page one, and bits 2, 4 or 8 (mask 0xe) refresh page
        // two. For example, a change to otherPageEnabled alone gives 0x2, so page one keeps its
        // zero values and is not touched below.
        if (dirtyFlags and 0xfL != 0L) {
            val firstPageFlags = dirtyFlags and 0xdL
            secondCardVisibility = View.GONE
            if (firstPageFlags != 0L) {
                val viewmodelFirstPageEnabledAndroidxLifecycleLiveDataBoolean: LiveData<Boolean>? = if (viewModel != null) viewModel.firstPageEnabled else null
                updateLiveDataRegistration(0, viewmodelFirstPageEnabledAndroidxLifecycleLiveDataBoolean)
                // A null view model or a null value unboxes to false, which shows the gallery
                // button and hides the card.
                val firstPageEnabled = ViewDataBinding.safeUnbox(viewmodelFirstPageEnabledAndroidxLifecycleLiveDataBoolean?.value)
                if (firstPageFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (firstPageEnabled) 2080L else 1040L
                }
                firstGalleryButtonVisibility = if (firstPageEnabled) View.GONE else View.VISIBLE
                firstCardVisibility = if (firstPageEnabled) View.VISIBLE else View.GONE
            } else {
                // This branch runs only when the 0xd check below is false, so these zeros are
                // never applied.
                firstGalleryButtonVisibility = 0
                firstCardVisibility = 0
            }
            val otherPageFlags = dirtyFlags and 0xeL
            if (otherPageFlags != 0L) {
                val viewmodelOtherPageEnabledAndroidxLifecycleLiveDataBoolean: LiveData<Boolean>? = if (viewModel != null) viewModel.otherPageEnabled else null
                updateLiveDataRegistration(1, viewmodelOtherPageEnabledAndroidxLifecycleLiveDataBoolean)
                val otherPageEnabled = ViewDataBinding.safeUnbox(viewmodelOtherPageEnabledAndroidxLifecycleLiveDataBoolean?.value)
                if (otherPageFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (otherPageEnabled) 640L else 320L
                }
                // Page two follows page one; its card keeps the GONE set above unless the page is
                // enabled.
                secondGalleryButtonVisibility = if (otherPageEnabled) View.GONE else View.VISIBLE
                if (otherPageEnabled) {
                    secondCardVisibility = View.VISIBLE
                }
            } else {
                // This branch runs only when the 0xe check below is false, so these zeros are
                // never applied.
                secondCardVisibility = 0
                secondGalleryButtonVisibility = 0
            }
        } else {
            // No page bit is set here, so none of the checks below apply and these values go
            // unused.
            firstGalleryButtonVisibility = 0
            secondCardVisibility = 0
            secondGalleryButtonVisibility = 0
            firstCardVisibility = 0
        }
        // Only invalidateAll sets bit 8. Listeners, inset padding and the delayed focus on the
        // title are therefore applied once per full invalidation, not on every LiveData change.
        if (dirtyFlags and 0x8L != 0L) {
            supportButton.setOnClickListener(supportClickListener)
            firstCaptureButton.setOnClickListener(firstCaptureClickListener)
            secondCaptureButton.setOnClickListener(secondCaptureClickListener)
            cameraButton.setOnClickListener(confirmClickListener)
            firstGalleryButton.setOnClickListener(firstGalleryClickListener)
            secondGalleryButton.setOnClickListener(secondGalleryClickListener)
            BindingAdapters.applyWindowInsetsPadding(mboundView0, false, true)
            BindingAdapters.requestFocusDelayed(titleText, true)
        }
        if (dirtyFlags and 0xdL != 0L) {
            firstGalleryButton.setVisibility(firstGalleryButtonVisibility)
            firstPageCard.setVisibility(firstCardVisibility)
        }
        if (dirtyFlags and 0xeL != 0L) {
            secondGalleryButton.setVisibility(secondGalleryButtonVisibility)
            secondPageCard.setVisibility(secondCardVisibility)
        }
    }

    /**
     * The secondary constructor reads this map when it maps views. The map is filled once, when
     * the class is loaded.
     */
    companion object {
        // Views that have an id but no binding expression, mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.confirmGuideline, 10)
            sViewsWithIds.put(R.id.collisioneHeaderGuideline, 11)
            sViewsWithIds.put(R.id.cardView, 12)
            sViewsWithIds.put(R.id.galleryButtonImage, 13)
            sViewsWithIds.put(R.id.photoLabel1, 14)
            sViewsWithIds.put(R.id.cardView2, 15)
            sViewsWithIds.put(R.id.galleryButtonImage2, 16)
            sViewsWithIds.put(R.id.photoLabel2, 17)
        }
    }

}
