/*
 * Binds a documents section header. The container shows the all-documents text, and
 * sectionTopDocuments, struck through and announced as a more-info action, is visible only when
 * firstLabel is non-empty. Variables 150 (firstLabel, bit 1), 152 (secondLabel, bit 2) and 173
 * (view model, bit 4) request rebinds, and invalidateAll sets bit 8. A click looks up the asset by
 * firstLabel in walletRepository. If the asset has a policy with an idSara, the click clears the
 * cached documents, posts loading, records documentInfo and requests that policy's documents in
 * viewModelScope.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.ui.model.BeneType
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.R
import it.brirevio.sara.services.TopDocumentsViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

class TopDocumentsSectionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View, bindings: Array<Any?>
) : GenericLabelBinding(bindingComponent, root, 0), ClickListener.ClickHandler {
    /**
     * Bits: 1 key, 2 all-documents text, 4 view model, 8 full rebind; 16 and 32 only record the
     * empty branch.
     */
    var mDirtyFlags: Long = -1
    // The section key (the asset id), the section title and the view model.
    var firstLabel: Any? = null
    var secondLabel: Any? = null
    var pendingData: Any? = null
    val sectionTopDocuments: AppCompatTextView
    val clickCallback: ClickListener

    init {
        this.container = bindings[1] as AppCompatTextView
        (bindings[0] as LinearLayout).tag = null
        this.sectionTopDocuments = bindings[2] as AppCompatTextView
        this.sectionTopDocuments.tag = null
        (this.container as AppCompatTextView).tag = null
        setRootTag(root)
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    /**
     * Bit 2 falls in mask 10, so the new text reaches the container on the next rebind.
     */
    fun setAllDocuments(text: String?) {
        secondLabel = text
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    /**
     * Bit 4 is in none of the masks 9, 8 or 10, so the view model affects only clicks.
     */
    fun setViewModel(viewModel: TopDocumentsViewModel?) {
        pendingData = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * sectionKey!! throws on a null key, but the clickable view is gone whenever the key is null
     * or empty.
     */
    override fun onClick(index: Int) {
        val sectionKey = firstLabel as String?
        val viewModel = pendingData as TopDocumentsViewModel?
        if (viewModel != null) {
            val document = viewModel.walletRepository.getBene(sectionKey!!)
            if (document != null) {
                // Maps the asset's type to an options code sent with the request; any type other
                // than the three listed gives "ALTRO".
                val optionsCode = when (document.type) {
                    BeneType.VEICOLO -> "VEICOLI"
                    BeneType.PERSONA -> "PERSONE"
                    BeneType.CASA -> "FABBRICATI"
                    else -> "ALTRO"
                }
                val activeOptions = document.activeOptions
                // A missing activeOptions leaves certificatoSciatore null, and null is passed on
                // to the request.
                val certificatoSciatore = activeOptions?.certificatoSciatore
                val policy = document.policy
                // Without a policy or an idSara nothing happens: no loading, no clearing and no
                // request.
                if (policy != null) {
                    val idSara = policy.idSara
                    if (idSara != null) {
                        viewModel.polizzaRepository.documents.clear()
                        viewModel.liveEventManager.loading.postValue(true)
                        viewModel.documentInfo = document
                        // Missing policy fields go out as empty strings through orEmpty rather
                        // than as null.
                        val ramoPolizza = policy.ramoPolizza.orEmpty()
                        val divisione = policy.divisione.orEmpty()
                        val codicePolizza = policy.codicePolizza.orEmpty()
                        val codiceVersioneProdotto = policy.codiceVersioneProdotto.orEmpty()
                        val numeroContratto = policy.numeroContratto.orEmpty()
                        val coroutineScope = viewModel.viewModelScope
                        viewModel.polizzaRepository.documents(
                            idSara,
                            ramoPolizza,
                            divisione,
                            codicePolizza,
                            codiceVersioneProdotto,
                            numeroContratto,
                            optionsCode,
                            certificatoSciatore,
                            coroutineScope
                        )
                    }
                }
            }
        }
    }

    /**
     * Flags are copied and cleared under the lock; visibilityFlag defaults to 0 (visible).
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        var visibilityFlag = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val str = firstLabel as String?
        val str3 = secondLabel as String?
        if (dirtyFlags and 9L != 0L) {
            val isTextEmpty = TextUtils.isEmpty(str)
            if (dirtyFlags and 9L != 0L) {
                dirtyFlags = if (isTextEmpty) dirtyFlags or 32L
                else dirtyFlags or 16L
            }
            if (isTextEmpty) visibilityFlag = 8
        }
        // Only bit 8 reaches here: one-time setup of the click listener, the strike-through and
        // the accessibility role.
        if (dirtyFlags and 8L != 0L) {
            this.sectionTopDocuments.setOnClickListener(clickCallback)
            BindingAdapters.setStrikeThrough(
                this.sectionTopDocuments,
                true
            )
            BindingAdapters.setAccessibilityRole(
                this.sectionTopDocuments,
                null, R.string.action_info_more
            )
        }
        if (dirtyFlags and 9L != 0L) {
            this.sectionTopDocuments.visibility = visibilityFlag
        }
        // 10 is 8+2: the all-documents text changed or a full rebind.
        if (dirtyFlags and 10L != 0L) {
            TextViewBindingAdapter.setText(
                container as AppCompatTextView,
                str3 as CharSequence?
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Assigning 8 replaces pending bits, but bit 8 alone selects every branch of executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 8 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Variable 150 sets the key directly, while 152 and 173 go through their setters; unknown ids
     * return false.
     */
    override fun setVariable(variable: Int, `object`: Any?): Boolean {
        when (variable) {
            150 -> {
                firstLabel = `object` as String?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                notifyPropertyChanged(150)
                requestRebind()
            }
            152 -> setAllDocuments(`object` as String?)
            173 -> setViewModel(`object` as TopDocumentsViewModel?)
            else -> return false
        }
        return true
    }
}
