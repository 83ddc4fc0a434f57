/*
 * Binds a policy-info view model and a LiveEventManager listener to a layout that holds eight
 * child bindings, a title text, a scroll view and a recycler view. Setting either variable, or a
 * change in an observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the LiveData
 * whose bits are set, and pushes the values into the child bindings before running each child's
 * own bindings. Clicks are handled by seven small Function0 action classes. They are cached in
 * fields, pointed at the current view model on each pass, and turn clicks into clipboard writes or
 * events on the view model's LiveEventManager.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.NavigationEvent
import app.deeplink.createNavigationBundle
import app.deeplink.NavigationType
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import androidx.appcompat.content.res.AppCompatResources
import app.utils.UrlBuilder
import app.ui.model.Asset
import it.brirevio.sara.network.model.response.ConfigurationDTO
import it.brirevio.sara.network.model.response.FabbricatoDTO
import it.brirevio.sara.network.model.response.OpzioniAttiveDTO
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.VeicoloDTO
import it.brirevio.sara.octo.OctoErrorFragment
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.utils.NavigationUtils

/**
 * The mapped-view array is read by fixed slot. Slot 0 is the scroll view, 1 the inner
 * ConstraintLayout, 2 the title text, 3 to 10 the included child layouts and 13 the RecyclerView.
 * These slots must match the include indices and id table set up in the companion object.
 */
class PolizzaInfoBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    PolizzaInfoBinding3(
        component,
        view,
        os[13] as RecyclerView?,
        os[2] as AppCompatTextView?,
        os[10] as IconTextBinding?,
        os[4] as ClickActionBinding?,
        os[3] as TextActionBinding?,
        os[5] as BeneDetailBinding12?,
        os[7] as ContentBinding?,
        os[9] as ItemLabelBinding?,
        os[6] as ContentBinding?,
        os[0] as NestedScrollView?,
        os[8] as ContentBinding?
    ) {
    // Bit 0x800000 requests a full rebind, 0x400000 marks a view model change
    var mDirtyFlags = -1L

    /**
     * mapBindings walks the view tree into a 14-slot array using the companion's include and id
     * tables. It then hands that array to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds))

    /**
     * Clears the tags that view mapping relied on and registers each non-null child binding as
     * contained. It then tags the root and forces a full first bind through invalidateAll.
     */
    init {
        titleText.setTag(null)
        if (tipGeneric != null) {
            setContainedBinding(tipGeneric)
        }
        if (cardGuidoBene != null) {
            setContainedBinding(cardGuidoBene)
        }
        (os[1] as ConstraintLayout).setTag(null)
        if (tipError != null) {
            setContainedBinding(tipError)
        }
        if (cardPolicyState != null) {
            setContainedBinding(cardPolicyState)
        }
        if (buttonGuidoBene != null) {
            setContainedBinding(buttonGuidoBene)
        }
        if (cardRuotaLibera != null) {
            setContainedBinding(cardRuotaLibera)
        }
        if (buttonGuidoBeneDetail != null) {
            setContainedBinding(buttonGuidoBeneDetail)
        }
        scrollView.setTag(null)
        if (buttonMovements != null) {
            setContainedBinding(buttonMovements)
        }
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Reports pending work when any bit of this binding is dirty or when any of the eight children
     * has pending bindings. Only the read of mDirtyFlags happens under the lock; the children are
     * asked outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (tipError.hasPendingBindings()) {
            return true
        }
        if (cardGuidoBene.hasPendingBindings()) {
            return true
        }
        if (cardPolicyState.hasPendingBindings()) {
            return true
        }
        if (buttonGuidoBeneDetail.hasPendingBindings()) {
            return true
        }
        if (buttonGuidoBene.hasPendingBindings()) {
            return true
        }
        if (buttonMovements.hasPendingBindings()) {
            return true
        }
        if (cardRuotaLibera.hasPendingBindings()) {
            return true
        }
        return if (tipGeneric.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Replaces any pending bits with only the full-rebind bit 0x800000 (8388608). Every mask
     * tested in executeBindings contains that bit, so the next pass re-reads every LiveData and
     * rewrites every view. Each child is invalidated too before the rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8388608L
        }
        tipError.invalidateAll()
        cardGuidoBene.invalidateAll()
        cardPolicyState.invalidateAll()
        buttonGuidoBeneDetail.invalidateAll()
        buttonGuidoBene.invalidateAll()
        buttonMovements.invalidateAll()
        cardRuotaLibera.invalidateAll()
        tipGeneric.invalidateAll()
        requestRebind()
    }

    /**
     * Each onChange handler reacts only to field id 0 and then ORs exactly one bit into
     * mDirtyFlags under the lock. Any other field id returns false and marks nothing.
     */
    fun onChangeTipGeneric(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    fun onChangeCardGuidoBene(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    fun onChangeTipError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    fun onChangeCardPolicyState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeGenericButtonRight(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    fun onChangeCardRuotaLibera(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeGenericButtonLeft(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeGenericButtonCenter(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDetails(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelFabbricato(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPolizzaVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelStato(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelUnderwriter(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelTipo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelGuideStatus(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSubtitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDto(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelBody(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    /**
     * Routes a change from registration slot n to a handler that sets bit 1 shl n. For example,
     * slot 5 sets 0x20 and slot 17 sets 0x20000. These slot numbers are the first arguments passed
     * to updateLiveDataRegistration in executeBindings. Unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelTitle(fieldId)
            1 -> return onChangeCardRuotaLibera(fieldId)
            2 -> return onChangeViewModelTipo(fieldId)
            3 -> return onChangeViewModelSubtitle(fieldId)
            4 -> return onChangeViewModelGuideStatus(fieldId)
            5 -> return onChangeViewModelDetails(fieldId)
            6 -> return onChangeCardPolicyState(fieldId)
            7 -> return onChangeViewModelBody(fieldId)
            8 -> return onChangeGenericButtonLeft(fieldId)
            9 -> return onChangeViewModelUnderwriter(fieldId)
            10 -> return onChangeGenericButtonRight(fieldId)
            11 -> return onChangeViewModelStato(fieldId)
            12 -> return onChangeTipError(fieldId)
            13 -> return onChangeViewModelFlag(fieldId)
            14 -> return onChangeGenericButtonCenter(fieldId)
            15 -> return onChangeViewModelDto(fieldId)
            16 -> return onChangeTipGeneric(fieldId)
            17 -> return onChangeViewModelFabbricato(fieldId)
            18 -> return onChangeCardGuidoBene(fieldId)
            19 -> return onChangeViewModelPolizzaVisible(fieldId)
            // Slot 20 is handled inline. Its bit 0x100000 is what the vehicle block in
            // executeBindings tests together with the view-model and full-rebind bits (mask
            // 0xd00000).
            20 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100000L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Snapshots and clears the dirty bits in one locked step, so a change arriving during the pass
     * stays set for the next pass. Values are read into locals first and written to views
     * afterwards, each only for groups whose bits are set. A clean group keeps its current view
     * state even though its local stays at the default null, 0 or false.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val listenerValue = listener
        val viewModelValue = viewModel
        var optionsVisibility = 0
        var veicolo: VeicoloDTO? = null
        var tipErrorVisibility = 0
        var subtitle: String? = null
        var tipErrorMessage = 0
        var asset: Asset? = null
        var guidoBeneAction: OpenGuidoBeneAction? = null
        var movementListAction: OpenGuidoBeneMovementListAction? = null
        var guidoBeneVisibility = 0
        var secondaryLabel: String? = null
        var ruotaLiberaVisibility = 0
        var guidoBeneAlternateAction: OpenGuidoBeneAlternateAction? = null
        var ruotaLiberaText: String? = null
        var movementsLabel: String? = null
        var tipGenericVisibility = 0
        var fabbricato: FabbricatoDTO? = null
        var title: String? = null
        var copyAction: CopyPolicyNumberAction? = null
        var detailsAction: ShowDetailsAction? = null
        var modalAction: OpenModalNavigationAction? = null
        var infoAction: ShowInfoAction? = null
        var policy: PolizzaDTO? = null
        var primaryLabel: String? = null
        var buttonsActive: Boolean? = null
        // 0xdaaabd is the union of every LiveData slot bit read below, plus the view-model bit
        // 0x400000 and the full-rebind bit 0x800000. The listener bit 0x200000 is not part of it,
        // because the listener is read without any LiveData.
        if (dirtyFlags and 0xdaaabdL != 0L) {
            // Each block tests 0xc00000 plus its own slot bit. It therefore runs when its LiveData
            // changed, the view model was replaced or a full rebind was asked for.
            // updateLiveDataRegistration moves the observer for that slot to the LiveData of the
            // current view model.
            if (dirtyFlags and 0xc00001L != 0L) {
                val titleData = viewModelValue?.title
                updateLiveDataRegistration(0, titleData)
                title = titleData?.getValue() as String?
            }
            if (dirtyFlags and 0xc00004L != 0L) {
                val tipErrorData = viewModelValue?.tipErrorVisible
                updateLiveDataRegistration(2, tipErrorData)
                // safeUnbox turns a null value into false. So with no view model, or no value
                // posted yet, the error tip ends up GONE.
                val showTipError: Boolean = safeUnbox(tipErrorData?.value as Boolean?)
                if (dirtyFlags and 0xc00004L != 0L) {
                    // The chosen branch is recorded in a bit above 0x800000 of the local copy
                    // only; mDirtyFlags itself is not changed here.
                    dirtyFlags = dirtyFlags or (if (showTipError) 34359738368L else 17179869184L)
                }
                tipErrorVisibility = if (showTipError) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0xc00008L != 0L) {
                val subtitleData = viewModelValue?.alertInfo
                updateLiveDataRegistration(3, subtitleData)
                subtitle = subtitleData?.getValue() as String?
            }
            if (dirtyFlags and 0xc00010L != 0L) {
                val alternateData = viewModelValue?.tipErrorAlternate
                updateLiveDataRegistration(4, alternateData)
                val alternate: Boolean = safeUnbox(alternateData?.value as Boolean?)
                if (dirtyFlags and 0xc00010L != 0L) {
                    dirtyFlags = dirtyFlags or (if (alternate) 33554432L else 16777216L)
                }
                // Picks one of two string resource ids from the flag read at slot 4. The id
                // itself, not resolved text, is handed to the error tip's counter setter.
                tipErrorMessage = if (alternate) 2131887390 else 2131887389
            }
            if (dirtyFlags and 0xc00020L != 0L) {
                val assetData = viewModelValue?.policy
                updateLiveDataRegistration(5, assetData)
                asset = assetData?.value as Asset?
                val opzioniAttive: OpzioniAttiveDTO? = asset?.opzioniAttive
                var optionsActive = false
                // Without an active-options object the two labels stay null and the flag stays
                // false. In that case all three option buttons below are hidden.
                if (opzioniAttive != null) {
                    primaryLabel = opzioniAttive.getFormattedPunteggioAllaGuida()
                    secondaryLabel = opzioniAttive.getFormattedScontoAlRinnovo()
                    optionsActive = opzioniAttive.isGuidoBene
                }
                if (dirtyFlags and 0xc00020L != 0L) {
                    dirtyFlags = dirtyFlags or (if (optionsActive) 134217728L else 67108864L)
                }
                optionsVisibility = if (optionsActive) View.VISIBLE else View.GONE
            }
            // Runs only when the view model is non-null and was replaced or fully rebound. Each
            // action is created once, stored in its field and re-pointed at the current view
            // model, so later passes reuse the same handler instances. With a null view model
            // these locals stay null, and the 0xc00000 block below passes null to every click
            // setter.
            if (dirtyFlags and 0xc00000L != 0L && viewModelValue != null) {
                infoAction = showInfoAction
                if (infoAction == null) {
                    infoAction = ShowInfoAction()
                    showInfoAction = infoAction
                }
                infoAction.viewModel = viewModelValue
                copyAction = copyPolicyNumberAction
                if (copyAction == null) {
                    copyAction = CopyPolicyNumberAction()
                    copyPolicyNumberAction = copyAction
                }
                copyAction.viewModel = viewModelValue
                detailsAction = showDetailsAction
                if (detailsAction == null) {
                    detailsAction = ShowDetailsAction()
                    showDetailsAction = detailsAction
                }
                detailsAction.viewModel = viewModelValue
                guidoBeneAction = openGuidoBeneAction
                if (guidoBeneAction == null) {
                    guidoBeneAction = OpenGuidoBeneAction()
                    openGuidoBeneAction = guidoBeneAction
                }
                guidoBeneAction.viewModel = viewModelValue
                movementListAction = openGuidoBeneMovementListAction
                if (movementListAction == null) {
                    movementListAction = OpenGuidoBeneMovementListAction()
                    openGuidoBeneMovementListAction = movementListAction
                }
                movementListAction.viewModel = viewModelValue
                guidoBeneAlternateAction = openGuidoBeneAlternateAction
                if (guidoBeneAlternateAction == null) {
                    guidoBeneAlternateAction = OpenGuidoBeneAlternateAction()
                    openGuidoBeneAlternateAction = guidoBeneAlternateAction
                }
                guidoBeneAlternateAction.viewModel = viewModelValue
                modalAction = openModalNavigationAction
                if (modalAction == null) {
                    modalAction = OpenModalNavigationAction()
                    openModalNavigationAction = modalAction
                }
                modalAction.viewModel = viewModelValue
            }
            if (dirtyFlags and 0xc00080L != 0L) {
                val ruotaLiberaTextData = viewModelValue?.ruotaLiberaText
                updateLiveDataRegistration(7, ruotaLiberaTextData)
                ruotaLiberaText = ruotaLiberaTextData?.value as String?
            }
            if (dirtyFlags and 0xc00200L != 0L) {
                val movementsLabelData = viewModelValue?.movementsLabel
                updateLiveDataRegistration(9, movementsLabelData)
                movementsLabel = movementsLabelData?.getValue() as String?
            }
            if (dirtyFlags and 0xc00800L != 0L) {
                // The value is kept as a nullable Boolean without safeUnbox, so the three
                // highlight setters can receive null.
                val buttonsActiveData = viewModelValue?.policyStatus
                updateLiveDataRegistration(11, buttonsActiveData)
                buttonsActive = buttonsActiveData?.value as Boolean?
            }
            if (dirtyFlags and 0xc02000L != 0L) {
                val ruotaLiberaData = viewModelValue?.ruotaLiberaVisible
                updateLiveDataRegistration(13, ruotaLiberaData)
                val showRuotaLibera: Boolean = safeUnbox(ruotaLiberaData?.value as Boolean?)
                ruotaLiberaVisibility = if (showRuotaLibera) View.VISIBLE else View.GONE
                if (dirtyFlags and 0xc02000L != 0L) {
                    dirtyFlags = dirtyFlags or (if (showRuotaLibera) 536870912L else 268435456L)
                }
            }
            if (dirtyFlags and 0xc08000L != 0L) {
                val policyData = viewModelValue?.policyDetails
                updateLiveDataRegistration(15, policyData)
                policy = policyData?.value as PolizzaDTO?
                val showTip: Boolean = policy?.isUninsuredActive() ?: false
                // isUninsuredActive on a missing policy falls back to false, which hides the
                // generic tip.
                tipGenericVisibility = if (showTip) View.VISIBLE else View.GONE
                if (dirtyFlags and 0xc08000L != 0L) {
                    dirtyFlags = dirtyFlags or (if (showTip) 2147483648L else 1073741824L)
                }
            }
            if (dirtyFlags and 0xc20000L != 0L) {
                val fabbricatoData = viewModelValue?.fabbricato
                updateLiveDataRegistration(17, fabbricatoData)
                fabbricato = fabbricatoData?.value as FabbricatoDTO?
            }
            if (dirtyFlags and 0xc80000L != 0L) {
                val guidoBeneData = viewModelValue?.guideStatus
                updateLiveDataRegistration(19, guidoBeneData)
                val showGuidoBene: Boolean = safeUnbox(guidoBeneData?.value as Boolean?)
                if (dirtyFlags and 0xc80000L != 0L) {
                    dirtyFlags = dirtyFlags or (if (showGuidoBene) 8589934592L else 4294967296L)
                }
                guidoBeneVisibility = if (showGuidoBene) View.VISIBLE else View.GONE
            }
            // The vehicle uses slot 20, whose bit 0x100000 sits just below the view-model and
            // full-rebind bits, giving mask 0xd00000.
            if (dirtyFlags and 0xd00000L != 0L) {
                val veicoloData = viewModelValue?.veicolo
                updateLiveDataRegistration(20, veicoloData)
                veicolo = veicoloData?.value as VeicoloDTO?
            }
        }
        // Second phase: write the locals into views and child bindings. The groups use the same
        // masks as the reads above, so a value is only written in the pass that computed it.
        if (dirtyFlags and 0xc00001L != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
        }
        // The slot-15 policy drives both the generic tip's visibility and the state card's policy,
        // so the two update together.
        if (dirtyFlags and 0xc08000L != 0L) {
            tipGeneric.root.setVisibility(tipGenericVisibility)
            cardPolicyState.setPolicy(policy)
        }
        // Icons and texts with fixed resource ids are applied only on a full rebind, because no
        // LiveData or variable feeds them. A view-model change alone (0x400000) does not reapply
        // them.
        if (dirtyFlags and 0x800000L != 0L) {
            tipGeneric.setIconResId(2131231178)
            tipGeneric.setLabel(root.resources.getString(2131886938))
            buttonGuidoBene.setIcon(AppCompatResources.getDrawable(root.context, 2131231273))
            buttonGuidoBene.setPrimaryText(root.resources.getString(2131887513))
            buttonGuidoBene.setSecondaryText(root.resources.getString(2131887514))
            buttonGuidoBeneDetail.setIcon(AppCompatResources.getDrawable(root.context, 2131231392))
            buttonGuidoBeneDetail.setPrimaryText(root.resources.getString(2131887534))
            buttonGuidoBeneDetail.setSecondaryText(root.resources.getString(2131887535))
            buttonMovements.setIcon(AppCompatResources.getDrawable(root.context, 2131231396))
            buttonMovements.setSecondaryText(root.resources.getString(2131887512))
        }
        // Click handlers are swapped whenever the view model changes or a full rebind runs. Each
        // action is cast to Function0, except the details action, which goes to the state card's
        // listener setter as it is.
        if (dirtyFlags and 0xc00000L != 0L) {
            cardGuidoBene.setAction(infoAction as Function0<Unit>?)
            tipError.setClickAction(modalAction as Function0<Unit>?)
            cardPolicyState.setListener(detailsAction)
            cardPolicyState.setItemsList(copyAction as Function0<Unit>?)
            buttonGuidoBene.setClickHandler(guidoBeneAlternateAction as Function0<Unit>?)
            buttonGuidoBeneDetail.setClickHandler(guidoBeneAction as Function0<Unit>?)
            buttonMovements.setClickHandler(movementListAction as Function0<Unit>?)
        }
        if (dirtyFlags and 0xc80000L != 0L) {
            cardGuidoBene.root.setVisibility(guidoBeneVisibility)
        }
        if (dirtyFlags and 0xc00004L != 0L) {
            tipError.root.setVisibility(tipErrorVisibility)
        }
        if (dirtyFlags and 0xc00010L != 0L) {
            tipError.setCounter(tipErrorMessage)
        }
        // One options flag drives the visibility of all three buttons, while each button gets its
        // own footer. The two formatted option labels are set here, and the movements label
        // further down under slot 9.
        if (dirtyFlags and 0xc00020L != 0L) {
            cardPolicyState.setOwnerData(asset)
            buttonGuidoBene.root.setVisibility(optionsVisibility)
            buttonGuidoBene.setFooterText(primaryLabel)
            buttonGuidoBeneDetail.root.setVisibility(optionsVisibility)
            buttonGuidoBeneDetail.setFooterText(secondaryLabel)
            buttonMovements.root.setVisibility(optionsVisibility)
        }
        // Vehicle, building and subtitle each reach cardPolicyState under their own slot mask. A
        // single changing LiveData therefore triggers only its own setter.
        if (dirtyFlags and 0xd00000L != 0L) {
            cardPolicyState.setVehicle(veicolo)
        }
        if (dirtyFlags and 0xc20000L != 0L) {
            cardPolicyState.setBuilding(fabbricato)
        }
        if (dirtyFlags and 0xc00008L != 0L) {
            cardPolicyState.setText(subtitle)
        }
        if (dirtyFlags and 0xc00800L != 0L) {
            buttonGuidoBene.setHighlighted(buttonsActive)
            buttonGuidoBeneDetail.setHighlighted(buttonsActive)
            buttonMovements.setHighlighted(buttonsActive)
        }
        if (dirtyFlags and 0xc02000L != 0L) {
            cardRuotaLibera.root.setVisibility(ruotaLiberaVisibility)
        }
        if (dirtyFlags and 0xc00080L != 0L) {
            cardRuotaLibera.setLabel(ruotaLiberaText)
        }
        // Mask 0xa00000 is the listener bit 0x200000 plus the full-rebind bit. Replacing only the
        // view model therefore does not re-push the listener.
        if (dirtyFlags and 0xa00000L != 0L) {
            cardRuotaLibera.setItem(listenerValue)
        }
        if (dirtyFlags and 0xc00200L != 0L) {
            buttonMovements.setFooterText(movementsLabel)
        }
        // Children execute their own bindings last, after this pass has set their variables, so
        // their views show the values just written.
        executeBindingsOn(tipError)
        executeBindingsOn(cardGuidoBene)
        executeBindingsOn(cardPolicyState)
        executeBindingsOn(buttonGuidoBeneDetail)
        executeBindingsOn(buttonGuidoBene)
        executeBindingsOn(buttonMovements)
        executeBindingsOn(cardRuotaLibera)
        executeBindingsOn(tipGeneric)
    }

    /**
     * Stores the listener, marks bit 0x200000 and notifies property id 56, the same id that
     * setVariable maps to this setter. The views receive the listener at the next executeBindings.
     */
    override fun setListener(listener: LiveEventManager?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200000L
        }
        notifyPropertyChanged(56)
        requestRebind()
    }

    /**
     * Replacing the view model sets bit 0x400000. That bit is in every mask of executeBindings
     * except the listener mask 0xa00000, so the next pass re-reads and re-registers all LiveData
     * of the new model.
     */
    override fun setPolizzaInfoViewModel(polizzaInfoViewModel: PolizzaInfoViewModel?) {
        this.viewModel = polizzaInfoViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400000L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Forwards the owner to every child so their LiveData observation follows the same lifecycle
     * as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        tipError.setLifecycleOwner(lifecycleOwner)
        cardGuidoBene.setLifecycleOwner(lifecycleOwner)
        cardPolicyState.setLifecycleOwner(lifecycleOwner)
        buttonGuidoBeneDetail.setLifecycleOwner(lifecycleOwner)
        buttonGuidoBene.setLifecycleOwner(lifecycleOwner)
        buttonMovements.setLifecycleOwner(lifecycleOwner)
        cardRuotaLibera.setLifecycleOwner(lifecycleOwner)
        tipGeneric.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable ids 56 and 173 select the two setters. Any other id returns false and changes no
     * state.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (56 == variableId) {
            setListener(value as LiveEventManager?)
        } else if (173 == variableId) {
            setPolizzaInfoViewModel(value as PolizzaInfoViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Cached click handlers, created on the first pass that sees a non-null view model and reused
     * after that. Each holds the view model it was last pointed at.
     */
    var showInfoAction: ShowInfoAction? = null
    var copyPolicyNumberAction: CopyPolicyNumberAction? = null
    var showDetailsAction: ShowDetailsAction? = null
    var openGuidoBeneAction: OpenGuidoBeneAction? = null
    var openGuidoBeneMovementListAction: OpenGuidoBeneMovementListAction? = null
    var openGuidoBeneAlternateAction: OpenGuidoBeneAlternateAction? = null
    var openModalNavigationAction: OpenModalNavigationAction? = null

    /**
     * Posts a URL built by NavigationUtils.buildLinkUrl from the fixed argument 4, the
     * configuration's link value and a string resource. When the configuration is null, a null
     * link value is passed.
     */
    class ShowInfoAction : Function0<Any?> {
        var viewModel: PolizzaInfoViewModel? = null

        override fun invoke(): Any? {
            // The !! relies on executeBindings having set viewModel before this handler was
            // attached to a view; the other actions do the same.
            val model = viewModel!!
            val openLink = model.liveEventManager.navigationUrlEvent
            val configuration: ConfigurationDTO? = model.configurationRepository.configurationData.configuration
            openLink.postValue(
                NavigationUtils.buildLinkUrl(
                    4,
                    configuration?.linkGuidoBene,
                    model.getStringResource(2131888137)
                )
            )
            return null
        }
    }

    /**
     * Copies the policy's contract number to the clipboard as plain text, labelled with a string
     * resource. A null or empty number skips both the copy and the message.
     */
    class CopyPolicyNumberAction : Function0<Any?> {
        var viewModel: PolizzaInfoViewModel? = null

        override fun invoke(): Any? {
            val model = viewModel!!
            val policy = model.policyDetails.getValue() as PolizzaDTO?
            val policyNumber: String? = policy?.getNumeroContrattoOrDefault()
            if (policyNumber != null && policyNumber.length != 0) {
                val systemService = model.getApplication<android.app.Application>().getSystemService(Context.CLIPBOARD_SERVICE)
                (systemService as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(model.getStringResource(2131887507), policyNumber)
                )
                // On API level 32 (S_V2) and below, a message event is also set after the copy. On
                // newer levels only the clipboard write happens.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    model.liveEventManager.messageEvent.setValue(model.getStringResource(2131887508))
                }
            }
            return null
        }
    }

    /**
     * Emits the current beneId value on beneSelectedEvent; the value may be null.
     */
    class ShowDetailsAction : Function0<Any?> {
        var viewModel: PolizzaInfoViewModel? = null

        override fun invoke(): Any? {
            val model = viewModel!!
            model.liveEventManager.beneSelectedEvent.setValue(model.beneId.value)
            return null
        }
    }

    class OpenGuidoBeneAction : Function0<Any?> {
        var viewModel: PolizzaInfoViewModel? = null

        override fun invoke(): Any? {
            val model = viewModel!!
            val openLink: SingleLiveEvent<String> = model.liveEventManager.navigationUrlEvent
            val asset = model.policy.value as Asset?
            val assetId = asset?.id
            // Passes the guide URL prefix ending in page=1&id=, the asset id, the back-title key
            // and the policy name to dispatchUrl along with the navigation-URL event. This action
            // is attached to buttonGuidoBeneDetail.
            val policy = model.policyDetails.getValue() as PolizzaDTO?
            MediaExtensionHelper.dispatchUrl(
                "saraconme://view/native/guidoBene?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&page=1&id=",
                assetId, "&backTitle=", policy?.nomePolizza, openLink
            )
            return null
        }
    }

    class OpenGuidoBeneMovementListAction : Function0<Any?> {
        var viewModel: PolizzaInfoViewModel? = null

        override fun invoke(): Any? {
            val model = viewModel!!
            val openLink: SingleLiveEvent<String> = model.liveEventManager.navigationUrlEvent
            val policy = model.policyDetails.getValue() as PolizzaDTO?
            val backTitle = policy?.nomePolizza
            val pageTitle = model.getStringResource(2131886994)
            // The URL is built from the back title, key strings and page title, and beneId is
            // appended last so it fills the trailing id parameter.
            val id = model.beneId.value
            openLink.setValue(
                UrlBuilder.build(
                    "saraconme://view/native/guidoBeneMovementList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=",
                    backTitle, "&pageTitle=", pageTitle, "&id="
                ).append(id).toString()
            )
            return null
        }
    }

    /**
     * Same as OpenGuidoBeneAction except the prefix asks for page=0. This action is attached to
     * buttonGuidoBene.
     */
    class OpenGuidoBeneAlternateAction : Function0<Any?> {
        var viewModel: PolizzaInfoViewModel? = null

        override fun invoke(): Any? {
            val model = viewModel!!
            val openLink: SingleLiveEvent<String> = model.liveEventManager.navigationUrlEvent
            val asset = model.policy.value as Asset?
            val assetId = asset?.id
            val policy = model.policyDetails.getValue() as PolizzaDTO?
            MediaExtensionHelper.dispatchUrl(
                "saraconme://view/native/guidoBene?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&page=0&id=",
                assetId, "&backTitle=", policy?.nomePolizza, openLink
            )
            return null
        }
    }

    class OpenModalNavigationAction : Function0<Any?> {
        var viewModel: PolizzaInfoViewModel? = null

        override fun invoke(): Any? {
            val model = viewModel!!
            val assetId: String? = model.beneId.value
            // Opens an error fragment for the current beneId as a modal navigation event. With no
            // id yet, the click does nothing.
            if (assetId != null) {
                val navigate: SingleLiveEvent<NavigationEvent> = model.liveEventManager.navigationEvent
                navigate.setValue(
                    createNavigationBundle(
                        OctoErrorFragment.newInstance(assetId),
                        NavigationType.NAVIGATION_MODAL
                    )
                )
            }
            return null
        }
    }

    companion object {
        // Private, since IncludedLayouts is protected in ViewDataBinding.
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)

        /**
         * Maps three view ids to slots 11, 12 and 13. Only slot 13 is passed to the superclass, as
         * the RecyclerView.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The includes live inside slot 1, the ConstraintLayout. The eight layout names,
            // target slots 3 to 10 and layout ids are matched by position, with three slots
            // sharing one button layout. All three arrays and the constructor casts must change
            // together.
            sIncludes.setIncludes(
                1,
                arrayOf(
                    "layout_tip_error", "layout_card_guido_bene", "item_card_policy_state",
                    "layout_generic_custom_button", "layout_generic_custom_button", "layout_generic_custom_button",
                    "layout_card_ruotalibera", "layout_tip_generic"
                ),
                intArrayOf(3, 4, 5, 6, 7, 8, 9, 10),
                intArrayOf(
                    2131559027, 2131558922, 2131558824, 2131558949, 2131558949, 2131558949, 2131558930,
                    2131559028
                )
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362547, 11)
            sViewsWithIds.put(2131362543, 12)
            sViewsWithIds.put(2131362265, 13)
        }
    }
}
