/*
 * Binds a contact form layout to a ContactFormModel: six text inputs, an error text, a title, a
 * submit button and an action link. Model values flow from the model's LiveData fields into the
 * views in executeBindings, and flow back through the six InverseBindingListener watchers as the
 * user types. Pending work is kept as bits in mDirtyFlags. setViewModel, invalidateAll and the
 * onFieldChange handlers set those bits, and executeBindings consumes them. Clicks and IME editor
 * actions arrive through ClickListener and EditorActionCallback objects, each carrying a numeric
 * source id that onClick and onEditorAction switch on before calling the model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.callback.ClickListener;
import app.callback.EditorActionCallback;
import app.dispatch.ContactFormModel;
import it.brirevio.sara.R;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * mViewModel and the view fields are inherited from ContactFormBinding, which receives the views
 * through the super call in the private constructor. This class is also the handler object passed
 * to every click and editor-action callback it creates.
 */
public class SinistroFormBinding extends ContactFormBinding implements EditorActionCallback.EditorActionHandler, ClickListener.ClickHandler {

  /**
   * Maps the three guideline view ids to slots 11 to 13 of the mapBindings array, so those views
   * are found by id. The slot numbers must match the indices cast in the private constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline_content_start, 11);
    sViewsWithIds.put(R.id.guideline_content_end, 12);
    sViewsWithIds.put(R.id.guideline_content_top, 13);
  }

  // inverse bindings: copy the edited text back into the view model
  public final InverseBindingListener firstNameWatcher = new InverseBindingListener() {
    // Runs after each text change in firstNameInput: it reads the current text and writes it into
    // model.firstName. With no model, or a null field, the edit is not stored anywhere.
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(firstNameInput);
      ContactFormModel model = mViewModel;
      if (model != null) {
        MutableLiveData<String> field = model.firstName;
        if (field != null) {
          // The new value also reaches the LiveData observer registered in executeBindings, which
          // marks a dirty bit and leads the next pass to set the same text back on the input.
          field.setValue(text);
        }
      }
    }
  };

  public final InverseBindingListener lastNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(lastNameInput);
      ContactFormModel model = mViewModel;
      if (model != null) {
        MutableLiveData<String> field = model.lastName;
        if (field != null) {
          field.setValue(text);
        }
      }
    }
  };

  public final InverseBindingListener emailWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(emailInput);
      ContactFormModel model = mViewModel;
      if (model != null) {
        MutableLiveData<String> field = model.email;
        if (field != null) {
          field.setValue(text);
        }
      }
    }
  };

  public final InverseBindingListener phoneWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(phoneInput);
      ContactFormModel model = mViewModel;
      if (model != null) {
        MutableLiveData<String> field = model.phone;
        if (field != null) {
          field.setValue(text);
        }
      }
    }
  };

  public final InverseBindingListener addressWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(addressInput);
      ContactFormModel model = mViewModel;
      if (model != null) {
        MutableLiveData<String> field = model.address;
        if (field != null) {
          field.setValue(text);
        }
      }
    }
  };

  public final InverseBindingListener cityWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(cityInput);
      ContactFormModel model = mViewModel;
      if (model != null) {
        MutableLiveData<String> field = model.city;
        if (field != null) {
          field.setValue(text);
        }
      }
    }
  };

  /**
   * Bits 0x1 to 0x80 are set by onFieldChange, 0x100 by setViewModel and 0x200 by invalidateAll.
   * The initial -1 sets every bit, until the constructor's invalidateAll replaces it with 0x200.
   * Every access happens under synchronized(this).
   */
  public long mDirtyFlags = -1;

  /**
   * Slot 0, the layout root, which gets the window-insets padding adapter in the one-time setup
   * block.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final AppCompatTextView actionLink;

  /**
   * The six EditorActionCallback fields carry ids 1 to 6 and are attached in executeBindings to
   * the first name, last name, email, phone, address and city inputs in that order; all of them
   * end in onEditorAction.
   */
  @Nullable
  public final EditorActionCallback fieldListener6;

  @Nullable
  public final EditorActionCallback fieldListener2;

  /**
   * clickListener7 is attached to actionLink and clickListener8 to submitButton; onClick tells
   * them apart by these ids.
   */
  @Nullable
  public final ClickListener clickListener7;

  @Nullable
  public final EditorActionCallback fieldListener3;

  @Nullable
  public final ClickListener clickListener8;

  @Nullable
  public final EditorActionCallback fieldListener4;

  @Nullable
  public final EditorActionCallback fieldListener5;

  @Nullable
  public final EditorActionCallback fieldListener1;

  /**
   * mapBindings walks the view tree into a 14-slot array (indices 0 to 13), using sViewsWithIds
   * for the guidelines, then passes it to the private constructor.
   */
  public SinistroFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private SinistroFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 8 and 10 go to ContactFormBinding, which keeps them as the view fields used
    // below. Each cast throws ClassCastException if the layout has a different view type in that
    // slot.
    super(bindingComponent, root,
        (MaterialButton) bindings[10]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]);
    Guideline guidelineContentTop = (Guideline) bindings[13];
    Guideline guidelineContentEnd = (Guideline) bindings[12];
    Guideline guidelineContentStart = (Guideline) bindings[11];
    // Clears the tag that mapBindings used to locate each view.
    this.submitButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionLink = (AppCompatTextView) bindings[9];
    this.actionLink.setTag(null);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    this.addressInput.setTag(null);
    this.cityInput.setTag(null);
    this.errorText.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // listeners
    fieldListener6 = new EditorActionCallback(this, 6);
    // Each callback keeps this binding and its id. The ids must agree with the cases in onClick
    // and onEditorAction, or the event falls to the default branch and is ignored.
    fieldListener2 = new EditorActionCallback(this, 2);
    clickListener7 = new ClickListener(this, 7);
    fieldListener3 = new EditorActionCallback(this, 3);
    clickListener8 = new ClickListener(this, 8);
    fieldListener4 = new EditorActionCallback(this, 4);
    fieldListener5 = new EditorActionCallback(this, 5);
    fieldListener1 = new EditorActionCallback(this, 1);
    // Sets only 0x200 and requests a rebind, so the first executeBindings pass wires the listeners
    // and reads every field.
    invalidateAll();
  }

  /**
   * Stores the model and marks 0x100, so the next pass rereads every LiveData field and moves the
   * observers to the new model's fields. It then notifies observers of property 173 and schedules
   * the rebind. The model is read only during executeBindings, not here.
   */
  @Override
  public final void setViewModel(@Nullable ContactFormModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }

  /**
   * Only fieldId 0 marks the bit and returns true, which asks for a rebind; any other fieldId
   * returns false and changes nothing. The six methods below follow the same rule, each with its
   * own bit.
   */
  public final boolean onFieldChangeViewModelFirstName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onFieldChangeViewModelCity(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onFieldChangeViewModelEmail(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onFieldChangeViewModelAddress(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onFieldChangeViewModelLastName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onFieldChangeViewModelPhone(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onFieldChangeViewModelErrorText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 7 comes from actionLink and id 8 from submitButton. With no model set, a click does
   * nothing.
   */
  @Override
  public final void onClick(int sourceId) {
    ContactFormModel viewModel = this.mViewModel;
    switch (sourceId) {
      case 7:
        if (viewModel != null) {
          viewModel.onActionLinkClick();
        }
        break;
      case 8:
        if (viewModel != null) {
          viewModel.onSubmitClick();
        }
        break;
      default:
        break;
    }
  }

  /**
   * All six inputs share one path: the model decides from actionId alone and returns whether it
   * consumed the action. With no model, or an id outside 1 to 6, the method returns false, so the
   * input's default IME handling continues. The KeyEvent is not used.
   */
  @Override
  public final boolean onEditorAction(int sourceId, KeyEvent event, int actionId) {
    switch (sourceId) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        ContactFormModel viewModel = this.mViewModel;
        if (viewModel != null) {
          return viewModel.onEditorAction(actionId);
        }
        break;
      default:
        break;
    }
    return false;
  }

  /**
   * Copies and clears the dirty bits under the lock, so changes that arrive while the views are
   * being written set fresh bits for the next pass. For example, after setViewModel the bits are
   * 0x100. Every read mask from 0x301 to 0x380 includes 0x100, so all eight LiveData fields are
   * reread, but 0x200 is clear, so the listeners are not wired again.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactFormModel viewModel = this.mViewModel;
    String viewModelFirstNameGet = null;
    Spanned viewModelErrorTextGet = null;
    String viewModelAddressGet = null;
    String viewModelEmailGet = null;
    String viewModelLastNameGet = null;
    boolean viewModelSubmitEnabledGet = false;
    String viewModelPhoneGet = null;
    String viewModelCityGet = null;
    MutableLiveData<String> viewModelFirstName = null;
    MutableLiveData<String> viewModelAddress = null;
    MutableLiveData<String> viewModelEmail = null;
    LiveData viewModelErrorText = null;
    MutableLiveData<String> viewModelCity = null;
    MutableLiveData<String> viewModelLastName = null;
    MutableLiveData<String> viewModelPhone = null;
    MutableLiveData<Boolean> viewModelSubmitEnabled = null;

    // 0x3ff covers every bit, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3ffL) != 0) {

        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.firstName;
                }
                // Points observer slot 0 at the current LiveData, replacing any earlier one, or
                // drops it when the value is null. Later value changes call onFieldChange with
                // this local id.
                updateLiveDataRegistration(0, viewModelFirstName);

                // A missing model or field leaves the value null, and the input is then set to
                // null text.
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGet = viewModelFirstName.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateLiveDataRegistration(1, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGet = viewModelAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGet = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.city;
                }
                updateLiveDataRegistration(3, viewModelCity);

                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGet = viewModelCity.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(4, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.lastName;
                }
                updateLiveDataRegistration(5, viewModelLastName);

                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGet = viewModelLastName.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
                updateLiveDataRegistration(6, viewModelErrorText);

                // The raw LiveData value is cast to Spanned, so the error text keeps its spans
                // when it is set on the view.
                if (viewModelErrorText != null) {
                    // read viewModel.errorText.getValue()
                    viewModelErrorTextGet = (Spanned) viewModelErrorText.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(7, viewModelSubmitEnabled);

                // read viewModel.submitEnabled.getValue(), false when missing
                viewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
        }
    }
    // 0x200 comes only from invalidateAll, so this setup runs on the first pass and after later
    // full invalidations, but not after model or field changes. It attaches both click listeners,
    // the six editor-action callbacks and the six text watchers, and applies the one-time
    // adapters.
    if ((dirtyFlags & 0x200L) != 0) {

        this.submitButton.setOnClickListener(this.clickListener8);
        BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
              BindingAdapters.setStrikeThrough(this.actionLink, true);
        this.actionLink.setOnClickListener(this.clickListener7);
            BindingAdapters.setAccessibilityRole(this.actionLink, null, 2131886109);
            this.firstNameInput.setOnEditorActionListener(this.fieldListener1);
              // Only the last argument, the inverse-binding listener, is passed, so each text
              // change calls the matching watcher's onChange; the before, on and after callbacks
              // stay unset.
              TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameWatcher);
            this.lastNameInput.setOnEditorActionListener(this.fieldListener2);
              TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameWatcher);
            this.emailInput.setOnEditorActionListener(this.fieldListener3);
              TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
            this.phoneInput.setOnEditorActionListener(this.fieldListener4);
              TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            this.addressInput.setOnEditorActionListener(this.fieldListener5);
              TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressWatcher);
            this.cityInput.setOnEditorActionListener(this.fieldListener6);
              TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityWatcher);
            BindingAdapters.requestFocusDelayed(this.titleText, true);
    }
    // Each view write uses the same mask as its read, so a view is written only when its value was
    // read in this pass.
    if ((dirtyFlags & 0x380L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // watcher-to-LiveData-to-view round trip does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.addressInput, viewModelAddressGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.cityInput, viewModelCityGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {

              TextViewBindingAdapter.setText(this.errorText, viewModelErrorTextGet);
    }
  }

  /**
   * True while any bit is set, including the 0x200 that invalidateAll leaves before the first
   * pass.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces the bits rather than ORing them. 0x200 on its own matches every read mask and the
   * setup block.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * Called from the observer slots registered in executeBindings. Local ids 0 to 6 go to their
   * handlers, and id 7 is handled inline with bit 0x80. A false result, for an unknown id or a
   * fieldId other than 0, means no rebind is requested.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFieldChangeViewModelFirstName(fieldId);
      case 1 :
        return onFieldChangeViewModelLastName(fieldId);
      case 2 :
        return onFieldChangeViewModelEmail(fieldId);
      case 3 :
        return onFieldChangeViewModelPhone(fieldId);
      case 4 :
        return onFieldChangeViewModelAddress(fieldId);
      case 5 :
        return onFieldChangeViewModelCity(fieldId);
      case 6 :
        return onFieldChangeViewModelErrorText(fieldId);
      case 7 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
        }
        break;
      default:
        break;
    }
    return false;
  }

  /**
   * Accepts only variable id 173, which goes to setViewModel through an unchecked cast. Any other
   * id returns false, and nothing is stored.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (173 == variableId) {
      setViewModel((ContactFormModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
