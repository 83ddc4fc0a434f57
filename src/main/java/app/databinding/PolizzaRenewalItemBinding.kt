/*
 * Binds one renewal list item layout to a PaymentDTO and a PolizzaRenewalListViewModel using the
 * data binding dirty-flag scheme. Setters, LiveData callbacks and child-binding callbacks each OR
 * a bit into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those flags in one synchronized step, derives texts and visibilities, and writes only
 * the views whose guarding bits are set. Derived branch bits above 0x100 are ORed into a local
 * copy so that later guards can tell which side of a condition was taken. Three included layouts
 * are driven as child bindings and rebound at the end of every pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.ui.model.Asset
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.network.model.response.PaymentDTO
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.binding.BindingAdapters
import java.math.BigDecimal

/**
 * Slots of the mapped view array are cast and handed to the superclass in its constructor order.
 * Slot 0 is the root ConstraintLayout and slots 13 to 15 hold the included child bindings.
 */
class PolizzaRenewalItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PolizzaRenewalListBinding3(
    bindingComponent,
    root,
    bindings[2] as AppCompatTextView?,
    bindings[12] as MaterialButton?,
    bindings[11] as AppCompatTextView?,
    bindings[8] as Group?,
    bindings[9] as Group?,
    bindings[1] as View?,
    bindings[15] as PolicyBinding2?,
    bindings[14] as PolicyBinding2?,
    bindings[13] as StringTextBinding?,
    bindings[17] as View?,
    bindings[19] as View?,
    bindings[21] as View?,
    bindings[24] as View?,
    bindings[26] as View?,
    bindings[3] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?
), ClickListener.ClickHandler
{
    // Starts with every bit set, but init immediately replaces it through invalidateAll. Bits as
    // used below: 0x1 servicesLabel, 0x2 beneSummary, 0x4 totalAmountLabel, 0x8 aciLabel, 0x10
    // polizza, 0x20 expired, 0x40 payment, 0x80 viewModel, 0x100 full rebind.
    private var mDirtyFlags = -1L

    // Attached to the renew button. Its id 1 comes back to onClick as sourceId, which onClick does
    // not read.
    private val clickHandler: ClickListener

    // Maps 31 view slots from the inflated root, using the include and id tables in the companion
    // object.
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds))

    // Clears the tags on bound views, registers the three included bindings as children, and tags
    // the root with this binding. It then forces a full first bind.
    init
    {
        //  initialize components
        scrollView.setTag(null)
        renewButton.setTag(null)
        amountText.setTag(null)
        actionsGroup.setTag(null)
        detailsGroup.setTag(null)
        separator.setTag(null)
        setContainedBinding(servicesLabel)
        setContainedBinding(aciLabel)
        setContainedBinding(totalAmountLabel)
        (bindings[0] as ConstraintLayout).setTag(null)
        labelOne.setTag(null)
        labelTwo.setTag(null)
        labelThree.setTag(null)
        labelFour.setTag(null)
        labelFive.setTag(null)
        labelSix.setTag(null)
        setRootTag(root)
        //  listeners
        clickHandler = ClickListener(this, 1)
        // invalidateAll sets only the full-rebind bit 0x100, which every guard in executeBindings
        // includes, so the first pass writes every view.
        invalidateAll()
    }

    // Each onChange handler reacts only to fieldId 0, meaning the whole observed object changed.
    // It ORs its own bit under the lock and returns true so a rebind is scheduled. Any other
    // fieldId returns false and is ignored.
    private fun onChangeAciLabel(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    // Sets 0x1. No guard in executeBindings tests it, so such a change only leads to a pass that
    // reruns the child bindings at its end.
    private fun onChangeServicesLabel(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    // Sets 0x4, which, like 0x1, is tested by no guard and only leads to the child bindings being
    // rerun.
    private fun onChangeTotalAmountLabel(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    // Sets 0x2, which passes the 0x1f2 and 0x182 guards only, so just the renew button's expiry
    // text is recomputed.
    private fun onChangeBeneSummary(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    // Sets 0x10. A polizza change recomputes canRenew, the renew button visibility, the two groups
    // and the days-to-expiry text.
    private fun onChangePolizzaList(fieldId: Int): Boolean
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    // Stores the model in the superclass field and marks 0x80. The id 173 given to
    // notifyPropertyChanged is the same one setVariable accepts for the view model.
    fun setViewModel(model: PolizzaRenewalListViewModel?)
    {
        viewModel = model
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    // Posts the view model's current beneId value to the renewal event. With a null view model a
    // click does nothing.
    override fun onClick(sourceId: Int)
    {
        val model: PolizzaRenewalListViewModel? = viewModel
        if (model != null)
        {
            model.liveEventManager.renewalEvent.setValue(model.beneId.value)
        }
    }

    // Flags are copied and reset inside the lock, so changes arriving during the pass mark a new
    // rebind instead of being lost.
    override fun executeBindings()
    {
        var dirtyFlags = synchronized(this)
        {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val currentPayment: PaymentDTO? = payment
        val model: PolizzaRenewalListViewModel? = viewModel
        var causaleResId = 0
        var separatorBackground = 0
        var totalAmountVisibility = 0
        var servicesVisibility = 0
        var aciVisibility = 0
        var costoTesseraAciText: String? = null
        var dataScadenzaText: String? = null
        var costoServiziTelematiciText: String? = null
        var stato: String? = null
        var dataIncassoText: String? = null
        var dataInizioCoperturaText: String? = null
        var importoTotaleText: String? = null
        // On a payment change or a full rebind, every payment field is read. With a null payment
        // all texts stay null and the three optional labels become GONE.
        if ((dirtyFlags and 0x140L) != 0L)
        {
            var paymentImportoTotale: BigDecimal? = null
            var paymentCostoServiziTelematici: BigDecimal? = null
            var paymentCostoTesseraAci: BigDecimal? = null
            var incassato = false
            if (currentPayment != null)
            {
                paymentImportoTotale = currentPayment.importoTotale
                paymentCostoServiziTelematici = currentPayment.costoServiziTelematici
                paymentCostoTesseraAci = currentPayment.costoTesseraAci
                incassato = currentPayment.isIncassato
                costoTesseraAciText = currentPayment.costoTesseraAciText
                causaleResId = currentPayment.causaleResId
                dataScadenzaText = currentPayment.dataScadenzaText
                dataInizioCoperturaText = currentPayment.dataInizioCoperturaText
                importoTotaleText = currentPayment.importoTotaleText
                costoServiziTelematiciText = currentPayment.costoServiziTelematiciText
                stato = currentPayment.stato
                dataIncassoText = currentPayment.dataIncassoText
            }
            dirtyFlags = dirtyFlags or if (incassato) 0x40000L else 0x20000L
            val hasImportoTotale: Boolean = paymentImportoTotale != null
            val hasCosto: Boolean = paymentCostoServiziTelematici != null
            val hasTessera: Boolean = paymentCostoTesseraAci != null
            // The separator background resource id depends only on whether the payment is cashed.
            // A null payment counts as not cashed.
            separatorBackground = if (incassato) 2131231446 else 2131231449
            dirtyFlags = dirtyFlags or if (hasImportoTotale) 0x1000000L else 0x800000L
            dirtyFlags = dirtyFlags or if (hasCosto) 0x10000L else 0x8000L
            dirtyFlags = dirtyFlags or if (hasTessera) 0x100000L else 0x80000L
            // Example: a payment with importoTotale set but costoServiziTelematici null shows the
            // total label and hides the services label.
            totalAmountVisibility = if (hasImportoTotale) View.VISIBLE else View.GONE
            servicesVisibility = if (hasCosto) View.VISIBLE else View.GONE
            aciVisibility = if (hasTessera) View.VISIBLE else View.GONE
        }
        var renewButtonVisibility = 0
        var cannotRenew = false
        var asset: Asset? = null
        var giorniScadenzaText: String? = null
        // 0x1f2 covers beneSummary, polizza, expired, payment, viewModel and full rebind. The
        // inner guards split the work by source.
        if ((dirtyFlags and 0x1f2L) != 0L)
        {
            if ((dirtyFlags and 0x1f0L) != 0L)
            {
                // a payment can be renewed when it is not cashed and the policy is pending or active
                var canRenew = false
                if (model != null)
                {
                    // A null payment passes this test, so here only a cashed payment blocks
                    // renewal.
                    if (currentPayment?.isIncassato != true)
                    {
                        val polizzaList = model.polizza
                        val polizza = polizzaList.value as PolizzaDTO?
                        if (polizza != null && polizza.isStatoScadenzaPending())
                        {
                            canRenew = true
                        }
                        else
                        {
                            val currentPolizza = polizzaList.value as PolizzaDTO?
                            canRenew = currentPolizza != null && currentPolizza.isStatoScadenzaAttivo()
                        }
                    }
                }
                if ((dirtyFlags and 0x1d0L) != 0L)
                {
                    dirtyFlags = dirtyFlags or if (canRenew) 0x1000L else 0x800L
                }
                // The button is hidden only when a policy, payment, viewModel or full rebind is in
                // play and renewal is not possible. For example, a cashed payment with a non-null
                // viewModel gives canRenew false, so the button is GONE.
                renewButtonVisibility = if ((dirtyFlags and 0x1d0L) != 0L && !canRenew) View.GONE else View.VISIBLE
                // cannotRenew is used further down to force both groups hidden whenever renewal is
                // possible.
                cannotRenew = !canRenew
                // 0xa000000 marks the can-renew branch. 0x14000000 marks the cannot-renew branch
                // and is what enables the expired lookup below.
                dirtyFlags = dirtyFlags or if (canRenew) 0xa000000L else 0x14000000L
            }
            if ((dirtyFlags and 0x182L) != 0L)
            {
                val beneSummary = model?.beneSummary
                // Swaps the observed LiveData in slot 1, so later beneSummary changes arrive
                // through onFieldChange as local id 1.
                updateLiveDataRegistration(1, beneSummary)
                asset = beneSummary?.value as Asset?
            }
            if ((dirtyFlags and 0x190L) != 0L)
            {
                val polizzaList = model?.polizza
                // Slot 4 observation, so polizza changes arrive as local id 4 and set 0x10.
                updateLiveDataRegistration(4, polizzaList)
                val polizza = polizzaList?.value as PolizzaDTO?
                giorniScadenzaText = polizza?.formatGiorniEffettiviScadenza()
            }
        }
        var showActionsGroup = false
        var showDetailsGroup = false
        // The expired LiveData is observed and read only when renewal is not possible. A null
        // holder or null value unboxes to false.
        if ((dirtyFlags and 0x14000000L) != 0L)
        {
            val polizzaCount = model?.expired
            updateLiveDataRegistration(5, polizzaCount)
            val hasPolizze: Boolean = ViewDataBinding.safeUnbox(polizzaCount?.value as Boolean?)
            // Both bits of 0x14000000 are always set together, so details follow expired and
            // actions follow its negation.
            showDetailsGroup = (dirtyFlags and 0x10000000L) != 0L && hasPolizze
            showActionsGroup = if ((dirtyFlags and 0x4000000L) != 0L) !hasPolizze else false
        }
        var actionsGroupVisibility = 0
        var detailsGroupVisibility = 0
        if ((dirtyFlags and 0x1f0L) != 0L)
        {
            // When renewal is possible, both groups are hidden whatever expired says.
            if (!cannotRenew)
            {
                showActionsGroup = false
            }
            if (!cannotRenew)
            {
                showDetailsGroup = false
            }
            dirtyFlags = dirtyFlags or if (showActionsGroup) 0x400L else 0x200L
            dirtyFlags = dirtyFlags or if (showDetailsGroup) 0x404000L else 0x202000L
            // Example: with a cashed payment and expired true, canRenew is false, so details are
            // VISIBLE and actions are GONE. With expired false the result is the reverse.
            actionsGroupVisibility = if (showActionsGroup) View.VISIBLE else View.GONE
            detailsGroupVisibility = if (showDetailsGroup) View.VISIBLE else View.GONE
        }
        else
        {
            // Outside a polizza, expired, payment, view model or full rebind change, the groups
            // are not rewritten and showDetailsGroup stays false.
            showDetailsGroup = false
        }
        // 0x2000 is set when details are hidden, so the payment's own importoText is used.
        val importoText: String? =
            if ((dirtyFlags and 0x2000L) != 0L && currentPayment != null) currentPayment.importoText else null
        // 0x4000 is set when details are shown. The text is a zero formatted by
        // AppUtils.formatCurrency followed by a euro sign, and it needs a non-null payment.
        val zeroAmountText: String? =
            if ((dirtyFlags and 0x4000L) != 0L && currentPayment != null)
                AppUtils.formatCurrency(BigDecimal(0)) + " \u20ac"
            else
                null
        val paymentOrViewModelChanged = (dirtyFlags and 0x1f0L) != 0L
        // Example: an expired policy with details shown gives labelTwo the zero amount. Otherwise
        // labelTwo gets importoText, or null when the payment is null.
        val amountLabelText: String? =
            if (paymentOrViewModelChanged) (if (showDetailsGroup) zeroAmountText else importoText) else null
        if ((dirtyFlags and 0x140L) != 0L)
        {
            // Payment-dependent writes. labelFour and labelSix both receive dataScadenzaText.
            TextViewBindingAdapter.setText(scrollView, stato)
            BindingAdapters.setBackgroundResourceSafe(separator, separatorBackground)
            servicesLabel.root.setVisibility(servicesVisibility)
            servicesLabel.setStatusText(costoServiziTelematiciText)
            aciLabel.root.setVisibility(aciVisibility)
            aciLabel.setStatusText(costoTesseraAciText)
            totalAmountLabel.setText(importoTotaleText)
            totalAmountLabel.root.setVisibility(totalAmountVisibility)
            // labelOne receives a string resource id from causaleResId rather than text. The id is
            // 0 when the payment is null.
            BindingAdapters.setFormattedString(labelOne, causaleResId, null, false)
            TextViewBindingAdapter.setText(labelThree, dataInizioCoperturaText)
            TextViewBindingAdapter.setText(labelFour, dataScadenzaText)
            TextViewBindingAdapter.setText(labelFive, dataIncassoText)
            TextViewBindingAdapter.setText(labelSix, dataScadenzaText)
        }
        if ((dirtyFlags and 0x182L) != 0L)
        {
            // The renew button's expiry text comes from the bene summary asset, which is null when
            // the view model or its value is null.
            BindingAdapters.setPolicyExpiryText(renewButton, asset)
        }
        // Only a full rebind attaches the click listener and sets the fixed state and resource
        // strings of the services and ACI labels, since none of these depend on variables.
        if ((dirtyFlags and 0x100L) != 0L)
        {
            renewButton.setOnClickListener(clickHandler)
            servicesLabel.setActive(false)
            servicesLabel.setPolicyNumber(root.getResources().getString(2131887529))
            servicesLabel.setVisible(true)
            aciLabel.setActive(false)
            aciLabel.setPolicyNumber(root.getResources().getString(2131887531))
            aciLabel.setVisible(true)
        }
        if ((dirtyFlags and 0x1d0L) != 0L)
        {
            // Visibility is applied only on polizza, payment, view model or full rebind changes.
            // An expired-only change leaves the button as it was.
            renewButton.setVisibility(renewButtonVisibility)
        }
        if ((dirtyFlags and 0x190L) != 0L)
        {
            TextViewBindingAdapter.setText(amountText, giorniScadenzaText)
        }
        if (paymentOrViewModelChanged)
        {
            actionsGroup.setVisibility(actionsGroupVisibility)
            detailsGroup.setVisibility(detailsGroupVisibility)
            TextViewBindingAdapter.setText(labelTwo, amountLabelText)
        }
        // Child bindings run last, after their values were set above. They also run on passes
        // where only a child marked itself dirty.
        executeBindingsOn(totalAmountLabel)
        executeBindingsOn(aciLabel)
        executeBindingsOn(servicesLabel)
    }

    // Reports pending work when this binding has any dirty bit or any child binding has pending
    // work.
    override fun hasPendingBindings(): Boolean
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0L)
            {
                return true
            }
        }
        if (totalAmountLabel.hasPendingBindings())
        {
            return true
        }
        if (aciLabel.hasPendingBindings())
        {
            return true
        }
        if (servicesLabel.hasPendingBindings())
        {
            return true
        }
        return false
    }

    // Replaces the flags with 0x100 rather than ORing, and invalidates the children so they also
    // rebind fully.
    override fun invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x100L
        }
        totalAmountLabel.invalidateAll()
        aciLabel.invalidateAll()
        servicesLabel.invalidateAll()
        requestRebind()
    }

    // Routes by local slot. Slots 1, 4 and 5 are the LiveData registered in executeBindings, and
    // slot 5 is expired, which sets 0x20. Unknown slots return false.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean
    {
        when (localFieldId)
        {
            0 -> return onChangeServicesLabel(fieldId)
            1 -> return onChangeBeneSummary(fieldId)
            2 -> return onChangeTotalAmountLabel(fieldId)
            3 -> return onChangeAciLabel(fieldId)
            4 -> return onChangePolizzaList(fieldId)
            5 ->
            {
                if (fieldId == 0)
                {
                    synchronized(this)
                    {
                        mDirtyFlags = mDirtyFlags or 0x20L
                        return true
                    }
                }
            }
        }
        return false
    }

    // Children get the same lifecycle owner, so their LiveData observation follows this item's
    // lifecycle.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
    {
        super.setLifecycleOwner(lifecycleOwner)
        totalAmountLabel.setLifecycleOwner(lifecycleOwner)
        aciLabel.setLifecycleOwner(lifecycleOwner)
        servicesLabel.setLifecycleOwner(lifecycleOwner)
    }

    // Returns true only for the two ids it handles, so the caller knows the variable was accepted.
    // A payment sets 0x40 and requests a rebind.
    override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        if (116 == variableId)
        {
            payment = variable as PaymentDTO?
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            notifyPropertyChanged(116)
            requestRebind()
            return true
        }
        if (173 == variableId)
        {
            setViewModel(variable as PolizzaRenewalListViewModel?)
            return true
        }
        return false
    }

    companion object
    {
        // The root at slot 0 includes three layouts, placed into slots 13, 14 and 15. The two
        // generic label includes share one layout resource.
        private val sIncludes = ViewDataBinding.IncludedLayouts(31)
        private val sViewsWithIds = SparseIntArray()

        init
        {
            sIncludes.setIncludes(
                0,
                arrayOf(
                    "layout_polizza_renewwal_total_amount",
                    "layout_generic_label_text",
                    "layout_generic_label_text"
                ),
                intArrayOf(13, 14, 15),
                intArrayOf(2131558997, 2131558950, 2131558950)
            )
            // Views found by id go into slots 16 to 30. Of these, only 17, 19, 21, 24 and 26 are
            // passed to the superclass.
            sViewsWithIds.put(2131362662, 16)
            sViewsWithIds.put(2131363170, 17)
            sViewsWithIds.put(2131362664, 18)
            sViewsWithIds.put(2131363171, 19)
            sViewsWithIds.put(2131362665, 20)
            sViewsWithIds.put(2131363172, 21)
            sViewsWithIds.put(2131362666, 22)
            sViewsWithIds.put(2131362667, 23)
            sViewsWithIds.put(2131363173, 24)
            sViewsWithIds.put(2131362668, 25)
            sViewsWithIds.put(2131363174, 26)
            sViewsWithIds.put(2131363513, 27)
            sViewsWithIds.put(2131362922, 28)
            sViewsWithIds.put(2131362669, 29)
            sViewsWithIds.put(2131362465, 30)
        }
    }
}
