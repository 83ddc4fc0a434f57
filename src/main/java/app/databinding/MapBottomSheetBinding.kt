/*
 * Binds a map bottom sheet to a MapViewModel. The selected entity's LiveData values set the
 * sheet's texts, visibilities and included toolbar, and the map padding and view state set the
 * sheet's height and peek height. Each LiveData is observed in a slot n, and a change in slot n
 * reaches onFieldChange, which sets bit 1 shl n in mDirtyFlags. setViewModel sets 16384 and
 * invalidateAll sets 32768, and executeBindings reads and clears the bits and refreshes only the
 * views whose masks overlap them. Clicks and sheet state changes come back through onClick and
 * onBottomSheetStateChanged and become view-model events or a deselect.
 */
package app.databinding

import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.BottomSheetOwner
import app.callback.ClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.BottomSheetHeightListener

/**
 * Every view comes from the includes array by binding index. Index 14 holds the binding of the
 * layout included at index 3, and indices 15 to 27 are the views listed in sViewsWithIds.
 */
open class MapBottomSheetBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, includes: Array<Any?>) : MapBinding(bindingComponent, root, includes[9] as AppCompatTextView?, includes[0] as ConstraintLayout?, includes[6] as MaterialButton?, includes[5] as MaterialButton?, includes[4] as MaterialButton?, includes[14] as ItemTextImageBinding?, includes[10] as AppCompatTextView?, includes[11] as Group?, includes[13] as Group?, includes[8] as Group?, includes[15] as View?, includes[1] as AppCompatImageView?, includes[21] as View?, includes[19] as View?, includes[24] as View?, includes[12] as AppCompatTextView?, includes[7] as AppCompatTextView?, includes[2] as AppCompatTextView?), ClickListener.ClickHandler, BottomSheetOwner.Callback {
    /**
     * Holds bit 1 shl n for a change in LiveData slot n (n from 0 to 13), 16384 for a new view
     * model and 32768 for a full rebind. It starts at -1, but init's invalidateAll replaces that
     * with 32768 before any binding runs, and it is only read or written under synchronized(this).
     */
    var mDirtyFlags = -1L
    /** The sheet: the layout's root, which carries the bottom-sheet behaviour. */
    val mboundView1: ViewGroup = includes[0] as ViewGroup
    /** Views that only an agency shows. */
    val mboundView15: View = includes[15] as View
    val mboundView17: View = includes[17] as View
    val mCallback5: ClickListener
    val mCallback1: BottomSheetOwner
    val mCallback2: ClickListener
    val mCallback3: ClickListener
    val mCallback4: ClickListener

    /**
     * mapBindings walks root and fills a 28-slot array with the tagged views, the included
     * layout's binding and the views in sViewsWithIds. The private constructor then casts each
     * slot to the type it expects.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds))

    init {
        // mapBindings found these views through their tags, so the tags are cleared once each view
        // is held in a field.
        mapBottomSheetTitleTextView.setTag(null)
        mboundView1.setTag(null)
        mainButton.setTag(null)
        secondaryButton.setTag(null)
        tertiaryButton.setTag(null)
        // Registers toolbarInclude as a child binding so it is rebound along with this one.
        setContainedBinding(toolbarInclude)
        mapBottomSheetSubtitleTextView.setTag(null)
        infoGroup.setTag(null)
        mboundView15.setTag(null)
        mboundView17.setTag(null)
        mapBottomSheetIconImageView.setTag(null)
        (includes[3] as ConstraintLayout).setTag(null)
        textTwo.setTag(null)
        textThree.setTag(null)
        toolbarText.setTag(null)
        setRootTag(root)
        // The second argument is the source id handed back to onClick or
        // onBottomSheetStateChanged. 1 is the bottom-sheet state callback and 2 to 5 are the click
        // targets.
        mCallback5 = ClickListener(this, 5)
        mCallback1 = BottomSheetOwner(this, 1)
        mCallback2 = ClickListener(this, 2)
        mCallback3 = ClickListener(this, 3)
        mCallback4 = ClickListener(this, 4)
        // Runs after the callbacks exist, so the first executeBindings sees 32768, binds every
        // view and attaches every listener.
        invalidateAll()
    }

    /**
     * Bits 16384 and 32768 are in every value mask, so a new view model recomputes every value and
     * re-points every LiveData registration, but listeners are attached only on a full rebind.
     * notifyPropertyChanged(173) tells observers of variable 173, which setVariable accepts, and
     * requestRebind schedules executeBindings.
     */
    final override fun setViewModel(viewModel: MapViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(16384L)
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Each onChange method returns true and marks its bit only when fieldId is 0. onFieldChange
     * sends slot 0, the ItemTextImageBinding slot, here, but bit 1 is in none of executeBindings'
     * masks.
     */
    fun onChangeViewModelFlagZero(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(1L)
        }
        return true
    }

    /**
     * Reached from slot 8 (mapPadding); bit 256 reruns the sheet height block.
     */
    fun onChangeViewModelSearchText(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(256L)
        }
        return true
    }

    /**
     * Reached from slot 5 (viewState); bit 32 reapplies the peek height.
     */
    fun onChangeViewModelStatus(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(32L)
        }
        return true
    }

    /**
     * Reached from slot 12 (selectedEntityHasHours); bit 4096 refreshes infoGroup visibility.
     */
    fun onChangeViewModelVisibility(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(4096L)
        }
        return true
    }

    /**
     * Reached from slot 9 (selectedEntity); bit 512 refreshes the title, address, content
     * description and agency-only views.
     */
    fun onChangeViewModelFab(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(512L)
        }
        return true
    }

    /**
     * Reached from slot 1 (selectedEntityStatus); bit 2 refreshes mainButton visibility.
     */
    fun onChangeViewModelTitle(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(2L)
        }
        return true
    }

    /**
     * Reached from slot 3 (selectedEntityPhone); bit 8 refreshes the toolbar title.
     */
    fun onChangeViewModelLoading(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(8L)
        }
        return true
    }

    /**
     * Reached from slot 6 (selectedEntityIconRes); bit 64 refreshes the toolbar count.
     */
    fun onChangeViewModelEntity(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(64L)
        }
        return true
    }

    /**
     * Reached from slot 10 (selectedEntityHasPhone); bit 1024 refreshes the toolbar root's
     * visibility.
     */
    fun onChangeViewModelSubtitle(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(1024L)
        }
        return true
    }

    /**
     * Reached from slot 11 (selectedEntityEmail); bit 2048 refreshes the subtitle text.
     */
    fun onChangeViewModelAddress(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(2048L)
        }
        return true
    }

    /**
     * Reached from slot 7 (selectedEntityIconRes); bit 128 refreshes the icon image.
     */
    fun onChangeViewModelPhone(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(128L)
        }
        return true
    }

    /**
     * Reached from slot 4 (selectedEntityHours); bit 16 refreshes textThree.
     */
    fun onChangeViewModelEmail(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(16L)
        }
        return true
    }

    /**
     * Reached from slot 2 (selectedEntityTitle); bit 4 refreshes textTwo.
     */
    fun onChangeViewModelLink(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(4L)
        }
        return true
    }

    // Source ids match the ids the click callbacks were created with.
    final override fun onClick(sourceId: Int) {
        // Every branch reads the selected entity at click time and does nothing if the view model,
        // the entity or the field it needs is null.
        when (sourceId) {
            // tertiaryButton posts a directions URL that AppUtils builds from the entity's
            // latitude and longitude.
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val entity = viewModel.selectedEntity.value
                    if (entity != null) {
                        val position = entity.getLatLng()
                        if (position != null) {
                            viewModel.liveEventManager.navigationUrlEvent.setValue(AppUtils.getDirectionsUrl(position.latitude, position.longitude))
                        }
                    }
                }
            }
            // secondaryButton posts the raw phone number as a dial event.
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val entity = viewModel.selectedEntity.value
                    if (entity != null) {
                        val phoneNumber = entity.getTelefono()
                        if (phoneNumber != null) {
                            viewModel.liveEventManager.dialEvent.setValue(phoneNumber)
                        }
                    }
                }
            }
            // mainButton posts an in-app appointment URL whose last query parameter is the agency
            // code, inserted as it is.
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val entity = viewModel.selectedEntity.value
                    if (entity != null) {
                        val agencyCode = entity.getCodiceAgenzia()
                        if (agencyCode != null) {
                            viewModel.liveEventManager.navigationUrlEvent.setValue("saraconme://view/native/appointment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&codiceAgenzia=$agencyCode")
                        }
                    }
                }
            }
            // The subtitle view skips a blank email as well as a null one, so a bare "mailto:" is
            // never posted.
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val entity = viewModel.selectedEntity.value
                    if (entity != null) {
                        val connectionUri = entity.getEmail()
                        if (connectionUri != null && !connectionUri.isBlank()) {
                            viewModel.liveEventManager.navigationUrlEvent.setValue("mailto:" + connectionUri)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Every state change is logged, and only the hidden state clears the selection, so dragging or
     * collapsing the sheet keeps the entity.
     */
    final override fun onBottomSheetStateChanged(newState: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            Log.d(MapViewModel.TAG, "onBottomsheetStateChange: $newState")
            // 5 is the hidden state of the bottom sheet
            if (newState == 5) {
                viewModel.deselectEntity()
            }
        }
    }

    /**
     * mDirtyFlags is copied and zeroed under the lock, so a LiveData change during binding sets
     * fresh bits and schedules another pass. Each block below runs only when its mask overlaps the
     * copy.
     */
    protected final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var primaryButtonVisible = 0
        var agencyGroupVisible = 0
        var padding: Float? = null
        var title: String? = null
        var description: String? = null
        var toolbarCount: Int? = null
        var iconResource: Int? = null
        var peekHeight: Int? = null
        var secondText: String? = null
        var toolbarTitle: String? = null
        var toolbarVisible = 0
        var infoGroupVisible = 0
        var secondaryButtonVisible = 0
        var subtitle: String? = null
        var thirdText: String? = null
        // 65534 is every bit except 1. With a null viewModel each registration below is dropped,
        // texts become null and null Booleans unbox to false.
        if ((dirtyFlags and 65534L) != 0L) {
            // For example, after setViewModel on a fresh binding the copy is 49152 (32768 or
            // 16384), which overlaps every mask, so every block runs. A later selectedEntityEmail
            // change gives 2048, which only the 51200 mask contains.
            if ((dirtyFlags and 49154L) != 0L) {
                val statusLiveData = viewModel?.selectedEntityStatus
                // updateLiveDataRegistration points slot 1's observer at the current view model's
                // LiveData, or drops it when that is null, so later changes arrive as
                // onFieldChange(1, ...).
                updateLiveDataRegistration(1, statusLiveData)
                val statusVisible = safeUnbox(statusLiveData?.value as Boolean?)
                if ((dirtyFlags and 49154L) != 0L) {
                    dirtyFlags = dirtyFlags or if (statusVisible) 2097152L else 1048576L
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so mainButton shows only while the status
                // is true.
                primaryButtonVisible = if (!statusVisible) 8 else 0
            }
            if ((dirtyFlags and 49156L) != 0L) {
                val titleLiveData = viewModel?.selectedEntityTitle
                updateLiveDataRegistration(2, titleLiveData)
                secondText = titleLiveData?.value as String?
            }
            if ((dirtyFlags and 49160L) != 0L) {
                val phoneLiveData = viewModel?.selectedEntityPhone
                updateLiveDataRegistration(3, phoneLiveData)
                toolbarTitle = phoneLiveData?.value as String?
            }
            if ((dirtyFlags and 49168L) != 0L) {
                val iconLiveData = viewModel?.selectedEntityHours
                updateLiveDataRegistration(4, iconLiveData)
                thirdText = iconLiveData?.value as String?
            }
            if ((dirtyFlags and 49184L) != 0L) {
                val viewStateLiveData = viewModel?.viewState
                updateLiveDataRegistration(5, viewStateLiveData)
                peekHeight = viewStateLiveData?.value
            }
            if ((dirtyFlags and 49216L) != 0L) {
                val emailLiveData = viewModel?.selectedEntityIconRes
                updateLiveDataRegistration(6, emailLiveData)
                toolbarCount = emailLiveData?.value as Int?
            }
            if ((dirtyFlags and 49280L) != 0L) {
                val nameLiveData = viewModel?.selectedEntityIconRes
                updateLiveDataRegistration(7, nameLiveData)
                iconResource = nameLiveData?.value as Int?
            }
            if ((dirtyFlags and 49408L) != 0L) {
                val paddingLiveData = viewModel?.mapPadding
                updateLiveDataRegistration(8, paddingLiveData)
                padding = paddingLiveData?.value
            }
            if ((dirtyFlags and 49664L) != 0L) {
                val entityLiveData = viewModel?.selectedEntity
                updateLiveDataRegistration(9, entityLiveData)
                val entity = entityLiveData?.value
                var tipologia: String? = null
                if (entity != null) {
                    title = entity.getNome()
                    description = entity.getIndirizzo()
                    tipologia = entity.getTipologia()
                }
                // Only a type equal to "CA" counts as an agency. A null entity or type hides
                // mboundView15 and mboundView17.
                val isAgency = if (tipologia != null) tipologia == "CA" else false
                if ((dirtyFlags and 49664L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isAgency) 33554432L else 16777216L
                }
                agencyGroupVisible = if (isAgency) 0 else 8
            }
            if ((dirtyFlags and 50176L) != 0L) {
                val addressLiveData = viewModel?.selectedEntityHasPhone
                updateLiveDataRegistration(10, addressLiveData)
                val addressVisible = safeUnbox(addressLiveData?.value as Boolean?)
                toolbarVisible = if (addressVisible) 0 else 8
                if ((dirtyFlags and 50176L) != 0L) {
                    dirtyFlags = dirtyFlags or if (addressVisible) 524288L else 262144L
                }
            }
            if ((dirtyFlags and 51200L) != 0L) {
                val hoursLiveData = viewModel?.selectedEntityEmail
                updateLiveDataRegistration(11, hoursLiveData)
                subtitle = hoursLiveData?.value as String?
            }
            if ((dirtyFlags and 53248L) != 0L) {
                val typeLiveData = viewModel?.selectedEntityHasHours
                updateLiveDataRegistration(12, typeLiveData)
                val typeVisible = safeUnbox(typeLiveData?.value as Boolean?)
                if ((dirtyFlags and 53248L) != 0L) {
                    dirtyFlags = dirtyFlags or if (typeVisible) 131072L else 65536L
                }
                infoGroupVisible = if (typeVisible) 0 else 8
            }
            if ((dirtyFlags and 57344L) != 0L) {
                // Slot 13 observes the same LiveData as slot 10, so one phone change sets bits
                // 1024 and 8192 and updates both the toolbar and secondaryButton.
                val extraLiveData = viewModel?.selectedEntityHasPhone
                updateLiveDataRegistration(13, extraLiveData)
                val extraVisible = safeUnbox(extraLiveData?.value as Boolean?)
                secondaryButtonVisible = if (extraVisible) 0 else 8
                if ((dirtyFlags and 57344L) != 0L) {
                    dirtyFlags = dirtyFlags or if (extraVisible) 8388608L else 4194304L
                }
            }
        }
        if ((dirtyFlags and 49664L) != 0L) {
            TextViewBindingAdapter.setText(mapBottomSheetTitleTextView, title)
            mboundView15.setVisibility(agencyGroupVisible)
            mboundView17.setVisibility(agencyGroupVisible)
            TextViewBindingAdapter.setText(toolbarText, description)
            // Also puts the address into the sheet's content description.
            if (getBuildSdkInt() >= 4) {
                mboundView1.setContentDescription(description)
            }
        }
        if ((dirtyFlags and 49408L) != 0L) {
            val view = mboundView1
            try {
                // BottomSheetBehavior.from throws if the sheet's layout params carry no
                // BottomSheetBehavior; the catch logs it and adds no height listener.
                val bottomSheetBehavior = BottomSheetBehavior.from(view)
                // A new BottomSheetHeightListener is added each time this block runs, and
                // requestLayout asks for the layout pass that global layout listeners react to.
                view.getViewTreeObserver().addOnGlobalLayoutListener(BottomSheetHeightListener(padding, view, bottomSheetBehavior))
                view.requestLayout()
            } catch (ex: Throwable) {
                Log.e("BindingAdapters", ex.toString(), ex)
            }
        }
        if ((dirtyFlags and 49184L) != 0L) {
            BindingAdapters.setBottomSheetPeekHeight(mboundView1, peekHeight)
        }
        // Listeners and static attributes are only bound on a full rebind.
        if ((dirtyFlags and 32768L) != 0L) {
            // The callback ids route events here: sheet state goes to 1, mainButton to 4
            // (appointment), secondaryButton to 3 (dial), tertiaryButton to 2 (directions) and the
            // subtitle to 5 (email).
            BindingAdapters.addBottomSheetCallback(mboundView1, mCallback1)
            mainButton.setOnClickListener(mCallback4)
            secondaryButton.setOnClickListener(mCallback3)
            tertiaryButton.setOnClickListener(mCallback2)
            mapBottomSheetSubtitleTextView.setOnClickListener(mCallback5)
            BindingAdapters.setStrikeThrough(mapBottomSheetSubtitleTextView, true)
            BindingAdapters.setAccessibilityRole(mapBottomSheetSubtitleTextView, null, 2131886111)
        }
        if ((dirtyFlags and 49154L) != 0L) {
            mainButton.setVisibility(primaryButtonVisible)
        }
        if ((dirtyFlags and 57344L) != 0L) {
            secondaryButton.setVisibility(secondaryButtonVisible)
        }
        if ((dirtyFlags and 49160L) != 0L) {
            toolbarInclude.setTitle(toolbarTitle)
        }
        if ((dirtyFlags and 49216L) != 0L) {
            toolbarInclude.setCount(toolbarCount)
        }
        if ((dirtyFlags and 50176L) != 0L) {
            toolbarInclude.getRoot().setVisibility(toolbarVisible)
        }
        if ((dirtyFlags and 51200L) != 0L) {
            TextViewBindingAdapter.setText(mapBottomSheetSubtitleTextView, subtitle)
        }
        if ((dirtyFlags and 53248L) != 0L) {
            infoGroup.setVisibility(infoGroupVisible)
        }
        if ((dirtyFlags and 49280L) != 0L) {
            BindingAdapters.setImageResourceIfPositive(mapBottomSheetIconImageView, iconResource)
        }
        if ((dirtyFlags and 49156L) != 0L) {
            TextViewBindingAdapter.setText(textTwo, secondText)
        }
        if ((dirtyFlags and 49168L) != 0L) {
            TextViewBindingAdapter.setText(textThree, thirdText)
        }
        // The included toolbar binding runs in the same pass, after it has received its title and
        // count above.
        executeBindingsOn(toolbarInclude)
    }

    /**
     * Pending while this binding has any bit set or the included toolbar still has work.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces any pending bits with 32768 rather than adding to them, since 32768 alone lies in
     * every mask. The included binding is invalidated too.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32768L
        }
        toolbarInclude.invalidateAll()
        requestRebind()
    }

    /**
     * Sends each registration slot to the method that sets bit 1 shl slot. An unknown slot returns
     * false, so no rebind is requested.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ItemTextImageBinding?
                return onChangeViewModelFlagZero(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                return onChangeViewModelTitle(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                return onChangeViewModelLink(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                return onChangeViewModelLoading(fieldId)
            }
            4 -> {
                `object` as LiveData<*>?
                return onChangeViewModelEmail(fieldId)
            }
            5 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelStatus(fieldId)
            }
            6 -> {
                `object` as LiveData<*>?
                return onChangeViewModelEntity(fieldId)
            }
            7 -> {
                `object` as LiveData<*>?
                return onChangeViewModelPhone(fieldId)
            }
            8 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelSearchText(fieldId)
            }
            9 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelFab(fieldId)
            }
            10 -> {
                `object` as LiveData<*>?
                return onChangeViewModelSubtitle(fieldId)
            }
            11 -> {
                `object` as LiveData<*>?
                return onChangeViewModelAddress(fieldId)
            }
            12 -> {
                `object` as LiveData<*>?
                return onChangeViewModelVisibility(fieldId)
            }
            13 -> {
                `object` as LiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8192L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * The included binding gets the same owner so its LiveData observations follow this binding's
     * lifecycle.
     */
    final override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarInclude.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable 173, the view model, is handled; any other id returns false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as MapViewModel?)
            return true
        }
        return false
    }

    companion object {
        /**
         * 28 matches the slot count passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(28)

        // Views with an id but no binding expression, mapped to their binding index.
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // One layout is included at slot 3 and its binding goes into slot 14; the last array
            // holds that layout's resource id.
            sIncludes.setIncludes(3, arrayOf("layout_card_map_entity"), intArrayOf(14), intArrayOf(2131558923))
            sViewsWithIds.put(2131362557, 15)
            sViewsWithIds.put(2131363144, 16)
            sViewsWithIds.put(2131362246, 17)
            sViewsWithIds.put(2131363446, 18)
            sViewsWithIds.put(2131363168, 19)
            sViewsWithIds.put(2131361898, 20)
            sViewsWithIds.put(2131363167, 21)
            sViewsWithIds.put(2131362391, 22)
            sViewsWithIds.put(2131362389, 23)
            sViewsWithIds.put(2131363169, 24)
            sViewsWithIds.put(2131363181, 25)
            sViewsWithIds.put(2131362547, 26)
            sViewsWithIds.put(2131362543, 27)
        }
    }
}
