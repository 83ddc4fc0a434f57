/*
 * Binds one consent row of a policy list to its views and turns a row click into a navigation URL.
 * A dirtyFlags bitmask records what changed: setVariable and setViewModel set bits and call
 * requestRebind, and executeBindings takes and clears the mask under the object's lock. It then
 * reads the ConsensoComunicazioniV2DTO held in dataA to set texts, icon and visibilities. Clicks
 * reach onClick through the ClickListener built in init, which finds the wallet asset whose policy
 * matches the consent and posts a URL with the encoded email and address, the asset id and the
 * consent value to the view model's navigation event.
 */
package app.databinding

import androidx.databinding.adapters.ViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.livedata.LiveEventManager
import app.format.StringFormat
import app.utils.UrlBuilder
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.more.ConsentListViewModel
import it.brirevio.sara.network.model.response.ConsensoComunicazioniV2DTO
import java.net.URLEncoder

/**
 * Data binding for a single policy consent row of the consent list.
 */
class PolizzaConsentBinding private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any>) : PolizzaConsentBindingBase(bindingComponent, root, os[2] as AppCompatImageView, os[6] as AppCompatTextView, os[4] as AppCompatImageView, os[3] as AppCompatTextView, os[1] as AppCompatTextView, os[5] as AppCompatTextView, os[7] as AppCompatTextView), ClickListener.ClickHandler {

    /**
     * Starts at -1 so every bit is set, until init's invalidateAll replaces it with 0x8.
     */
    var dirtyFlags: Long = -1L

    /**
     * Built in init with this object as handler and id 1; onClick ignores the id.
     */
    private val callback: ClickListener

    /**
     * mapBindings collects the layout's 8 views into the array that the primary constructor passes
     * to the base class by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null)) {
    }
    init {
        // Clears the layout tags once the views have been mapped into fields.
        this.iconImage.setTag(null)
        this.titleTextView.setTag(null)
        this.packageImage.setTag(null)
        (os[0] as MaterialCardView).setTag(null)
        this.nameTextView.setTag(null)
        this.rateDescTextView.setTag(null)
        this.rateTextView.setTag(null)
        this.rateTypeTextView.setTag(null)
        setRootTag(root)
        callback = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Sets bit 0x4, which executeBindings does not test, so no view is rewritten; the view model
     * is read only in onClick.
     */
    fun setViewModel(viewModel: ConsentListViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    override fun onClick(i: Int) {
        // With a null DTO or view model the click does nothing, for example when the row is
        // clicked before setVariable(40) has run.
        val consensoComunicazioniV2DTO = dataA as ConsensoComunicazioniV2DTO?
        val consentListViewModel = mViewModel as ConsentListViewModel?
        if (consentListViewModel != null && consensoComunicazioniV2DTO != null) {
            // asset whose policy matches the consent's policy
            val existingAsset = consentListViewModel
                .walletRepository
                .getAllBeni()
                .firstOrNull {
                    // Kotlin's nullable equals is case-sensitive here and treats two nulls as
                    // equal, so an asset without a policy id matches a consent without
                    // idPolizzaSara.
                    it.policy?.idSara.equals(consensoComunicazioniV2DTO.idPolizzaSara, false)
                }
                ?: return
            // An asset with no id ends the click without posting any URL.
            val existingAssetId = existingAsset.id ?: return
            val consentListViewModel_liveEventManager_getEvents = consentListViewModel.liveEventManager.navigationUrlEvent
            val emailComunicazioniDigitali = consensoComunicazioniV2DTO.emailComunicazioniDigitali
                ?.let { StringFormat.format("email=", URLEncoder.encode(it, "UTF-8"), "&") }
                ?: ""
            val indirizzoComunicazioniCartacee = consensoComunicazioniV2DTO.indirizzoComunicazioniCartacee
                ?.let { StringFormat.format("address=", URLEncoder.encode(it, "UTF-8"), "&") }
                ?: ""
            // Unlike email and address, this value is appended to the URL without encoding.
            val consensoComunicazioni = consensoComunicazioniV2DTO.consensoComunicazioniPostcontrattuali
            consentListViewModel_liveEventManager_getEvents.setValue(
                UrlBuilder.build(
                    "saraconme://view/native/polizzaConsents?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&",
                    emailComunicazioniDigitali,
                    indirizzoComunicazioniCartacee,
                    "id=",
                    existingAssetId
                ).append("&consensoComunicazioni=").append(consensoComunicazioni).toString()
            )
        }
    }

    /**
     * Any set bit counts as pending, including the view-model bit that executeBindings does not
     * act on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // Copying and clearing the mask under the lock means a setter that runs during the binding
        // sets fresh bits and schedules another pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val dataProvider = dataA as ConsensoComunicazioniV2DTO?
        var dataProviderGetIconRes: Int? = null
        var dataProviderEmailComunicazioniDigitali: String? = null
        var dataProviderIsPostalPreference = false
        var dataProviderIsPolizzaVita = false
        var dataProviderGetNameOrAlias: String? = null
        var dataProviderGetPolizzaDisplayName: String? = null
        var dataProviderGetPreferenceLabel: String? = null
        var iconImageVisibility = View.VISIBLE
        var iconImageClickable = false
        var rateTypeTextViewVisibility = View.VISIBLE
        var titleTextViewVisibility = View.VISIBLE

        // 0xA covers a new DTO (0x2) and invalidateAll (0x8); only these refresh the views.
        val dirtyFlagsDataProvider = dirtyFlags and 0xA
        if (dirtyFlagsDataProvider != 0L) {
            // A null DTO keeps the defaults: null texts, icon visible, row clickable and rate type
            // hidden, and a click then returns early in onClick.
            if (dataProvider != null) {
                // read dataProvider.iconRes
                dataProviderGetIconRes = dataProvider.iconRes
                // read dataProvider.emailComunicazioniDigitali
                dataProviderEmailComunicazioniDigitali = dataProvider.emailComunicazioniDigitali
                // read dataProvider.isPostalPreference
                dataProviderIsPostalPreference = dataProvider.isPostalPreference
                // read dataProvider.isPolizzaVita
                dataProviderIsPolizzaVita = dataProvider.isPolizzaVita
                // read dataProvider.nameOrAlias
                dataProviderGetNameOrAlias = dataProvider.nameOrAlias
                // read dataProvider.polizzaDisplayName
                dataProviderGetPolizzaDisplayName = dataProvider.polizzaDisplayName
                // read dataProvider.preferenceLabel
                dataProviderGetPreferenceLabel = dataProvider.preferenceLabel
            }

            // Bit 0x400 marks a non-postal row, so isPreferenceUnset is read only when the postal
            // check has not already hidden the e-mail.
            if (dataProviderIsPostalPreference) {
                dirtyFlags = dirtyFlags or 0x800
            } else {
                dirtyFlags = dirtyFlags or 0x400
            }

            if ((dirtyFlags and 0xA) != 0L) {
                if (dataProviderIsPolizzaVita) {
                    dirtyFlags = dirtyFlags or 0xA200
                } else {
                    dirtyFlags = dirtyFlags or 0x5100
                }
            }

            // Life policies hide the icon and make the row non-clickable, so onClick can only be
            // reached from non-life rows, and they show the rate type instead.
            iconImageVisibility = if (dataProviderIsPolizzaVita) View.GONE else View.VISIBLE
            iconImageClickable = !dataProviderIsPolizzaVita
            rateTypeTextViewVisibility = if (dataProviderIsPolizzaVita) View.VISIBLE else View.GONE
        }

        // The e-mail is hidden for postal preferences, unset preferences or a missing e-mail
        var isDataProviderEmailHidden = false
        // These bits exist only in the local copy of the mask and steer this single pass.
        if ((dirtyFlags and 0x400) != 0L && dataProvider != null) {
            isDataProviderEmailHidden = dataProvider.isPreferenceUnset
        }

        if ((dirtyFlags and 0xA) != 0L) {
            if (dataProviderIsPostalPreference) {
                isDataProviderEmailHidden = true
            }
            if (isDataProviderEmailHidden) {
                dirtyFlags = dirtyFlags or 0x20
            } else {
                dirtyFlags = dirtyFlags or 0x10
            }
        }

        // Emptiness is tested only when the e-mail is not already hidden (0x10); otherwise false
        // is used, which cannot change a value that is already true.
        val isDataProviderEmailComunicazioniDigitaliEmptyBoolean =
            if ((dirtyFlags and 0x10) != 0L) TextUtils.isEmpty(dataProviderEmailComunicazioniDigitali) else false

        if ((dirtyFlags and 0xA) != 0L) {
            if (!isDataProviderEmailHidden) {
                isDataProviderEmailHidden = isDataProviderEmailComunicazioniDigitaliEmptyBoolean
            }
            if (isDataProviderEmailHidden) {
                dirtyFlags = dirtyFlags or 0x80
            } else {
                dirtyFlags = dirtyFlags or 0x40
            }
            titleTextViewVisibility = if (isDataProviderEmailHidden) View.GONE else View.VISIBLE
        }

        if ((dirtyFlags and 0xA) != 0L) {
            this.iconImage.visibility = iconImageVisibility
            // Sets the click callback on the root and makes it clickable only for non-life rows.
            ViewBindingAdapter.setOnClick(this.root, callback, iconImageClickable)
            TextViewBindingAdapter.setText(this.titleTextView, dataProviderEmailComunicazioniDigitali)
            this.titleTextView.visibility = titleTextViewVisibility
            val packageImage = this.packageImage as AppCompatImageView
            // A null or zero icon resource skips the call, so the view keeps whatever image it
            // showed before.
            if (dataProviderGetIconRes != null && dataProviderGetIconRes != 0) {
                packageImage.setImageResource(dataProviderGetIconRes)
            }
            TextViewBindingAdapter.setText(this.nameTextView, dataProviderGetNameOrAlias)
            TextViewBindingAdapter.setText(this.rateDescTextView, dataProviderGetPolizzaDisplayName)
            TextViewBindingAdapter.setText(this.rateTextView, dataProviderGetPreferenceLabel)
            this.rateTypeTextView.visibility = rateTypeTextViewVisibility
        }
    }

    /**
     * Returns true for the ids it handles and false for any other, so the caller can tell that the
     * variable does not belong to this binding.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (56 == variableId) {
            value as LiveEventManager?
            return true
        }
        else if (40 == variableId) {
            // Storing the DTO sets bit 0x2, which executeBindings picks up on the next pass.
            dataA = value as ConsensoComunicazioniV2DTO?
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x2
            }
            notifyPropertyChanged(40)
            super.requestRebind()
            return true
        }
        else if (173 == variableId) {
            setViewModel(value as ConsentListViewModel?)
            return true
        }
        else {
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 rather than OR-ing replaces any pending bits; because 0x8 falls within
            // the 0xA mask, the next pass rewrites every view.
            dirtyFlags = 0x8
        }
        super.requestRebind()
    }

    override fun onFieldChange(index: Int, value: Any?, fieldIndex: Int): Boolean {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false
    }
}
