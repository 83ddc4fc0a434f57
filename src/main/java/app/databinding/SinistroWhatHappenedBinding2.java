/*
 * Binds a form step screen (an icon, a title, yes and no buttons and an included text form item)
 * to a SinistroWhatHappenedViewModel. Four LiveData from the view model (label, text, hint and
 * isLoading) are registered as local fields 0 to 3. Each change sets its own dirty bit, and
 * executeBindings re-reads only the sources and views whose mask includes that bit. The text flows
 * both ways: viewModel.getText() is pushed into the form item, and the inverse listener writes the
 * item's value back. The included binding is kept in step through setContainedBinding,
 * executeBindingsOn, invalidateAll, hasPendingBindings and setLifecycleOwner.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.network.sinistro.SinistroRepository;
import it.brirevio.sara.sinistro.SinistroWhatHappenedViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.SingleLiveEvent;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;

/**
 * Binding for the what-happened step. Its text input is the included generic form item in
 * contentView, and that value is kept two-way with viewModel.getText().
 */
public class SinistroWhatHappenedBinding2 extends SinistroWhatHappenedBinding implements ClickListener.ClickHandler {

    /**
     * The nine entries match the nine-slot bindings array filled by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 holds one include whose binding lands in slot 6; the constructor
        // casts that binding to TextValueBinding.
        sIncludes.setIncludes(1
                , new String[]{"layout_generic_text_form_item"}
                , new int[]{6}
                , new int[]{2131558955});
        // Slots 7 and 8 are found by view id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.brirevio.sara.R.id.guidelineEnd, 7);
        sViewsWithIds.put(it.brirevio.sara.R.id.guidelineStart, 8);
    }
    // listeners
    public ViewDataBinding.PropertyChangedInverseListener oldlistenerLitTextLiveData;
    /**
     * Inverse direction: when the form item's value changes, it is written back into
     * viewModel.getText(). Nothing is written while the view model or its text is null.
     */
    public final ViewDataBinding.PropertyChangedInverseListener listenerLitTextLiveData =
            new ViewDataBinding.PropertyChangedInverseListener(51) {
                @Override
                public final void onChange() {
                    // Inverse of viewModel.getText()
                    String textLiveData = SinistroWhatHappenedBinding2.this.contentView.mValue;
                    SinistroWhatHappenedViewModel viewModel = SinistroWhatHappenedBinding2.this.viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData viewModelText = viewModel.getText();
                        if (viewModelText != null) {
                            viewModelText.setValue(textLiveData);
                        }
                    }
                }
            };
    // State
    public long dirtyFlags = -1L;
    @NonNull
    public final ScrollView root;
    @NonNull
    public final ClickListener callback1;
    @NonNull
    public final ClickListener callback2;
    @NonNull
    public final ClickListener callback3;

    /**
     * mapBindings also creates the included layout's binding described by sIncludes and places it
     * in slot 6.
     */
    public SinistroWhatHappenedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SinistroWhatHappenedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 5, 6 and 2 go to the base constructor in its parameter order.
        super(bindingComponent, root, (AppCompatImageView) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (TextValueBinding) bindings[6]
                , (AppCompatTextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.noButton.setTag(null);
        this.yesButton.setTag(null);
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers the form item as a child, so its rebind requests are routed through this
        // binding.
        ViewDataBinding formItem = this.contentView;
        if (formItem != null) {
            setContainedBinding(formItem);
        }
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ClickListener(this, 2);
        // The names do not follow the ids: executeBindings attaches callback1 (id 2) to the no
        // button, callback2 (id 3) to the yes button and callback3 (id 1) to the icon.
        callback2 = new ClickListener(this, 3);
        callback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable SinistroWhatHappenedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Each per-source mask in executeBindings includes 0x20, so all four LiveData are
            // re-read and re-registered from the new instance.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * Bit 0x1 drives the yes button's text.
     */
    public final boolean onChangeViewModelTextLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives the no button's enabled state.
     */
    public final boolean onChangeViewModelTextHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives the value pushed into the form item.
     */
    public final boolean onChangeViewModelText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 drives the yes button's visibility.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 2: {
                SinistroWhatHappenedViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Dismisses with a null payload; only the event firing matters.
                    viewModel.getDismissEvent().setValue(null);
                }
                break;
            }
            case 3: {
                SinistroWhatHappenedViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    SinistroRepository repository = viewModel.getSinistroRepository();
                    // The current text is stored in the repository's form before the navigate
                    // event fires; a null text is stored as null.
                    repository.getClaimForm().setWhatHappened(viewModel.getText().getValue());
                    Log.d("SINISTRO_HOW", String.valueOf(repository.getClaimForm().getWhatHappened()));
                    viewModel.getNavigateEvent().setValue(null);
                }
                break;
            }
            case 1: {
                SinistroWhatHappenedViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getLiveEventManager().navigationEvent;
                    // Opens a modal built from SupportFragment.newInstance(TRUE); setValue
                    // delivers it synchronously on the main thread.
                    navigationEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Bits: 0x1 label, 0x2 text, 0x4 hint, 0x8 isLoading, 0x10 local field 4, 0x20 view model
        // replaced, 0x40 initial pass. They are copied and cleared under the lock, so changes made
        // during the pass wait for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SinistroWhatHappenedViewModel viewModel = this.viewModel;
        boolean viewModelTextHintGetValue;
        int viewModelIsLoadingVisibility;
        String viewModelTextGetValue;
        String viewModelTextLabelGetValue;

        // 0x6f is the union of every bit that needs a LiveData read; 0x10 alone reads nothing.
        if ((dirtyFlags & 0x6fL) != 0) {
            // For example, a label change leaves the flags at 0x1. 0x1 & 0x61 is non-zero, so the
            // label is re-read, while the text, hint and isLoading blocks take defaults and their
            // view updates below are skipped by the same masks.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData viewModelTextLabel;
                if (viewModel != null) {
                    // read viewModel.getTextLabel()
                    viewModelTextLabel = viewModel.getTextLabel();
                } else {
                    viewModelTextLabel = null;
                }
                // Registers the label as local field 0 (bit 0x1); null removes an earlier
                // registration.
                updateLiveDataRegistration(0, viewModelTextLabel);
                if (viewModelTextLabel != null) {
                    // read viewModel.getTextLabel().getValue()
                    viewModelTextLabelGetValue = (String) viewModelTextLabel.getValue();
                } else {
                    viewModelTextLabelGetValue = null;
                }
            } else {
                viewModelTextLabelGetValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelText;
                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelText = viewModel.getText();
                } else {
                    viewModelText = null;
                }
                // Registers the text as local field 1, reported as bit 0x2.
                updateLiveDataRegistration(1, viewModelText);
                if (viewModelText != null) {
                    // read viewModel.getText().getValue()
                    viewModelTextGetValue = viewModelText.getValue();
                } else {
                    viewModelTextGetValue = null;
                }
            } else {
                viewModelTextGetValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData viewModelTextHint;
                if (viewModel != null) {
                    // read viewModel.getTextHint()
                    viewModelTextHint = viewModel.getTextHint();
                } else {
                    viewModelTextHint = null;
                }
                // Registers the hint as local field 2, reported as bit 0x4.
                updateLiveDataRegistration(2, viewModelTextHint);
                // Only whether the hint holds a non-null value is kept; that boolean enables the
                // no button.
                viewModelTextHintGetValue = viewModelTextHint != null && viewModelTextHint.getValue() != null;
            } else {
                viewModelTextHintGetValue = false;
            }
            long isLoadingFlags = dirtyFlags & 0x68L;
            if (isLoadingFlags != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                // Registers isLoading as local field 3 (bit 0x8), so its changes keep arriving
                // after a view model swap.
                updateLiveDataRegistration(3, viewModelIsLoading);
                boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if (isLoadingFlags != 0) {
                    dirtyFlags |= viewModelIsLoadingGetValue ? 256L : 128L;
                }
                // The flag is the step's edit mode (DriverInfoFragment's): edited from the summary the
                // button saves the text and goes back; otherwise it goes on. It shows in both.
                viewModelIsLoadingVisibility = View.VISIBLE;
            } else {
                // 0 equals View.VISIBLE, so every path leaves the yes button visible.
                viewModelIsLoadingVisibility = 0;
            }
        } else {
            viewModelIsLoadingVisibility = 0;
            viewModelTextHintGetValue = false;
            viewModelTextLabelGetValue = null;
            viewModelTextGetValue = null;
        }
        // 0x40 is set only by invalidateAll, so this block runs on the first pass and after each
        // full invalidation.
        long initialBinding = 0x40L & dirtyFlags;
        if (initialBinding != 0) {
            this.iconImage.setOnClickListener(callback3);
            this.noButton.setOnClickListener(callback1);
            this.yesButton.setOnClickListener(callback2);
            BindingAdapters.applyWindowInsetsPadding(this.root, false, true);
            // Attaches the inverse text listener to the form item in place of the previously
            // recorded one; on the first pass the old listener is null.
            ViewDataBinding.setBindingInverseListener(this.contentView, oldlistenerLitTextLiveData, listenerLitTextLiveData);
            getRoot().getResources().getString(2131886767);
            BindingAdapters.requestFocusDelayed(this.titleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Disabled whenever the hint is null or there is no view model.
            this.noButton.setEnabled(viewModelTextHintGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The yes button's text follows the label; with no view model it is set from null.
            TextViewBindingAdapter.setText(this.yesButton, viewModelTextLabelGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.yesButton.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Pushes the text into the form item; together with the inverse listener this keeps
            // one value in both places.
            this.contentView.setValue(viewModelTextGetValue);
        }
        if (initialBinding != 0) {
            // Recorded after attaching, so the next initial pass removes this listener before
            // adding it again.
            oldlistenerLitTextLiveData = listenerLitTextLiveData;
        }
        // Runs the form item's pending bindings after its value was set above.
        executeBindingsOn(this.contentView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the form item has work, because its bindings run inside this
        // binding's pass.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x40 alone, which every mask above includes, so a full pass re-reads all four
        // sources.
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // Invalidates the child as well, so its views are fully rebound in the same pass.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the four LiveData registered in executeBindings; fieldId 0 is what
        // a LiveData change reports, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextLabel(fieldId);
            case 1:
                return onChangeViewModelText(fieldId);
            case 2:
                return onChangeViewModelTextHint(fieldId);
            case 3:
                return onChangeViewModelIsLoading(fieldId);
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the form item's own LiveData observation follows the same
        // lifecycle.
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 173 is the view model's variable id, the same one setViewModel passes to
        // notifyPropertyChanged.
        if (173 == variableId) {
            setViewModel((SinistroWhatHappenedViewModel) variable);
            return true;
        }
        return false;
    }
}
