/*
 * Binds the password-recovery email screen to a PasswordRecoveryEmailViewModel. The email field is
 * two-way bound to the email LiveData, the field background follows inProgress, and emailValidity
 * enables the submit button. Setters and LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings takes a snapshot of them and updates only the views whose masks match. Both the
 * submit click and the keyboard Done action call submitEmail, and Done does so only when the email
 * is valid.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import app.callback.ClickListener
import app.callback.EditorActionCallback
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import it.brirevio.sara.R
import it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * For the base class, slot 3 is the submit button and slot 1 the message text; slots 0 and 2 are
 * the root layout and edit text taken in init.
 */
class PasswordRecoveryEmailBinding2 private constructor(component : DataBindingComponent?, rootView: View, bindings: Array<Any?>) : PasswordRecoveryEmailBinding(component, rootView, bindings[3] as MaterialButton, bindings[1] as AppCompatTextView), ClickListener.ClickHandler, EditorActionCallback.EditorActionHandler {
	constructor(component : DataBindingComponent?, rootView: View) : this(component, rootView, mapBindings(component, rootView, 8, null, VIEW_IDS));

	//region PROPERTIES
	var mDirtyFlags: Long = -1L
	val rootLayout: ConstraintLayout
	val emailEditText: TextInputEditText
	val submitClickListener: ClickListener
	val editorActionListener: EditorActionCallback
	//endregion
	
	//region ANDROID LIFECYCLE (BINDING VM)
	init {
		this.submitButton.setTag(null);
		this.rootLayout = bindings[0] as ConstraintLayout;
		this.rootLayout.setTag(null);
		this.emailEditText = bindings[2] as TextInputEditText;
		this.emailEditText.setTag(null);
		this.messageText.setTag(null);
		setRootTag(rootView);
		// The ids 2 and 1 are handed back to onClick and onEditorAction; neither handler checks
		// them.
		this.submitClickListener = ClickListener(this, 2);
		this.editorActionListener = EditorActionCallback(this, 1);
		invalidateAll();
	}
	
	override fun invalidateAll() {
		synchronized(this) {
			// 0x10 belongs to every mask in executeBindings, so a full rebind reapplies all views
			// and the one-time setup.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}
	
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Slots follow the updateLiveDataRegistration calls: 0 is email (0x1), 1 inProgress (0x2) and
	 * 2 emailValidity (0x4); only fieldId 0 marks a change.
	 */
	override fun onFieldChange(localFieldId: Int, boundField: Any?, fieldId: Int): Boolean {
		return when (localFieldId) {
			0 -> onChangeEmailText(fieldId);
			1 -> onChangeEmailValid(fieldId);
			2 -> {
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 0x4L;
						return true;
					}
				}
				false;
			}
			else -> false;
		}
	}
	
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true;
		when (variableId) {
			173 -> {
				setViewModel(variable as PasswordRecoveryEmailViewModel?);
			}
			else -> {
				variableSet = false;
			}
		}
		return variableSet;
	}
	
	override fun executeBindings() {
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val vm = viewModel
		var emailValue: String?
		var aDrawableEtMail: Drawable?
		var submitEnabled: Boolean

		// 0x1f covers all five bits; each sub-mask below combines one LiveData bit with the
		// view-model and full-rebind bits, for example 0x1a = 0x10 | 0x8 | 0x2 for inProgress.
		if ((dirtyFlags and 0x1fL) != 0L) {

			if ((dirtyFlags and 0x19L) != 0L) {
				val email = vm?.email
				updateLiveDataRegistration(0, email)
				emailValue = email?.value
			} else {
				emailValue = null
			}

			val progressFlags = dirtyFlags and 0x1aL
			if (progressFlags != 0L) {
				val inProgress = vm?.inProgress
				updateLiveDataRegistration(1, inProgress)
				// A null view model or value unboxes to false, which selects the background for
				// the not-in-progress state.
				val vmInProgressLine = safeUnbox(inProgress?.value)
				if (progressFlags != 0L) {
					if (vmInProgressLine) {
						dirtyFlags = dirtyFlags or 0x40L
					} else {
						dirtyFlags = dirtyFlags or 0x20L
					}
				}
				if (vmInProgressLine) {
					aDrawableEtMail = AppCompatResources.getDrawable(emailEditText.getContext(), 2131231457)
				} else {
					aDrawableEtMail = AppCompatResources.getDrawable(emailEditText.getContext(), 2131231456)
				}
			} else {
				aDrawableEtMail = null
			}

			if ((dirtyFlags and 0x1cL) != 0L) {
				val emailValidity = vm?.emailValidity
				updateLiveDataRegistration(2, emailValidity)
				// A null validity unboxes to false, leaving the submit button disabled.
				submitEnabled = safeUnbox(emailValidity?.value)
			} else {
				submitEnabled = false
			}
		} else {
			submitEnabled = false
			aDrawableEtMail = null
			emailValue = null
		}
		if ((dirtyFlags and 0x10L) != 0L) {
			this.submitButton.setOnClickListener(submitClickListener);
			BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);
			this.emailEditText.setOnEditorActionListener(editorActionListener);
			BindingAdapters.disableSelectionActionMenu(emailEditText, (true));
			// Attaches the inverse listener once, on a full rebind, so user edits flow back into
			// the view model.
			TextViewBindingAdapter.setTextWatcher(emailEditText, null, null, null, emailEditTextandroidTextAttrChanged);
			BindingAdapters.requestFocusDelayed(messageText, true);
		}
		if ((dirtyFlags and 0x1cL) != 0L) {
			this.submitButton.setEnabled(submitEnabled)
		}
		if ((dirtyFlags and 0x19L) != 0L) {
			// An update from the inverse listener brings this line round again;
			// TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
			// which keeps the edit from looping.
			TextViewBindingAdapter.setText(this.emailEditText, emailValue)
		}
		if ((dirtyFlags and 0x1aL) != 0L) {
			this.emailEditText.setBackground(aDrawableEtMail)
		}
	}
	
	//region PROCESS INVERSE BINDINGS
	val emailEditTextandroidTextAttrChanged = InverseBindingListener {
		// Copies the current field text into viewModel.email and skips the copy when there is no
		// view model or email LiveData; the resulting change sets bit 0x1 through onFieldChange.
		val textEmailEditTextString = TextViewBindingAdapter.getTextString(emailEditText)
		val viewModelAndPasswordRecoveryEmailViewModel = viewModel
		if (viewModelAndPasswordRecoveryEmailViewModel != null) {
			val viewModelEmail = viewModelAndPasswordRecoveryEmailViewModel.email
			if (viewModelEmail != null) {
				viewModelEmail.value = textEmailEditTextString
			}
		}
	}
	//endregion
	//endregion
	
	//region FIELD CHANGES
	fun onChangeEmailValid(field: Int) : Boolean {
		if (field == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x2L;
				return true;
			}
		}
		return false;
	}
	
	fun onChangeEmailText(field: Int) : Boolean {
		if (field == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L;
				return true;
			}
		}
		return false;
	}
	//endregion
	
	//region PUBLIC SETTERS
	override fun setViewModel(viewModel: PasswordRecoveryEmailViewModel?) {
		// Bit 0x8 is in every LiveData mask, so the next pass rereads all three LiveData of the
		// new model and registers them again.
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x8
		}
		notifyPropertyChanged(173);
		requestRebind();
	}
	//endregion
	
	//region PUBLIC HANDLERS
	override fun onClick(id: Int) {
		val vmAndPasswordRecoveryEmailViewModel = viewModel;
		if (vmAndPasswordRecoveryEmailViewModel != null) { vmAndPasswordRecoveryEmailViewModel.submitEmail(); }
	}
	override fun onEditorAction(sourceId: Int, keyEvent: KeyEvent?, actionId: Int): Boolean {
		var eventHandled5 = false
		val vmAndPasswordRecoveryEmailViewModel = viewModel;
		// Submits only on IME_ACTION_DONE while emailValidity is exactly true; returning false in
		// other cases leaves the key to the system's default handling.
		if (vmAndPasswordRecoveryEmailViewModel != null && actionId == EditorInfo.IME_ACTION_DONE && vmAndPasswordRecoveryEmailViewModel.emailValidity.value == true) {
			vmAndPasswordRecoveryEmailViewModel.submitEmail();
			eventHandled5 = true;
		}
		return eventHandled5;
	}
	//endregion
	
	//region STATIC HELPERS
	
	companion object {
		val VIEW_IDS: SparseIntArray;
		init {
			VIEW_IDS = SparseIntArray();
			// Views found by id are placed in slots 4–7 of the 8-slot array that mapBindings
			// fills.
			VIEW_IDS.put(R.id.emailCaptcha, 4);
			VIEW_IDS.put(R.id.textView15, 5);
			VIEW_IDS.put(R.id.placeholder, 6);
			VIEW_IDS.put(R.id.emailEditText, 7);
		}
	}
	//endregion
}
