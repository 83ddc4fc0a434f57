/*
 * Binds a deadline card to an Asset handler and an ItemActionListener model. Setting the handler
 * marks bit 1, and on rebind the handler's policy drives the primary, secondary and tertiary text,
 * the button's text and tint, and the secondary text colour. Setting the model marks bit 2 but
 * changes no view, since the model is read only when the action button is clicked. Clicks arrive
 * in onClick through mCallback2, which is attached on the first full bind.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.model.Asset
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import androidx.core.text.HtmlCompat
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.StatoScadenza
import it.brirevio.sara.ui.ItemActionListener
import it.brirevio.sara.utils.binding.BindingAdapters

open class DeadlineItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : ActionButtonsBinding2(bindingComponent, root, os[4] as MaterialButton, os[1] as AppCompatTextView, os[3] as AppCompatTextView, os[2] as AppCompatTextView),
        ClickListener.ClickHandler {

    /**
     * mapBindings returns five views; slot 0 is the card and the other four are handed to the base
     * class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    /**
     * Bits: 1 handler, 2 model, 4 full refresh. executeBindings adds 8 or 16 locally to record
     * whether the policy awaits payment.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Created with source id 1. onClick ignores the id, and in this code only the action button
     * uses this listener.
     */
    @JvmField
    val mCallback2: ClickListener

    /**
     * Captured once the base class has assigned secondaryText and before any binding runs, so it
     * holds the colours from the layout itself.
     */
    private val defaultSecondaryColors = secondaryText.textColors

    init {
        this.actionButton.setTag(null)
        (os[0] as MaterialCardView).setTag(null)
        this.primaryText.setTag(null)
        this.secondaryText.setTag(null)
        this.tertiaryText.setTag(null)
        setRootTag(root)
        mCallback2 = ClickListener(this, 1)
        invalidateAll()
    }

    final override fun invalidateAll() {
        // Bit 4 alone triggers every update in executeBindings, including attaching the click
        // listener.
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    final override fun setHandler(handler: Asset?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

    final override fun setModel(model: ItemActionListener?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(28)
        requestRebind()
    }

    /**
     * Ids 20 and 28 map to handler and model; other ids return false. A value of another type
     * throws on the cast.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            20 -> {
                setHandler(variable as Asset?)
                return true
            }
            28 -> {
                setModel(variable as ItemActionListener?)
                return true
            }
        }
        return false
    }

    /**
     * Reads handler and model at click time, so it sees the latest values even before a rebind has
     * run. A null model ignores the click, while a null handler is passed on as is.
     */
    final override fun onClick(sourceId: Int) {
        val pollHandler = handler
        val pollModel = model

        if (pollModel != null) {
            pollModel.onPrimaryAction(pollHandler)
        }
    }

    final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val handler = this.handler
        val policy: PolizzaDTO?
        val toPay: Boolean
        // Full refresh or handler change. A null handler or policy compares unequal to
        // ACQUISTO_DA_PAGARE, so toPay is false and the display-name path is taken.
        if ((dirtyFlags and 0x5L) != 0L) {
            policy = handler?.policy
            toPay = policy?.getStatoScadenzaType() == StatoScadenza.ACQUISTO_DA_PAGARE
            dirtyFlags = if (toPay) {
                dirtyFlags or 0x10L
            } else {
                dirtyFlags or 0x8L
            }
        } else {
            policy = null
            toPay = false
        }

        var primaryLabel: String?
        if ((dirtyFlags and 0x10L) != 0L) {
            val date = policy?.getDataScadenzaLabel()
            primaryLabel = this.primaryText.getResources().getString(2131887032, date)
        } else {
            primaryLabel = null
        }
        val displayName = if ((dirtyFlags and 0x8L) != 0L && handler != null) handler.displayName else null
        // Example: a policy awaiting payment shows the formatted due date. Any other state shows
        // handler.displayName, and a null handler leaves the primary text null.
        if ((dirtyFlags and 0x5L) != 0L) {
            if (!toPay) {
                primaryLabel = displayName
            }
        } else {
            primaryLabel = null
        }

        if ((dirtyFlags and 0x4L) != 0L) {
            this.actionButton.setOnClickListener(mCallback2)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            // The tint uses one colour resource for PAGABILE_DOPO and another for every other
            // state. With no handler or policy, the tint is not touched.
            BindingAdapters.setPolicyExpiryText(this.actionButton, handler)
            val button = this.actionButton
            if (handler != null) {
                val handlerPolicy = handler.policy
                if (handlerPolicy != null) {
                    val colorStateList = button.getResources().getColorStateList(
                        if (handlerPolicy.getStatoScadenzaType() == StatoScadenza.PAGABILE_DOPO) 2131099710 else 2131099703,
                        null
                    )
                    button.setBackgroundTintList(colorStateList)
                }
            }
            TextViewBindingAdapter.setText(this.primaryText, primaryLabel)

            val secondary = this.secondaryText
            var index = -1
            // With no handler or policy, neither secondary nor tertiary text is set, so both keep
            // what an earlier bind wrote.
            if (handler != null) {
                val handlerPolicy = handler.policy
                if (handlerPolicy != null) {
                    val scadenza = handlerPolicy.getStatoScadenzaType()
                    // The SwitchMaps table turns the state's ordinal into a case number. A null
                    // state gives -1 and so an empty label.
                    val secondaryIndex = if (scadenza == null) {
                        -1
                    } else {
                        BindingAdapters.SwitchMaps.`$SwitchMap$it$brirevio$sara$network$model$response$StatoScadenza`[scadenza.ordinal]
                    }
                    val secondaryLabel: String = when (secondaryIndex) {
                        1 -> {
                            // Example: 5 days formats the general string with 5, null days formats
                            // it with "-", and exactly 1 day uses a separate string.
                            val days = handlerPolicy.giorniEffettiviScadenza
                            if (days == null || days != 1) {
                                val format = secondary.getResources().getString(2131887036)
                                val remaining: Any? = handlerPolicy.giorniEffettiviScadenza
                                String.format(format, remaining ?: "-")
                            } else {
                                secondary.getResources().getString(2131887037)
                            }
                        }
                        2 -> secondary.getResources().getString(2131887038)
                        3 -> secondary.getResources().getString(2131887039)
                        4 -> secondary.getResources().getString(2131887040)
                        else -> ""
                    }
                    // The label is parsed as HTML so markup in the resource strings is rendered
                    // rather than shown literally.
                    secondary.setText(HtmlCompat.fromHtml(secondaryLabel, 63))
                    // Only PAGABILE_DOPO changes the text color. Other states restore the color
                    // the view had when it was created.
                    if (handlerPolicy.getStatoScadenzaType() == StatoScadenza.PAGABILE_DOPO) {
                        secondary.setTextColor(secondary.getResources().getColor(2131099746, null))
                    } else {
                        secondary.setTextColor(defaultSecondaryColors)
                    }
                }
            }

            // index is still -1 here and is set only for a non-null state. Case 1 and -1 fall to
            // the plain due-date label, which may be null.
            val tertiary = this.tertiaryText
            if (handler != null) {
                val handlerPolicy = handler.policy
                if (handlerPolicy != null) {
                    val scadenza = handlerPolicy.getStatoScadenzaType()
                    if (scadenza != null) {
                        index = BindingAdapters.SwitchMaps.`$SwitchMap$it$brirevio$sara$network$model$response$StatoScadenza`[scadenza.ordinal]
                    }
                    val tertiaryLabel: String? = when (index) {
                        2 -> String.format(tertiary.getResources().getString(2131887041), handlerPolicy.getDataScadenzaLabel())
                        3 -> String.format(tertiary.getResources().getString(2131887043), handlerPolicy.getDataScadenzaLabel())
                        4 -> tertiary.getResources().getString(2131887033)
                        5 -> tertiary.getResources().getString(2131887042)
                        else -> handlerPolicy.getDataScadenzaLabel()
                    }
                    tertiary.setText(tertiaryLabel)
                }
            }
        }
    }
}
