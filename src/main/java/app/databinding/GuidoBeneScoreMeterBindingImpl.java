/*
 * Drives a score-meter layout from a view model. executeBindings reads scoreProgress, scoreValue,
 * hasBeneData, isScoreEnabled and scoreLabel, then sets a progress bar, a label's text and the
 * visibility of two text views. Each LiveData is registered in a numbered slot; a change there
 * reaches onFieldChange, which sets the matching dirty bit and requests a rebind. Bit 32 marks a
 * new view model and bit 64 a full rebind. Every data mask includes both, so either one refreshes
 * everything.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.R;
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class GuidoBeneScoreMeterBindingImpl extends GuidoBeneScoreMeterBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The view is mapped to slot 4 only so mapBindings finds it; the constructor does not keep
        // it.
        viewIdMap.put(R.id.view, 4);
    }

    public GuidoBeneScoreMeterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // The views are looked up once and handed to the real constructor.
    private GuidoBeneScoreMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ProgressBar) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);

        // Starts with all bits set; invalidateAll below resets the value to bit 64.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.textView231.setTag(null);
        this.textView232.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void setViewModel(GuidoBeneScoreViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 32 is in every data mask, so a new view model rereads all five values.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Slot 3 holds scoreLabel; a whole-value change sets bit 8, which mask 0x68 uses to reset the
     * label text.
     */
    public final boolean onChangeModelStatusFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds scoreProgress; bit 1 falls under mask 0x71 and redraws the progress bar.
     */
    public final boolean onChangeModelTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds isScoreEnabled; bit 4 falls under 0x64 and 0x66, so both text visibilities are
     * recomputed.
     */
    public final boolean onChangeModelSubtitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds hasBeneData; bit 2 falls under 0x66 and recomputes the secondary text's
     * visibility.
     */
    public final boolean onChangeModelButtonFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GuidoBeneScoreViewModel model = this.viewModel;
        String modelStatusFlagGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> modelIsScoreEnabled = null;
        Float value;
        boolean modelButtonFlagValue;
        Boolean modelIsScoreEnabledGetValue;
        boolean modelIsScoreEnabledValue;
        int primaryTextVisibility;
        Float progress;
        // 0x7f covers bits 1 to 64. The higher bits are set only in the local copy j, to record
        // which branch a value took.
        if ((j & 0x7fL) != 0L) {
            // 0x71 = 64 | 32 | 16 | 1. Progress and value are read together because
            // setGuidoBeneProgress takes both.
            if ((j & 0x71L) != 0L) {
                androidx.lifecycle.MutableLiveData<Float> modelScoreProgress;
                androidx.lifecycle.LiveData<Float> modelScoreValue;
                if (model != null) {
                    modelScoreProgress = model.getScoreProgress();
                    modelScoreValue = model.getScoreValue();
                } else {
                    modelScoreProgress = null;
                    modelScoreValue = null;
                }
                updateLiveDataRegistration(0, modelScoreProgress);
                updateLiveDataRegistration(4, modelScoreValue);
                progress = modelScoreProgress != null ? modelScoreProgress.getValue() : null;
                value = modelScoreValue != null ? modelScoreValue.getValue() : null;
            } else {
                progress = null;
                value = null;
            }
            long buttonFlagDirty = j & 0x66L;
            // 0x66 = 64 | 32 | 4 | 2. A true hasBeneData sets 0x400, so the block after these
            // reads isScoreEnabled even when bit 4 is not dirty.
            if (buttonFlagDirty != 0L) {
                androidx.lifecycle.LiveData<Boolean> modelButtonFlag;
                if (model != null) {
                    modelButtonFlag = model.getHasBeneData();
                } else {
                    modelButtonFlag = null;
                }
                updateLiveDataRegistration(1, modelButtonFlag);
                modelButtonFlagValue = ViewDataBinding.safeUnbox(modelButtonFlag != null ? modelButtonFlag.getValue() : null);
                if (buttonFlagDirty != 0L) {
                    if (modelButtonFlagValue) {
                        j |= 0x400L;
                    } else {
                        j |= 0x200L;
                    }
                }
            } else {
                modelButtonFlagValue = false;
            }
            long scoreEnabledDirty = j & 0x64L;
            // 0x64 = 64 | 32 | 4. The primary text is VISIBLE (0) when isScoreEnabled is true and
            // INVISIBLE (4) otherwise; null counts as false.
            if (scoreEnabledDirty != 0L) {
                if (model != null) {
                    modelIsScoreEnabled = model.isScoreEnabled();
                } else {
                    modelIsScoreEnabled = null;
                }
                updateLiveDataRegistration(2, modelIsScoreEnabled);
                if (modelIsScoreEnabled != null) {
                    modelIsScoreEnabledGetValue = modelIsScoreEnabled.getValue();
                } else {
                    modelIsScoreEnabledGetValue = null;
                }
                modelIsScoreEnabledValue = ViewDataBinding.safeUnbox(modelIsScoreEnabledGetValue);
                if (scoreEnabledDirty != 0L) {
                    if (modelIsScoreEnabledValue) {
                        j |= 0x100L;
                    } else {
                        j |= 0x80L;
                    }
                }
                primaryTextVisibility = modelIsScoreEnabledValue ? 0 : 4;
            } else {
                modelIsScoreEnabled = null;
                modelIsScoreEnabledGetValue = null;
                primaryTextVisibility = 0;
                modelIsScoreEnabledValue = false;
            }
            // 0x68 = 64 | 32 | 8: the label text is reread only when the label, the view model or
            // everything changed.
            if ((j & 0x68L) != 0L) {
                androidx.lifecycle.LiveData<String> modelStatusFlag;
                if (model != null) {
                    modelStatusFlag = model.getScoreLabel();
                } else {
                    modelStatusFlag = null;
                }
                updateLiveDataRegistration(3, modelStatusFlag);
                if (modelStatusFlag != null) {
                    modelStatusFlagGetValue = modelStatusFlag.getValue();
                }
            }
        } else {
            modelStatusFlagGetValue = null;
            value = null;
            progress = null;
            modelIsScoreEnabledGetValue = null;
            modelButtonFlagValue = false;
            primaryTextVisibility = 0;
            modelIsScoreEnabledValue = false;
        }
        // The secondary text also depends on the score flag once the button flag is true.
        if ((j & 0x400L) != 0L) {
            // Example: only hasBeneData turns true, so j is 2. The 0x64 block is skipped and
            // leaves the score flag false, so this block fetches isScoreEnabled, registers it in
            // slot 2 and reads its real value.
            if (model != null) {
                modelIsScoreEnabled = model.isScoreEnabled();
            }
            updateLiveDataRegistration(2, modelIsScoreEnabled);
            modelIsScoreEnabledValue = ViewDataBinding.safeUnbox(modelIsScoreEnabled != null ? modelIsScoreEnabled.getValue() : modelIsScoreEnabledGetValue);
            if ((j & 0x64L) != 0L) {
                if (modelIsScoreEnabledValue) {
                    j |= 0x100L;
                } else {
                    j |= 0x80L;
                }
            }
        }
        // The secondary text is visible only when hasBeneData and isScoreEnabled are both true. A
        // false hasBeneData forces the score value to false, which makes the text INVISIBLE (4).
        long secondaryTextDirty = j & 0x66L;
        int secondaryTextVisibility;
        if (secondaryTextDirty != 0L) {
            if (!modelButtonFlagValue) {
                modelIsScoreEnabledValue = false;
            }
            if (secondaryTextDirty != 0L) {
                j |= modelIsScoreEnabledValue ? 4096L : 2048L;
            }
            if (!modelIsScoreEnabledValue) {
                secondaryTextVisibility = 4;
            } else {
                secondaryTextVisibility = 0;
            }
        } else {
            secondaryTextVisibility = 0;
        }
        // Each view is touched only when its own mask matches, so a label change alone (bit 8)
        // leaves the progress bar and both visibilities as they are.
        if ((j & 0x71L) != 0L) {
            BindingAdapters.setGuidoBeneProgress(this.progressBar, progress, value);
        }
        if ((j & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.textView231, modelStatusFlagGetValue);
        }
        if ((j & 0x64L) != 0L) {
            this.textView231.setVisibility(primaryTextVisibility);
        }
        if ((j & 0x66L) != 0L) {
            this.textView232.setVisibility(secondaryTextVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits count, since the layout includes no other binding.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone matches every mask, so the next pass reads all five LiveData values.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelTitleFlag(fieldId);
            case 1:
                return onChangeModelButtonFlag(fieldId);
            case 2:
                return onChangeModelSubtitleFlag(fieldId);
            case 3:
                return onChangeModelStatusFlag(fieldId);
            case 4:
                // Slot 4 holds scoreValue; bit 16 falls under 0x71 and redraws the progress bar.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 173 is rejected with false.
        if (173 != variableId) {
            return false;
        }
        setViewModel((GuidoBeneScoreViewModel) variable);
        return true;
    }
}
