/*
 * Binds a license-entry screen to a SinistroLicenseViewModel: six text inputs, a confirm button, a
 * close image, helper texts and an included icon-and-label card follow the model's LiveData
 * fields, and typed text flows back into those fields. Each observed LiveData gets a local field
 * id, and a change sets that id's bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits and touches only the views whose masks match. Clicks arrive through
 * four ClickListener instances that call onClick with ids 1 to 4, which closes the screen, posts a
 * bottom-sheet event, or runs the confirm checks.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.callback.ClickListener
import app.home.combine.getStringResource
import androidx.appcompat.content.res.AppCompatResources
import it.brirevio.sara.R
import it.brirevio.sara.network.model.request.ValidaTargaRequest
import it.brirevio.sara.network.sinistro.SinistroRepository
import it.brirevio.sara.network.sinistro.VerificaTargaCoroutine
import it.brirevio.sara.sinistro.SinistroLicenseTypePromptFragment
import it.brirevio.sara.sinistro.SinistroLicenseViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.signup.FieldValidator

/**
 * Receives the slot array built by mapBindings and passes slots to the base class by fixed index;
 * slot 14 holds the included layout's binding rather than a plain view, as set up by
 * sLayoutIncludes, so a mismatched slot fails at its cast when the binding is created.
 */
class SinistroLicenseBinding2 private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SinistroLicenseBinding(
    bindingComponent,
    view,
    os[13] as MaterialButton,
    os[1] as AppCompatImageView,
    os[9] as TextInputLayout,
    os[11] as TextInputLayout,
    os[14] as IconTextBinding,
    os[4] as TextInputLayout,
    os[2] as AppCompatTextView
), ClickListener.ClickHandler {

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills an array of 21 slots,
     * using sLayoutIncludes for the included layout and sViewIdToIndex for views found only by id,
     * and the private constructor then unpacks that array.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 21, sLayoutIncludes, sViewIdToIndex)
    )

    /**
     * Inverse binding for plateInput: after each edit the current text is written into the view
     * model's licenseReleaseDate, the same field that executeBindings writes back into plateInput.
     * The model is read when the change fires, so replacing the model needs no re-registration,
     * and with no model the typed text is not stored anywhere.
     */
    val plateListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(plateInput)
            val localViewModel = viewModel
            if (localViewModel != null) {
                val text = localViewModel.licenseReleaseDate
                if (text != null) {
                    text.setValue(textString)
                }
            }
        }
    }

    /**
     * Same pattern for nameInput, which feeds licenseIssueDate. The rebind that follows carries
     * the same text back, and the data binding setText adapter leaves a view alone when its text
     * has not changed, which keeps this two-way loop from repeating.
     */
    val nameListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(nameInput)
            val localViewModel = viewModel
            if (localViewModel != null) {
                val text = localViewModel.licenseIssueDate
                if (text != null) {
                    text.setValue(textString)
                }
            }
        }
    }

    /**
     * birthInput text goes to licenseNumber, which executeBindings shows back in birthInput under
     * bit 8 and which onClick puts into the ValidaTargaRequest.
     */
    val nameListener3: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(birthInput)
            val localViewModel = viewModel
            if (localViewModel != null) {
                val text = localViewModel.licenseNumber
                if (text != null) {
                    text.setValue(textString)
                }
            }
        }
    }

    /**
     * cityInput text goes to licenseIssuer, which is bound back into cityInput under bit 4.
     */
    val nameListener4: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(cityInput)
            val localViewModel = viewModel
            if (localViewModel != null) {
                val text = localViewModel.licenseIssuer
                if (text != null) {
                    text.setValue(textString)
                }
            }
        }
    }

    /**
     * provinceInput text goes to licenseCategory, which is bound back into provinceInput under bit
     * 256.
     */
    val nameListener5: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(provinceInput)
            val localViewModel = viewModel
            if (localViewModel != null) {
                val text = localViewModel.licenseCategory
                if (text != null) {
                    text.setValue(textString)
                }
            }
        }
    }

    // One bit per observed field; 0x800 marks the view model, 0x1000 a full rebind
    var dirtyFlags: Long = -1L

    /**
     * Root of the inflated layout, taken from slot 0; it receives window-inset padding in the
     * first full binding pass.
     */
    val rootLayout: ConstraintLayout
    val plateInput: TextInputEditText
    val nameInput: TextInputEditText
    /**
     * surnameInput has no text watcher: it only displays licenseTypeName and, when clicked, opens
     * the type prompt through click id 3.
     */
    val surnameInput: TextInputEditText
    val birthInput: TextInputEditText
    val cityInput: TextInputEditText
    val provinceInput: TextInputEditText
    /**
     * Each listener forwards a click to onClick with a fixed id: plateClickListener 3 on
     * surnameInput, continueClickListener 4 on confirmButton, typeClickListener 1 on closeImage
     * and endIconClickListener 2 on the emailLayout end icon.
     */
    val plateClickListener: ClickListener
    val continueClickListener: ClickListener
    val typeClickListener: ClickListener
    val endIconClickListener: ClickListener

    /**
     * Order matters: fields are filled from the slot array first, then tags are cleared, the
     * included card is registered, the root is tagged and listeners are created, with
     * invalidateAll last so the first pass finds every view and listener already assigned.
     */
    init {
        // The tags the layout carries for locating bound views are cleared once the views are held
        // in fields.
        confirmButton.setTag(null)
        closeImage.setTag(null)
        plateLayout.setTag(null)
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        plateInput = os[10] as TextInputEditText
        plateInput.setTag(null)
        nameInput = os[12] as TextInputEditText
        this.nameInput.setTag(null)
        (os[3] as LinearLayout).setTag(null)
        this.surnameInput = os[5] as TextInputEditText
        this.surnameInput.setTag(null)
        this.birthInput = os[6] as TextInputEditText
        this.birthInput.setTag(null)
        this.cityInput = os[7] as TextInputEditText
        this.cityInput.setTag(null)
        this.provinceInput = os[8] as TextInputEditText
        this.provinceInput.setTag(null)
        this.surnameLayout.setTag(null)
        // Registering the included binding makes it a child of this one, so it is rebound and
        // driven alongside this screen; cardInclude comes from slot 14.
        val stickyBinding: ViewDataBinding? = this.cardInclude
        if (stickyBinding != null) {
            setContainedBinding(stickyBinding)
        }
        this.emailLayout.setTag(null)
        this.titleText.setTag(null)
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        this.setRootTag(view)
        plateClickListener = ClickListener(this, 3)
        continueClickListener = ClickListener(this, 4)
        typeClickListener = ClickListener(this, 1)
        endIconClickListener = ClickListener(this, 2)
        // Replaces the starting value of -1 with the single full-rebind bit 4096 and requests a
        // rebind, so the first executeBindings both wires listeners and reads every LiveData.
        invalidateAll()
    }

    /**
     * Bit 2048 is part of every LiveData mask in executeBindings, so the next pass re-reads all
     * model fields and moves each LiveData registration to the new model, while the one-time
     * wiring under 4096 is not repeated. A null model registers nulls, which leaves texts null and
     * booleans false.
     */
    override fun setViewModel(viewModel: SinistroLicenseViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2048L
        }
        notifyPropertyChanged(173) // BR.viewModel
        requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets a fresh bit and causes another pass instead of being lost. Values are read in a first
     * phase and views are written in a second, each step guarded by a mask of 4096, 2048 and the
     * field's own bit.
     */
    override fun executeBindings() {
        var j: Long = 0L
        synchronized(this) {
            j = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val localViewModel: SinistroLicenseViewModel? = this.viewModel
        var boolean4: Boolean = false
        var drawable3: Drawable? = null
        var string3: String? = null
        var boolean2: Boolean
        var d3: Drawable? = null
        var string: String? = null
        var string1: String? = null
        var string4: String? = null
        var boolean6: Boolean
        var string2: String? = null
        var string5: String? = null
        var string7: String? = null
        var string6: String? = null
        var string8: String? = null
        // 8175 holds bits 0 to 12 except 16. For example, the title mask is 6146 = 4096 + 2048 +
        // 2, so if only the title changed, j is 2, only the title block runs and only
        // confirmButton's text is set.
        if ((j and 8175L) != 0L) {
            if ((j and 6145L) != 0L) {
                // Registering under id 0 makes later isFormValid changes reach onFieldChange as
                // local field 0, which sets bit 1; safeUnbox turns a null value into false, so the
                // button stays disabled until the model says otherwise.
                val isFormValid: LiveData<Boolean>? =
                    if (localViewModel != null) localViewModel.isFormValid else null
                updateLiveDataRegistration(
                    0,
                    isFormValid
                )
                boolean4 = ViewDataBinding.safeUnbox(if (isFormValid != null) isFormValid.getValue() else null)
            }
            if ((j and 6146L) != 0L) {
                val title: MutableLiveData<String?>? =
                    if (localViewModel != null) localViewModel.title else null
                updateLiveDataRegistration(
                    1,
                    title
                )
                string3 = if (title != null) title.getValue() else null
            }
            if ((j and 6148L) != 0L) {
                val licenseIssuer: MutableLiveData<String?>? =
                    if (localViewModel != null) localViewModel.licenseIssuer else null
                updateLiveDataRegistration(
                    2,
                    licenseIssuer
                )
                string = if (licenseIssuer != null) licenseIssuer.getValue() else null
            }
            if ((j and 6152L) != 0L) {
                val licenseNumber: MutableLiveData<String?>? =
                    if (localViewModel != null) localViewModel.licenseNumber else null
                updateLiveDataRegistration(
                    3,
                    licenseNumber
                )
                string4 = if (licenseNumber != null) licenseNumber.getValue() else null
            }
            // isLicenseFrontSet drives nameInput's background and surnameLayout's helper text:
            // true picks one drawable and a string resource, while false picks the other drawable
            // and leaves string2 null, so the helper text is set to null.
            if ((j and 6176L) != 0L) {
                val isLicenseFrontSet: MutableLiveData<Boolean?>? =
                    if (localViewModel != null) localViewModel.isLicenseFrontSet else null
                updateLiveDataRegistration(
                    5,
                    isLicenseFrontSet
                )
                boolean2 = ViewDataBinding.safeUnbox(if (isLicenseFrontSet != null) isLicenseFrontSet.getValue() else null)
                if ((j and 6176L) != 0L) {
                    j = if (boolean2) {
                        j or 1064960L
                    } else {
                        j or 532480L
                    }
                }
                if (boolean2) {
                    d3 = AppCompatResources.getDrawable(
                        this.nameInput.getContext(),
                        2131231457
                    )
                } else {
                    d3 = AppCompatResources.getDrawable(
                        this.nameInput.getContext(),
                        2131231456
                    )
                }
                if (boolean2) {
                    string2 = this.surnameLayout.getResources().getString(2131887991)
                }
            }
            if ((j and 6208L) != 0L) {
                val licenseIssueDate: MutableLiveData<String?>? =
                    if (localViewModel != null) localViewModel.licenseIssueDate else null
                updateLiveDataRegistration(
                    6,
                    licenseIssueDate
                )
                string5 = if (licenseIssueDate != null) licenseIssueDate.getValue() else null
            }
            if ((j and 6272L) != 0L) {
                val licenseReleaseDate: MutableLiveData<String?>? =
                    if (localViewModel != null) localViewModel.licenseReleaseDate else null
                updateLiveDataRegistration(
                    7,
                    licenseReleaseDate
                )
                string7 = if (licenseReleaseDate != null) licenseReleaseDate.getValue() else null
            }
            if ((j and 6400L) != 0L) {
                val licenseCategory: MutableLiveData<String?>? =
                    if (localViewModel != null) localViewModel.licenseCategory else null
                updateLiveDataRegistration(
                    8,
                    licenseCategory
                )
                string6 = if (licenseCategory != null) licenseCategory.getValue() else null
            }
            // isLicenseValid drives plateInput's background and plateLayout's helper text in the
            // same way; onClick writes this field, so the result of a confirm appears here through
            // bit 512.
            if ((j and 6656L) != 0L) {
                val isLicenseValid: MutableLiveData<Boolean?>? =
                    if (localViewModel != null) localViewModel.isLicenseValid else null
                updateLiveDataRegistration(
                    9,
                    isLicenseValid
                )
                boolean6 = ViewDataBinding.safeUnbox(if (isLicenseValid != null) isLicenseValid.getValue() else null)
                if ((j and 6656L) != 0L) {
                    j = if (boolean6) {
                        j or 327680L
                    } else {
                        j or 163840L
                    }
                }
                if (boolean6) {
                    drawable3 = AppCompatResources.getDrawable(
                        this.plateInput.getContext(),
                        2131231457
                    )
                } else {
                    drawable3 = AppCompatResources.getDrawable(
                        this.plateInput.getContext(),
                        2131231456
                    )
                }
                if (boolean6) {
                    string1 = this.plateLayout.getResources().getString(2131887946)
                }
            }
            // licenseTypeName, registered as field 10, is the text shown in surnameInput; its
            // change bit 1024 is set directly in onFieldChange.
            if ((j and 7168L) != 0L) {
                val isLoading: LiveData<String?>? =
                    if (localViewModel != null) localViewModel.licenseTypeName else null
                updateLiveDataRegistration(
                    10,
                    isLoading
                )
                string8 = if (isLoading != null) isLoading.getValue() as String? else null
            }
        }
        // The write phase starts here; each block repeats its read-phase mask, so a view is
        // touched only when its source value was read in this pass.
        if ((j and 6145L) != 0L) {
            this.confirmButton.setEnabled(boolean4)
        }
        // Runs only after invalidateAll: it attaches click listeners and text watchers, sets the
        // accessibility role, inset padding and the card's icon and label, and asks for delayed
        // focus on titleText. A view-model change alone does not repeat this, and the listeners
        // still work because they look up viewModel when they fire.
        if ((j and 4096L) != 0L) {
            this.confirmButton.setOnClickListener(this.continueClickListener)
            this.closeImage.setOnClickListener(this.typeClickListener)
            BindingAdapters.setAccessibilityRole(this.closeImage, null, 2131886108)
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true)
            // The watchers call the inverse listeners after every edit, which closes the two-way
            // loop with the setText calls below.
            TextViewBindingAdapter.setTextWatcher(this.plateInput, null, null, null, this.plateListener)
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener)
            this.surnameInput.setOnClickListener(this.plateClickListener)
            TextViewBindingAdapter.setTextWatcher(this.birthInput, null, null, null, this.nameListener3)
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.nameListener4)
            TextViewBindingAdapter.setTextWatcher(this.provinceInput, null, null, null, this.nameListener5)
            this.cardInclude.setIconResId(2131231178)
            this.cardInclude.setLabel(getRoot().getResources().getString(2131887948))
            this.emailLayout.setEndIconOnClickListener(this.endIconClickListener)
            BindingAdapters.requestFocusDelayed(this.titleText, true)
        }
        if ((j and 6146L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, string3)
        }
        if ((j and 6656L) != 0L) {
            BindingAdapters.setHelperText(this.plateLayout, string1)
            this.plateInput.setBackground(drawable3)
        }
        if ((j and 6272L) != 0L) {
            TextViewBindingAdapter.setText(this.plateInput, string7)
        }
        if ((j and 6176L) != 0L) {
            this.nameInput.setBackground(d3)
            BindingAdapters.setHelperText(this.surnameLayout, string2)
        }
        if ((j and 6208L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, string5)
        }
        if ((j and 7168L) != 0L) {
            TextViewBindingAdapter.setText(this.surnameInput, string8)
        }
        if ((j and 6152L) != 0L) {
            TextViewBindingAdapter.setText(this.birthInput, string4)
        }
        if ((j and 6148L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, string)
        }
        if ((j and 6400L) != 0L) {
            TextViewBindingAdapter.setText(this.provinceInput, string6)
        }
        // The included card runs its pending bindings after this binding's views are set, so the
        // icon and label set above are applied in the same pass.
        executeBindingsOn(this.cardInclude)
    }

    /**
     * Returns true when this binding still has any dirty bit or the included card has pending
     * work; the lock-protected flags are checked first.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (this.cardInclude.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 4096 rather than OR-ing it in, dropping individual bits because a full pass reads
     * everything anyway; the included card is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4096L
        }
        this.cardInclude.invalidateAll()
        requestRebind()
    }

    /**
     * Called when a registered observable changes, with localFieldId being the id given to
     * updateLiveDataRegistration. Only fieldId 0 counts as a change: the matching bit is set, for
     * example field 7 gives 128, and true is returned so a rebind is scheduled. Any other
     * combination returns false.
     */
    override fun onFieldChange(localFieldId: Int, localField: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVariableZero(fieldId)

            1 -> return onChangeVariableOne(fieldId)

            2 -> return onChangeVariableTwo(fieldId)

            3 -> return onChangeVariableThree(fieldId)

            4 -> return onChangeVariableFour(fieldId)

            5 -> return onChangeVariableFive(fieldId)

            6 -> return onChangeVariableSix(fieldId)

            7 -> return onChangeVariableSeven(fieldId)

            8 -> return onChangeVariableEight(fieldId)

            9 -> return onChangeVariableNine(fieldId)

            10 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1024L
                    }
                    return true
                }
            }

            else -> {
            }
        }
        return false
    }

    fun onChangeVariableFour(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 16L
        }
        return true
    }
    /**
     * Each onChangeVariable helper follows one rule: field id 0 sets its bit under the lock and
     * returns true, and any other id returns false with no bit set.
     */
    fun onChangeVariableZero(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        return true
    }
    fun onChangeVariableTwo(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        return true
    }
    fun onChangeVariableOne(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        return true
    }
    fun onChangeVariableThree(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        return true
    }
    fun onChangeVariableFive(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 32L
        }
        return true
    }
    fun onChangeVariableSix(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 64L
        }
        return true
    }
    fun onChangeVariableEight(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 256L
        }
        return true
    }
    fun onChangeVariableSeven(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 128L
        }
        return true
    }
    fun onChangeVariableNine(localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 512L
        }
        return true
    }
    /**
     * Each branch reads viewModel at click time and does nothing without one. Id 1 calls goBack.
     * Ids 2 and 3 post a new SinistroLicenseTypePromptFragment through showBottomSheetEvent, and
     * postValue delivers it on the main thread later rather than inside this call.
     */
    override fun onClick(localFieldId: Int) {
        when (localFieldId) {
            1 -> {
                val localViewModel: SinistroLicenseViewModel? = this.viewModel
                if (localViewModel != null) {
                    localViewModel.goBack()
                }
            }
            2, 3 -> {
                val localViewModel: SinistroLicenseViewModel? = this.viewModel
                if (localViewModel != null) {
                    val newBottomSheet = SinistroLicenseTypePromptFragment()
                    localViewModel.showBottomSheetEvent.postValue(newBottomSheet)
                }
            }
            // Confirm button (id 4). A flag is set to true only when its field is non-blank and
            // FieldValidator.isFieldValid returns false. Null or blank text gives false.
            4 -> {
                val localViewModel: SinistroLicenseViewModel? = this.viewModel
                if (localViewModel != null) {
                    var isValidField: Boolean
                    var boolean3: Boolean
                    // Trace: a licenseReleaseDate of null or "  " stores false, while "abc" stores
                    // the negation of isFieldValid. setValue is synchronous, so this binding sees
                    // the change at once through field 9 and updates the plate background and
                    // helper text.
                    val licenseForm: MutableLiveData<Boolean?> = localViewModel.isLicenseValid
                    val licenseReleaseDate: MutableLiveData<String?> = localViewModel.licenseReleaseDate

                    var text = licenseReleaseDate.getValue()

                    isValidField = !text.isNullOrBlank()
                    if (isValidField) {
                        isValidField = !(FieldValidator.isFieldValid(
                            licenseReleaseDate.getValue()?.trim(), getStringResource(
                            localViewModel, 2131886856)
                        ))
                    }
                    licenseForm.setValue(isValidField)

                    val isLicenseFrontSet: MutableLiveData<Boolean?> = localViewModel.isLicenseFrontSet

                    // licenseIssueDate is checked the same way against a different string
                    // resource, and the result goes into isLicenseFrontSet, which nameInput and
                    // surnameLayout display.
                    val licenseIssueDate: MutableLiveData<String?> = localViewModel.licenseIssueDate

                    text = licenseIssueDate.getValue()

                    boolean3 = !text.isNullOrBlank()
                    if (boolean3) {
                        boolean3 = !(FieldValidator.isFieldValid(
                            licenseIssueDate.getValue()?.trim(), getStringResource(
                            localViewModel, 2131887426)
                        ))
                    }
                    isLicenseFrontSet.setValue(boolean3)

                    // These are read back right after setValue, so they equal the two computed
                    // flags. The branch below runs only when both are false, meaning each field is
                    // blank or passes the validator.
                    val isValidLicense: Boolean? = licenseForm.getValue()
                    val isFrontSet: Boolean? = isLicenseFrontSet.getValue()

                    if (isValidLicense == false && isFrontSet == false) {
                        val localSinistroRepository: SinistroRepository = localViewModel.sinistroRepository
                        // With isBusy true, the repository is marked as submitting, the response
                        // is cleared and a null back event is set; otherwise loading is posted and
                        // the plate verification starts.
                        if (localViewModel.isBusy.value == true) {
                            Log.d(SinistroLicenseViewModel.TAG, "SINISTR0 LICENSE: CONTINUING TO ...")
                            localSinistroRepository.submitting = true
                            localViewModel.clearResponse()
                            localViewModel.liveEventManager.backEvent.setValue(null)
                        } else {
                            Log.d(SinistroLicenseViewModel.TAG, "SINISTR0 LICENSE: VERIFING LICENSE...")
                            val flagLive = localViewModel.liveEventManager.loading
                            val newData: Boolean = true
                            flagLive.postValue(newData)
                            val scope = localViewModel.viewModelScope
                            // The plate sent for verification is the one typed in its field.
                            val param2: ValidaTargaRequest =
                                ValidaTargaRequest(targa = localViewModel.licenseNumber.getValue())
                            val dispatcher = kotlinx.coroutines.Dispatchers.IO
                            // The coroutine runs on Dispatchers.IO with the repository's
                            // secondaryErrorHandler added to its context, and because it belongs
                            // to viewModelScope it is cancelled when the view model is cleared.
                            scope.launch(
                                localSinistroRepository.secondaryErrorHandler + dispatcher
                            ) {
                                VerificaTargaCoroutine(
                                    localSinistroRepository,
                                    param2
                                ).invoke()
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Forwards the owner to the included card so that its LiveData observations follow the same
     * lifecycle as this screen.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        this.cardInclude.setLifecycleOwner(owner)
    }

    /**
     * Only variable id 173, the same id notified in setViewModel, is accepted, and its value is
     * cast to SinistroLicenseViewModel?; any other id returns false to signal that the variable is
     * not handled here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (173 == variableId) {
            setViewModel(variable as SinistroLicenseViewModel?)
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * The view in slot 3 includes layout_tip_generic, and that layout's binding is stored in
         * slot 14 of the 21-slot array.
         */
        private val sLayoutIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewIdToIndex: SparseIntArray

        init {

            val iArr = IntArray(1)
            iArr[0] = R.layout.layout_tip_generic

            val strArr = arrayOfNulls<String>(1)
            strArr[0] = "layout_tip_generic"

            sLayoutIncludes = ViewDataBinding.IncludedLayouts(21).apply {
                setIncludes(
                    3,
                    strArr,
                    intArrayOf(14),
                    iArr
                )
            }

            // Views that have ids but no bindings are placed in slots 15 to 20, after the bound
            // views, so that mapBindings still finds them.
            val iArr2 = SparseIntArray().apply {
                put(R.id.header_logo, 15)
                put(R.id.title_text, 16)
                put(R.id.continue_button, 17)
                put(R.id.camera_preview_view, 18)
                put(R.id.image_init, 19)
                put(R.id.image_camera_alternative, 20)
            }
            sViewIdToIndex = iArr2
        }
    }
}
