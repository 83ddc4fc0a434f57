/*
 * Binds a profile screen's views to a ProfileViewModel and a SecondLevelHeaderViewModel, and
 * routes the screen's clicks and switch changes back to them. Setting a view model, a LiveData
 * change or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes those bits, rereads only the affected LiveData values and writes them into the views and
 * the four included layout bindings. Clicks arrive through numbered ClickListener objects in
 * onClick, which either posts navigation, alert and other events on the view model or calls its
 * methods. A layout callback on the scroll container reaches onCheckedChanged and toggles the
 * header's visibility.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callback.CheckedChangeListener
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import it.brirevio.sara.alert.AlertBody
import it.brirevio.sara.more.ChangePasswordFragment
import it.brirevio.sara.more.ChangeTelephoneFragment
import it.brirevio.sara.more.CloseAccountFragment
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import kotlin.Function0

/**
 * Pulls the views that the base class needs out of the mapped bindings array by fixed slot. The
 * same array is read again in init for views and included bindings that only this class holds.
 */
open class ProfileScreenBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>) : ProfileBinding(
        bindingComponent,
        root,
        bindings[30] as RecyclerView?,
        bindings[18] as AppCompatTextView?,
        bindings[9] as AppCompatImageView?,
        bindings[5] as AppCompatImageView?,
        bindings[12] as AppCompatImageView?,
        bindings[17] as SwitchMaterial?,
        bindings[4] as ShapeableImageView?,
        bindings[6] as AppCompatTextView?,
        bindings[2] as ImageView?,
        bindings[3] as AppCompatTextView?,
        bindings[0] as NestedScrollView?,
        bindings[24] as View?,
        bindings[26] as View?,
        bindings[28] as View?,
        bindings[7] as AppCompatTextView?,
        bindings[8] as AppCompatTextView?,
        bindings[11] as AppCompatTextView?,
        bindings[14] as AppCompatTextView?),
        ClickListener.ClickHandler,
        CheckedChangeListener.CheckedChangeHandler {

    /**
     * Builds the bindings array from the root view with 35 slots, using sIncludes for the included
     * layouts and sViewsWithIds for views found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds))

    /**
     * These four handler objects are created lazily in executeBindings, kept across passes and
     * pointed at the current ProfileViewModel each time it is rebound.
     */
    var mTermsAction: TermsClickHandler? = null

    var mCommunicationsAction: CommunicationsClickHandler? = null

    var mChangePasswordAction: ChangePasswordClickHandler? = null

    var mResetAction: ResetClickHandler? = null

    // Writes the switch state back into the view model (two-way binding)
    val mSwitchListener: InverseBindingListener = object : InverseBindingListener {
        // Runs when the switch's checked state changes and copies the new state into enabledFlag.
        // If there is no view model or no enabledFlag, the change is dropped.
        override fun onChange() {
            val checked = notificationSwitch.isChecked
            val model = profileViewModel
            if (model != null) {
                val data = model.enabledFlag
                if (data != null) {
                    data.value = checked
                }
            }
        }
    }
    /**
     * Each bit marks part of the screen for the next executeBindings pass. Bits 0x1 to 0x1000
     * follow LiveData fields 0 to 12, 0x2000 is the header model, 0x8000 the profile model and
     * 0x10000 everything. init's invalidateAll replaces the starting value with 0x10000.
     */
    private var mDirtyFlags = -1L

    // The base holds the two view models as mProfileViewModel and mHeaderViewModel, and names the
    // photo, the full name and the scrolling content shapeableAvatar, subtitleText and scrollContainer.
    private val profileViewModel: ProfileViewModel? get() = mProfileViewModel
    /**
     * These private getters only give shorter names to members of the base class, so reading one
     * always returns the base's current value.
     */
    private val headerViewModel: SecondLevelHeaderViewModel? get() = mHeaderViewModel
    private val profileImage get() = shapeableAvatar
    private val fullNameLabel get() = subtitleText
    private val modificationLayout get() = scrollContainer

    /**
     * These views and included bindings come from slots the base constructor does not take, and
     * init assigns each of them once.
     */
    val changeEmailButton: AppCompatTextView
    val mFirstPageActionBinding: ValueBinding
    val mSecondPageActionBinding: ValueBinding
    val changeTelephoneButton: AppCompatTextView
    val mThirdPageActionBinding: ValueBinding
    val mPolicyCountText: AppCompatTextView
    val mSection: ConstraintLayout
    val mTipPermissionBinding: CounterItemBinding

    /**
     * Each listener carries the number that onClick or onCheckedChanged receives when it fires.
     * They are created in init, before any bindings run, so executeBindings can attach them
     * safely.
     */
    private lateinit var mAlertListener: ClickListener
    private lateinit var mCloseAccountListener: ClickListener
    private lateinit var mRefreshListener: ClickListener
    private lateinit var mChangeTelephoneListener: ClickListener
    private lateinit var mResetListener: ClickListener
    private lateinit var mTelephoneClickListener: ClickListener
    private lateinit var mToggleListener: CheckedChangeListener
    private lateinit var mChangeEmailListener: ClickListener
    private lateinit var mSubmitListener: ClickListener
    private lateinit var mChangeEmailNavListener: ClickListener

    /**
     * Clears the view tags that marked bound views while the bindings array was being mapped, then
     * wires the included bindings and listeners and schedules the first full bind.
     */
    init {
        nameText.tag = null
        avatarImage.tag = null
        editImage.tag = null
        backImage.tag = null
        notificationSwitch.tag = null
        profileImage.tag = null
        fullNameLabel.tag = null
        iconImage.tag = null
        titleText.tag = null
        (bindings[1] as LinearLayout).tag = null
        // Slot 10 holds the change-email text view. It is kept here and not passed to the base
        // constructor.
        changeEmailButton = bindings[10] as AppCompatTextView
        changeEmailButton.tag = null
        mFirstPageActionBinding = bindings[19] as ValueBinding
        // Registering each included binding as contained lets this binding manage it as part of
        // its own binding tree.
        setContainedBinding(mFirstPageActionBinding)
        mSecondPageActionBinding = bindings[20] as ValueBinding
        setContainedBinding(mSecondPageActionBinding)
        changeTelephoneButton = bindings[13] as AppCompatTextView
        changeTelephoneButton.tag = null
        mThirdPageActionBinding = bindings[21] as ValueBinding
        setContainedBinding(mThirdPageActionBinding)
        mPolicyCountText = bindings[15] as AppCompatTextView
        mPolicyCountText.tag = null
        mSection = bindings[16] as ConstraintLayout
        mSection.tag = null
        mTipPermissionBinding = bindings[22] as CounterItemBinding
        setContainedBinding(mTipPermissionBinding)
        modificationLayout.tag = null
        sectionOneText.tag = null
        sectionTwoText.tag = null
        sectionThreeText.tag = null
        sectionFourText.tag = null
        setRootTag(root)
        // The numbers match the cases in onClick. For example, 9 belongs to the switch click that
        // builds an alert and 10 to the close-account view.
        mAlertListener = ClickListener(this, 9)
        mCloseAccountListener = ClickListener(this, 10)
        mRefreshListener = ClickListener(this, 3)
        mChangeTelephoneListener = ClickListener(this, 7)
        mResetListener = ClickListener(this, 4)
        mTelephoneClickListener = ClickListener(this, 8)
        // The only checked-change listener. Its callback lands in onCheckedChanged and drives the
        // header model.
        mToggleListener = CheckedChangeListener(this, 1)
        mChangeEmailListener = ClickListener(this, 5)
        mSubmitListener = ClickListener(this, 2)
        mChangeEmailNavListener = ClickListener(this, 6)
        // This must come last, after every included binding field has been assigned, because
        // invalidateAll calls invalidateAll on each of them.
        invalidateAll()
    }

    /**
     * Sets bit 0x2000 and requests a rebind. No mask in executeBindings contains 0x2000, so no
     * view is updated. The header model is read later, when onCheckedChanged runs.
     */
    override fun setHeaderViewModel(model: SecondLevelHeaderViewModel?) {
        mHeaderViewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(65)
        requestRebind()
    }

    /**
     * Bit 0x8000 is part of every per-field mask in executeBindings, such as 0x18001. A new
     * profile model therefore re-registers and rereads all twelve LiveData fields, but does not
     * rerun the one-time 0x10000 setup.
     */
    override fun setProfileViewModel(model: ProfileViewModel?) {
        mProfileViewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 0x10000 alone passes every mask tested in
            // executeBindings, so any other bits would add nothing.
            mDirtyFlags = 0x10000L
        }
        // The included layouts keep their own dirty state, so they have to be invalidated one by
        // one.
        mFirstPageActionBinding.invalidateAll()
        mSecondPageActionBinding.invalidateAll()
        mThirdPageActionBinding.invalidateAll()
        mTipPermissionBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true if this binding or any of its four included bindings still has work left. Its
     * own flags are read under the same lock that the setters use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mFirstPageActionBinding.hasPendingBindings()) {
            return true
        }
        if (mSecondPageActionBinding.hasPendingBindings()) {
            return true
        }
        if (mThirdPageActionBinding.hasPendingBindings()) {
            return true
        }
        if (mTipPermissionBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sends each variable id to its setter and returns true for ids this binding knows. Other ids
     * return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (65 == variableId) {
            setHeaderViewModel(variable as SecondLevelHeaderViewModel?)
            return true
        }
        // A value for id 56 is cast to LiveEventManager, so a value of another type throws. It is
        // then accepted without being stored.
        if (56 == variableId) {
            variable as LiveEventManager?
            return true
        }
        if (173 == variableId) {
            setProfileViewModel(variable as ProfileViewModel?)
            return true
        }
        return false
    }

    // fieldId 0 stands for BR._all
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so field
        // n sets bit 1 shl n. For example, policy list field 11 sets 0x800, and only a
        // whole-object change (fieldId 0) counts.
        return when (localFieldId) {
            0 -> onChangeTitle(fieldId)
            1 -> onChangeSubtitle(fieldId)
            2 -> onChangeLoadingState(fieldId)
            3 -> onChangeMarketingEnabled(fieldId)
            4 -> onChangeEmailText(fieldId)
            5 -> onChangeNameText(fieldId)
            6 -> onChangeAccountVisibility(fieldId)
            7 -> onChangePhoneVisibility(fieldId)
            8 -> onChangePhoneText(fieldId)
            9 -> onChangeEnabledState(fieldId)
            10 -> onChangeEmailLabel(fieldId)
            11 -> onChangePolicyList(fieldId)
            // Field 12 is addressVisibility. Its bit, 0x1000, is checked by the 0x19000 mask.
            12 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                true
            } else {
                false
            }
            else -> false
        }
    }
    /**
     * This method and the ones after it mark a single LiveData field dirty. They return true only
     * when fieldId is 0, which tells the caller a rebind is needed.
     */
    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    fun onChangeSubtitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    fun onChangeLoadingState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    fun onChangeMarketingEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    fun onChangeEmailText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    fun onChangeNameText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    fun onChangeAccountVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    fun onChangePhoneVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    fun onChangePhoneText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }
    fun onChangeEnabledState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }
    fun onChangeEmailLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }
    fun onChangePolicyList(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }
    /**
     * Passes the owner on to the included bindings so that their LiveData observation follows the
     * same lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mFirstPageActionBinding.setLifecycleOwner(lifecycleOwner)
        mSecondPageActionBinding.setLifecycleOwner(lifecycleOwner)
        mThirdPageActionBinding.setLifecycleOwner(lifecycleOwner)
        mTipPermissionBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * id is the number each ClickListener was built with in init. Every case does nothing when no
     * ProfileViewModel is set.
     */
    override fun onClick(id: Int) {
        when(id) {
            // Listener 2 (iconImage) and listener 3 (titleText) both open the view model's
            // confirmation dialog.
            2 -> {
                val handler = profileViewModel
                if (handler != null) {
                    handler.showConfirmDialog()
                }
            }
            3 -> {
                val handler = profileViewModel
                if (handler != null) {
                    handler.showConfirmDialog()
                    return
                }
            }
            // Listener 4 (editImage) signals logout by setting logoutEvent to null. The value
            // carries nothing, and observers react to the change itself.
            4 -> {
                val handler = profileViewModel
                if (handler != null) {
                    handler.logoutEvent.value = null
                    return
                }
            }
            // Listeners 5 (avatarImage) and 6 (changeEmailButton) post the same fixed navigation
            // URL for the change-email screen.
            5 -> {
                val handler = profileViewModel
                if (handler != null) {
                    handler.liveEventManager.navigationUrlEvent.value = "saraconme://view/native/changeEmail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"
                    return
                }
            }
            6 -> {
                val handler = profileViewModel
                if (handler != null) {
                    handler.liveEventManager.navigationUrlEvent.value = "saraconme://view/native/changeEmail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"
                    return
                }
            }
            // Listeners 7 (backImage) and 8 (changeTelephoneButton) open ChangeTelephoneFragment
            // as a modal through a navigation bundle.
            7 -> {
                val handler = profileViewModel
                if (handler != null) {
                    handler.liveEventManager.navigationEvent.value = createNavigationBundle(ChangeTelephoneFragment(), NavigationType.NAVIGATION_MODAL)
                    return
                }
            }
            8 -> {
                val handler = profileViewModel
                if (handler != null) {
                    handler.liveEventManager.navigationEvent.value = createNavigationBundle(ChangeTelephoneFragment(), NavigationType.NAVIGATION_MODAL)
                    return
                }
            }
            // Listener 9 is the switch's click. CompoundButton toggles before it calls its click
            // listener, so by then mSwitchListener has normally stored the new checked state in
            // enabledFlag.
            9 -> {
                val handler = profileViewModel
                if (handler != null) {
                    // A null enabledFlag value counts as off, so the second alert is shown.
                    val enabled = handler.enabledFlag.value == true
                    val manager = handler.liveEventManager
                    // When the switch is on, the alert's two actions are confirmEvent and
                    // refreshEvent. When it is off, they are navigateEvent and retryEvent. Each
                    // case has its own set of texts, and the title text is the same for both.
                    if (enabled) {
                        manager.alertEvent.value = AlertBody(
                                getStringResource(handler, 2131886126),
                                getStringResource(handler, 2131887624),
                                getStringResource(handler, 2131887623),
                                handler.confirmEvent,
                                getStringResource(handler, 2131887622),
                                handler.refreshEvent,
                                false)
                        return
                    }
                    manager.alertEvent.value = AlertBody(
                            getStringResource(handler, 2131886126),
                            getStringResource(handler, 2131887621),
                            getStringResource(handler, 2131887620),
                            handler.navigateEvent,
                            getStringResource(handler, 2131887619),
                            handler.retryEvent,
                            false)
                    return
                }
            }
            // Listener 10 (nameText) opens CloseAccountFragment as a modal.
            10 -> {
                val handler = profileViewModel
                if (handler != null) {
                    handler.liveEventManager.navigationEvent.value = createNavigationBundle(CloseAccountFragment(), NavigationType.NAVIGATION_MODAL)
                    return
                }
            }
        }
    }

    /**
     * Called through mToggleListener, which bindGlobalLayoutListener attaches to the scroll
     * container. checked is passed straight to the header model's setVisible and is ignored if no
     * header model is set.
     */
    override fun onCheckedChanged(checked: Boolean) {
        val model = headerViewModel
        if (model != null) {
            model.setVisible(checked)
        }
    }

    /**
     * Applies pending changes. The local dirtyFlags copy decides which LiveData fields are reread,
     * which views are written and which included bindings are updated, and the pass then ends by
     * running the included bindings.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing the flags under the lock means any change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once, so every value in this pass comes from the same view model even if a setter
        // runs during it.
        val viewModel = profileViewModel
        var emailLabelValue: String? = null
        var addressDescription: String? = null
        var fullNameValue: String? = null
        var changeEmailVisibility = 0
        var termsAction: TermsClickHandler? = null
        var switchEnabled = false
        var subtitleValue: String? = null
        var enabledFlagValue = false
        var phoneTextValue: String? = null
        var policyCountVisibility = 0
        var titleValue: String? = null
        var sectionVisibility = 0
        var backImageVisibility = 0
        var emailTextValue: String? = null
        var avatarVisibility = 0
        var changeTelephoneVisibility = 0
        var addressIconRes = 0
        var tipVisibility = 0
        var policyCountText: String? = null
        var resetAction: ResetClickHandler? = null
        var changePasswordAction: ChangePasswordClickHandler? = null
        var communicationsAction: CommunicationsClickHandler? = null
        // 0x19fff covers all field bits, the profile model bit and the invalidate-all bit, but not
        // 0x2000. Changing only the header model therefore skips all of this.
        if ((dirtyFlags and 0x19fffL) != 0L) {
            // Each block re-registers its LiveData under its field id, so a later change comes
            // back through onFieldChange. Registering null when there is no view model stops the
            // earlier observation.
            if ((dirtyFlags and 0x18001L) != 0L) {
                val title = viewModel?.fiscalCode
                updateLiveDataRegistration(0, title)
                titleValue = title?.value
            }
            // The handlers are only created and given the view model when one exists. Otherwise
            // they stay null and the included bindings below receive null actions.
            if ((dirtyFlags and 0x18000L) != 0L && viewModel != null) {
                var terms = mTermsAction
                if (terms == null) {
                    terms = TermsClickHandler()
                    mTermsAction = terms
                }
                terms.handler = viewModel
                termsAction = terms
                var communications = mCommunicationsAction
                if (communications == null) {
                    communications = CommunicationsClickHandler()
                    mCommunicationsAction = communications
                }
                communications.handler = viewModel
                communicationsAction = communications
                var changePassword = mChangePasswordAction
                if (changePassword == null) {
                    changePassword = ChangePasswordClickHandler()
                    mChangePasswordAction = changePassword
                }
                changePassword.handler = viewModel
                changePasswordAction = changePassword
                var reset = mResetAction
                if (reset == null) {
                    reset = ResetClickHandler()
                    mResetAction = reset
                }
                reset.handler = viewModel
                resetAction = reset
            }
            if ((dirtyFlags and 0x18002L) != 0L) {
                val subtitle = viewModel?.addressText
                updateLiveDataRegistration(1, subtitle)
                subtitleValue = subtitle?.value
            }
            // loadingState is addressAction. safeUnbox turns a null value into false, so without
            // data the avatar is visible and the change-email button is gone.
            val loadingFlags = dirtyFlags and 0x18004L
            if (loadingFlags != 0L) {
                val loadingState = viewModel?.addressAction
                updateLiveDataRegistration(2, loadingState)
                val loading = safeUnbox(loadingState?.value)
                if (loadingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (loading) 4296015872L else 2148007936L)
                }
                changeEmailVisibility = if (loading) View.VISIBLE else View.GONE
                avatarVisibility = if (loading) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x18008L) != 0L) {
                val enabledFlag = viewModel?.enabledFlag
                updateLiveDataRegistration(3, enabledFlag)
                enabledFlagValue = safeUnbox(enabledFlag?.value)
            }
            if ((dirtyFlags and 0x18010L) != 0L) {
                val emailText = viewModel?.profile
                updateLiveDataRegistration(4, emailText)
                emailTextValue = emailText?.value
            }
            if ((dirtyFlags and 0x18020L) != 0L) {
                val fullNameText = viewModel?.customerRepository?.fullName
                updateLiveDataRegistration(5, fullNameText)
                fullNameValue = fullNameText?.value
            }
            // The section is hidden when biometricAvailable is true and shown when it is false or
            // null.
            val accountFlags = dirtyFlags and 0x18040L
            if (accountFlags != 0L) {
                val accountVisibility = viewModel?.biometricAvailable
                updateLiveDataRegistration(6, accountVisibility)
                val hidden = safeUnbox(accountVisibility?.value)
                sectionVisibility = if (hidden) View.GONE else View.VISIBLE
                if (accountFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 17179869184L else 8589934592L)
                }
            }
            // phoneVisibility switches between two views. For true, changeTelephoneButton is
            // visible and backImage is gone, and for false it is the other way round.
            val phoneFlags = dirtyFlags and 0x18080L
            if (phoneFlags != 0L) {
                val phoneVisibility = viewModel?.phoneVisibility
                updateLiveDataRegistration(7, phoneVisibility)
                val phoneShown = safeUnbox(phoneVisibility?.value)
                backImageVisibility = if (phoneShown) View.GONE else View.VISIBLE
                changeTelephoneVisibility = if (phoneShown) View.VISIBLE else View.GONE
                if (phoneFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (phoneShown) 274882101248L else 137441050624L)
                }
            }
            if ((dirtyFlags and 0x18100L) != 0L) {
                val phoneText = viewModel?.phoneText
                updateLiveDataRegistration(8, phoneText)
                phoneTextValue = phoneText?.value
            }
            // While busy, the tip layout is shown and the switch is disabled. A null busy value
            // counts as false.
            val busyFlags = dirtyFlags and 0x18200L
            if (busyFlags != 0L) {
                val busyFlag = viewModel?.busy
                updateLiveDataRegistration(9, busyFlag)
                val busy = safeUnbox(busyFlag?.value)
                tipVisibility = if (busy) View.VISIBLE else View.GONE
                switchEnabled = !busy
                if (busyFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (busy) 1342177280L else 671088640L)
                }
            }
            if ((dirtyFlags and 0x18400L) != 0L) {
                val emailLabel = viewModel?.emailText
                updateLiveDataRegistration(10, emailLabel)
                emailLabelValue = emailLabel?.value
            }
            // Example: no list or an empty list gives size 0, so the count view is gone. One
            // policy shows the count with the second string, and three policies show it with the
            // first string.
            val policyFlags = dirtyFlags and 0x18800L
            if (policyFlags != 0L) {
                val policyList = viewModel?.customerRepository?.policies
                updateLiveDataRegistration(11, policyList)
                val policies = policyList?.value
                val size = policies?.size ?: 0
                val hasPolicies = size > 0
                val hasManyPolicies = size > 1
                if (policyFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasPolicies) 68719476736L else 34359738368L)
                }
                if ((dirtyFlags and 0x18800L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasManyPolicies) 67108864L else 33554432L)
                }
                policyCountVisibility = if (hasPolicies) View.VISIBLE else View.GONE
                policyCountText = mPolicyCountText.resources.getString(if (hasManyPolicies) 2131887635 else 2131887636)
            }
            // Field 12 chooses both the icon and the content description for editImage, so the two
            // always change together.
            val addressFlags = dirtyFlags and 0x19000L
            if (addressFlags != 0L) {
                val addressVisibility = viewModel?.addressVisibility
                updateLiveDataRegistration(12, addressVisibility)
                val addressShown = safeUnbox(addressVisibility?.value)
                if (addressFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (addressShown) 17039360L else 8519680L)
                }
                addressDescription = editImage.resources.getString(if (addressShown) 2131886117 else 2131886854)
                addressIconRes = if (addressShown) 2131231077 else 2131231140
            }
        }
        // The 0x10000 block only runs after invalidateAll. It attaches the click listeners,
        // accessibility roles, strike-through styling, fixed texts and icons of the included
        // layouts, and the scroll container's insets and layout callback.
        if ((dirtyFlags and 0x10000L) != 0L) {
            BindingAdapters.setStrikeThrough(this.nameText, true)
            this.nameText.setOnClickListener(mCloseAccountListener)
            BindingAdapters.setAccessibilityRole(this.nameText, null, 2131886109)
            this.avatarImage.setOnClickListener(mChangeEmailListener)
            BindingAdapters.setAccessibilityRole(this.avatarImage, null, 2131886108)
            this.editImage.setOnClickListener(mResetListener)
            BindingAdapters.setAccessibilityRole(this.editImage, null, 2131886108)
            this.backImage.setOnClickListener(mChangeTelephoneListener)
            BindingAdapters.setAccessibilityRole(this.backImage, null, 2131886108)
            // The switch has both a click listener and, through setListeners, a checked-change
            // path into mSwitchListener. onClick case 9 depends on that pairing.
            this.notificationSwitch.setOnClickListener(mAlertListener)
            CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, null, mSwitchListener)
            this.iconImage.setOnClickListener(mSubmitListener)
            BindingAdapters.setAccessibilityRole(this.iconImage, null, 2131886108)
            BindingAdapters.setStrikeThrough(this.titleText, true)
            this.titleText.setOnClickListener(mRefreshListener)
            BindingAdapters.setAccessibilityRole(this.titleText, null, 2131886109)
            this.changeEmailButton.setOnClickListener(mChangeEmailNavListener)
            BindingAdapters.setStrikeThrough(this.changeEmailButton, true)
            BindingAdapters.setAccessibilityRole(this.changeEmailButton, null, 2131886109)
            mFirstPageActionBinding.iconRes = 2131231258
            mFirstPageActionBinding.text = this.root.resources.getString(2131887242)
            mSecondPageActionBinding.iconRes = 2131231119
            mSecondPageActionBinding.color = 2131099742
            mSecondPageActionBinding.text = this.root.resources.getString(2131887228)
            this.changeTelephoneButton.setOnClickListener(mTelephoneClickListener)
            BindingAdapters.setStrikeThrough(this.changeTelephoneButton, true)
            BindingAdapters.setAccessibilityRole(this.changeTelephoneButton, null, 2131886109)
            mThirdPageActionBinding.iconRes = 2131231236
            mThirdPageActionBinding.text = this.root.resources.getString(2131887633)
            mTipPermissionBinding.count = 2131231166
            mTipPermissionBinding.subtitle = this.root.resources.getString(2131887627)
            mTipPermissionBinding.title = this.root.resources.getString(2131887626)
            // The two boolean arguments are passed on as they are, and their meaning belongs to
            // BindingAdapters.
            BindingAdapters.applyWindowInsetsPadding(this.modificationLayout, false, true)
            BindingAdapters.bindGlobalLayoutListener(this.modificationLayout, mToggleListener, false)
        }
        // Each write block below uses the same mask as the block that computed its values. This
        // way a view is only touched when the values it reads were computed in this pass.
        if ((dirtyFlags and 0x18004L) != 0L) {
            this.avatarImage.visibility = avatarVisibility
            this.changeEmailButton.visibility = changeEmailVisibility
        }
        if ((dirtyFlags and 0x19000L) != 0L) {
            BindingAdapters.setImageResourceIfPositive(this.editImage, addressIconRes)
            if (getBuildSdkInt() >= 4) {
                this.editImage.contentDescription = addressDescription
            }
        }
        if ((dirtyFlags and 0x18080L) != 0L) {
            this.backImage.visibility = backImageVisibility
            this.changeTelephoneButton.visibility = changeTelephoneVisibility
        }
        if ((dirtyFlags and 0x18008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, enabledFlagValue)
        }
        if ((dirtyFlags and 0x18200L) != 0L) {
            this.notificationSwitch.isEnabled = switchEnabled
            this.mTipPermissionBinding.root.visibility = tipVisibility
        }
        if ((dirtyFlags and 0x18010L) != 0L) {
            // Loads the image into the photo view using the string held by the view model's
            // profile LiveData, with null as the third argument.
            BindingAdapters.loadImage(this.profileImage, emailTextValue, null)
        }
        if ((dirtyFlags and 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(this.fullNameLabel, fullNameValue)
        }
        // The handlers are handed over as function values. When there is no view model they are
        // null, which leaves the page actions with no action.
        if ((dirtyFlags and 0x18000L) != 0L) {
            mFirstPageActionBinding.setData(termsAction as Function0<Unit>?)
            mSecondPageActionBinding.setData(communicationsAction as Function0<Unit>?)
            mThirdPageActionBinding.setData(changePasswordAction as Function0<Unit>?)
            mTipPermissionBinding.setOnAction(resetAction as Function0<Unit>?)
        }
        if ((dirtyFlags and 0x18800L) != 0L) {
            TextViewBindingAdapter.setText(this.mPolicyCountText, policyCountText)
            this.mPolicyCountText.visibility = policyCountVisibility
        }
        if ((dirtyFlags and 0x18040L) != 0L) {
            this.mSection.visibility = sectionVisibility
        }
        if ((dirtyFlags and 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionOneText, titleValue)
        }
        if ((dirtyFlags and 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionTwoText, phoneTextValue)
        }
        if ((dirtyFlags and 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionThreeText, emailLabelValue)
        }
        if ((dirtyFlags and 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionFourText, subtitleValue)
        }
        // Runs the included bindings after their inputs have been set above, so they show this
        // pass's values.
        executeBindingsOn(mFirstPageActionBinding)
        executeBindingsOn(mSecondPageActionBinding)
        executeBindingsOn(mThirdPageActionBinding)
        executeBindingsOn(mTipPermissionBinding)
    }

    /**
     * Lets the tip layout trigger a reset. handler is set in executeBindings before the object is
     * handed out, and invoke uses !!, so it throws if called while handler is unset.
     */
    class ResetClickHandler : Function0<Any?> {
        var handler: ProfileViewModel? = null

        override fun invoke(): Any? {
            handler!!.resetEvent.value = null
            return null
        }
    }

    /**
     * Opens the terms screen by passing the fixed base route, the page title, the back-title key
     * with its text and the navigation URL event to MediaExtensionHelper.dispatchUrl.
     */
    class TermsClickHandler : Function0<Any?> {
        var handler: ProfileViewModel? = null

        override fun invoke(): Any? {
            val handler = handler!!
            val event = handler.liveEventManager.navigationUrlEvent
            MediaExtensionHelper.dispatchUrl("saraconme://view/native/termsAndConditions?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=",
                    getStringResource(handler, 2131888100), "&backTitle=", getStringResource(handler, 2131887672), event)
            return null
        }
    }

    /**
     * Works like TermsClickHandler, but uses the communications preferences route and its own page
     * title. The back title is the same.
     */
    class CommunicationsClickHandler : Function0<Any?> {
        var handler: ProfileViewModel? = null

        override fun invoke(): Any? {
            val handler = handler!!
            val event = handler.liveEventManager.navigationUrlEvent
            MediaExtensionHelper.dispatchUrl("saraconme://view/native/communicationsPreferences?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=",
                    getStringResource(handler, 2131886591), "&backTitle=", getStringResource(handler, 2131887672), event)
            return null
        }
    }

    /**
     * Opens ChangePasswordFragment as a modal through the view model's navigation event.
     */
    class ChangePasswordClickHandler : Function0<Any?> {
        var handler: ProfileViewModel? = null

        override fun invoke(): Any? {
            handler!!.liveEventManager.navigationEvent.value = createNavigationBundle(ChangePasswordFragment(), NavigationType.NAVIGATION_MODAL)
            return null
        }
    }

    /**
     * Static layout data read by mapBindings, so it is built once and shared by every instance.
     */
    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(35)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The LinearLayout in slot 1 includes three page-action layouts and one tip layout,
            // and their bindings land in slots 19, 20, 21 and 22.
            sIncludes.setIncludes(1,
                    arrayOf("layout_page_action", "layout_page_action", "layout_page_action", "layout_tip_permission"),
                    intArrayOf(19, 20, 21, 22),
                    intArrayOf(2131558989, 2131558989, 2131558989, 2131559029))
            // Views that have an id but no binding tags are found by id and placed in slots 23 to
            // 34.
            sViewsWithIds.put(2131362901, 23)
            sViewsWithIds.put(2131363170, 24)
            sViewsWithIds.put(2131362664, 25)
            sViewsWithIds.put(2131363171, 26)
            sViewsWithIds.put(2131362665, 27)
            sViewsWithIds.put(2131363172, 28)
            sViewsWithIds.put(2131362666, 29)
            sViewsWithIds.put(2131361909, 30)
            sViewsWithIds.put(2131362485, 31)
            sViewsWithIds.put(2131362480, 32)
            sViewsWithIds.put(2131362223, 33)
            sViewsWithIds.put(2131362225, 34)
        }
    }
}
