/*
 * Binds an accordion row made of a header, with an optional icon, a title and an expand icon, plus
 * captionView showing actionText and two content containers, of which at most one is visible. Each
 * setter stores its variable, ORs one bit into mDirtyFlags, notifies the property id and requests
 * a rebind. executeBindings then takes a snapshot of the flags and updates only the views whose
 * masks intersect it. Expansion comes from the view model's selected indices, and corner rounding
 * comes from two LiveData values observed through onFieldChange. A click on the expand icon
 * toggles this index in the view model, and a click on captionView runs onAction.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AccordionBinding2 extends AccordionItemBinding implements ClickListener.ClickHandler {

    /**
     * Bit layout: 0x1 and 0x2 are the opened-index and closed-index LiveData, 0x4 content, 0x8
     * icon, 0x10 index, 0x20 onAction, 0x40 title, 0x80 selected, 0x100 actionText, 0x200 text,
     * 0x400 viewModel, and 0x800 the full-invalidate bit that every mask guarding a view update
     * includes. The constructor's invalidateAll replaces the initial -1 with 0x800.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView4;
    public final AppCompatTextView captionView;
    public final ConstraintLayout mboundView7;
    public final AppCompatTextView actionLabel;
    public final ClickListener labelClickListener;
    public final ClickListener iconClickListener;

    public AccordionBinding2(DataBindingComponent bindingComponent, View view) {
        // Nine views are mapped; indices 1, 2, 3 and 5 are handed to the base constructor, and 0,
        // 4, 6, 7 and 8 are kept in this class's fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    // Lets the mapped views be cast once before the super constructor runs.
    private AccordionBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], bindingComponent);
        // Each mapped view's tag is cleared once it is held in a field, and setRootTag then ties
        // the root view to this binding.
        expandIcon.setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        mboundView4.setTag(null);
        this.captionView = (AppCompatTextView) bindings[6];
        captionView.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        mboundView7.setTag(null);
        this.actionLabel = (AppCompatTextView) bindings[8];
        actionLabel.setTag(null);
        textView.setTag(null);
        setRootTag(view);
        // onClick switches on these ids: 2 is the captionView listener and runs onAction, 1 is the
        // expand icon listener and toggles the view model.
        this.labelClickListener = new ClickListener(this, 2);
        this.iconClickListener = new ClickListener(this, 1);
        // Setting the full-invalidate bit makes the first bind pass write every view.
        invalidateAll();
    }

    /**
     * Every setter keeps the same order: store the value, mark its bit under the lock, notify
     * observers of the property id, then request a rebind, so executeBindings sees both the value
     * and its bit. The title bit 0x40 reaches only titleView, through mask 0x840.
     */
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    /**
     * Bit 0x4 feeds both the actionLabel text (mask 0x804) and the expansion mask 0xc14, because
     * which content container shows depends on whether content is empty.
     */
    @Override
    public final void setContent(Spanned spanned) {
        content = spanned;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    /**
     * Bit 0x80 drives the root's background and its start and end padding through mask 0x880.
     */
    @Override
    public final void setSelected(Boolean bool) {
        selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    /**
     * Bit 0x8 drives iconView's image and visibility through mask 0x808.
     */
    @Override
    public final void setIcon(Integer num) {
        icon = num;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    /**
     * Bit 0x10 is in masks 0xc14, 0xc13, 0xc11 and 0xc12, because a new index can change both
     * whether the row is expanded and whether it sits at the opened or closed index.
     */
    @Override
    public final void setIndex(Integer num) {
        index = num;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void setActionText(String str) {
        actionText = str;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    /**
     * No mask in executeBindings contains bit 0x20, because onAction is read only when captionView
     * is clicked.
     */
    @Override
    public final void setOnAction(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        onAction = function0;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public final void setText(String str) {
        text = str;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    /**
     * Bit 0x400 is in 0xc17 and its subsets, so a new view model re-evaluates expansion and
     * re-registers both LiveData observers.
     */
    @Override
    public final void setViewModel(AccordionViewModel accordionViewModel) {
        viewModel = accordionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Handles changes of the opened-index LiveData (local field 0). Field id 0 marks bit 0x1,
     * which reaches the position block through mask 0xc13, and returning true makes the framework
     * request a rebind.
     */
    public final boolean onChangeFirstIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Source 1 passes the current index, which may be null, to the view model's toggle, and source
     * 2 runs onAction. Any other id, or a null target, does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = onAction;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
            }
        } else {
            Integer num = index;
            AccordionViewModel accordionViewModel = viewModel;
            if (accordionViewModel != null) {
                accordionViewModel.toggle(num);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter running during this pass leaves
        // its bit for the next pass. From here on dirtyFlags is a local copy, and the high bits
        // ORed into it below only record which branch was taken; they never reach mDirtyFlags.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Spanned spanned = content;
        Integer num = icon;
        Integer num2 = index;
        String str2 = title;
        Boolean bool = selected;
        String str3 = actionText;
        String str4 = text;
        AccordionViewModel accordionViewModel = viewModel;
        // safeUnbox turns a null icon into 0, so a null or non-positive icon makes iconView GONE
        // (8) and a positive one VISIBLE (0); for example, icon 0 gives 8.
        long iconDirty = dirtyFlags & 0x808L;
        int hiddenVisibility = 8;
        int iconVisibility;
        if (iconDirty != 0L) {
            int hasIcon;
            if (ViewDataBinding.safeUnbox(num) > 0) {
                hasIcon = 1;
            } else {
                hasIcon = 0;
            }
            if (iconDirty != 0L) {
                dirtyFlags |= hasIcon != 0 ? 536870912L : 268435456L;
            }
            if (hasIcon == 0) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
        }
        // A null selected unboxes to false. The flag picks one of two background drawables and one
        // of two dimension resources for the root padding. When this block is skipped, drawable
        // stays null and dimension 0, but neither is applied then, because the same mask guards
        // the apply step.
        long selectedDirty = dirtyFlags & 0x880L;
        Drawable drawable;
        float dimension;
        if (selectedDirty != 0L) {
            int isSelected;
            if (ViewDataBinding.safeUnbox(bool)) {
                isSelected = 1;
            } else {
                isSelected = 0;
            }
            if (selectedDirty != 0L) {
                dirtyFlags |= isSelected != 0 ? 532480L : 266240L;
            }
            drawable = isSelected != 0 ? AppCompatResources.getDrawable(mboundView0.getContext(), 2131230858)
                    : AppCompatResources.getDrawable(mboundView0.getContext(), 2131230843);
            Resources resources;
            int dimensionId;
            if (isSelected != 0) {
                resources = mboundView0.getResources();
                dimensionId = 2131166195;
            } else {
                resources = mboundView0.getResources();
                dimensionId = 2131165265;
            }
            dimension = resources.getDimension(dimensionId);
        } else {
            dimension = 0.0F;
            drawable = null;
        }
        // A null or empty actionText hides captionView (8), and any other text shows it.
        long actionTextDirty = dirtyFlags & 0x900L;
        int actionTextVisibility;
        if (actionTextDirty != 0L) {
            boolean zEmpty = TextUtils.isEmpty(str3);
            if (actionTextDirty != 0L) {
                dirtyFlags |= zEmpty ? 131072L : 65536L;
            }
            if (zEmpty) {
                actionTextVisibility = 8;
            } else {
                actionTextVisibility = 0;
            }
        } else {
            actionTextVisibility = 0;
        }
        int expanded;
        Integer firstIndexValue;
        Integer nestedClosedValue;
        int hasFirstIndex;
        int hasNestedClosed;
        int expandIconResource;
        // 0xc17 is the union of the expansion mask 0xc14 and the position mask 0xc13. This block
        // is skipped only when content, index, the view model, both LiveData and the
        // full-invalidate bit are all unchanged.
        if ((dirtyFlags & 0xc17L) != 0L) {
            long expandedDirty = dirtyFlags & 0xc14L;
            if (expandedDirty != 0L) {
                // A row is expanded only when the view model exists, the index is non-null and the
                // selected indices contain it. For example, index 2 with selected indices {0, 2}
                // is expanded, and a null index never is.
                if (accordionViewModel != null && num2 != null && accordionViewModel.getSelectedIndices().contains(num2)) {
                    expanded = 1;
                } else {
                    expanded = 0;
                }
                if (expandedDirty != 0L) {
                    if (expanded != 0) {
                        // These branch bits record the expanded case; 0x200000 and 0x2000000 later
                        // enable the content-emptiness check, so content is examined only for an
                        // expanded row.
                        dirtyFlags |= 0x2200000L;
                    } else {
                        dirtyFlags |= 0x1100000L;
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0L) {
                    dirtyFlags |= expanded != 0 ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xc10L) != 0L) {
                    // One of two expand icon drawables is chosen by expanded; 0 is used only when
                    // the icon update under mask 0xc10 will not run.
                    if (expanded != 0) {
                        expandIconResource = 2131231085;
                    } else {
                        expandIconResource = 2131231081;
                    }
                } else {
                    expandIconResource = 0;
                }
            } else {
                expanded = 0;
                expandIconResource = 0;
            }
            long positionDirty = dirtyFlags & 0xc13L;
            if (positionDirty != 0L) {
                LiveData<Integer> firstIndex;
                LiveData<Integer> nestedClosed;
                // With no view model both LiveData become null. Passing null to
                // updateLiveDataRegistration drops any earlier observer in that slot, and slots 0
                // and 1 are the local field ids that onFieldChange receives back.
                if (accordionViewModel != null) {
                    firstIndex = accordionViewModel.getOpenedIndex();
                    nestedClosed = accordionViewModel.getClosedIndex();
                } else {
                    firstIndex = null;
                    nestedClosed = null;
                }
                updateLiveDataRegistration(0, firstIndex);
                updateLiveDataRegistration(1, nestedClosed);
                if (firstIndex != null) {
                    firstIndexValue = firstIndex.getValue();
                } else {
                    firstIndexValue = null;
                }
                if (nestedClosed != null) {
                    nestedClosedValue = nestedClosed.getValue();
                } else {
                    nestedClosedValue = null;
                }
                // The presence flags are recorded as branch bits 0x80000000 and 0x200000000. Those
                // bits later gate the equals calls, so a null LiveData value is never
                // dereferenced.
                if (firstIndexValue != null) {
                    hasFirstIndex = 1;
                } else {
                    hasFirstIndex = 0;
                }
                if (nestedClosedValue != null) {
                    hasNestedClosed = 1;
                } else {
                    hasNestedClosed = 0;
                }
                if (positionDirty != 0L) {
                    if (hasFirstIndex != 0) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc13L) != 0L) {
                    if (hasNestedClosed != 0) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                hasFirstIndex = 0;
                hasNestedClosed = 0;
                firstIndexValue = null;
                nestedClosedValue = null;
            }
        } else {
            expandIconResource = 0;
            hasFirstIndex = 0;
            hasNestedClosed = 0;
            firstIndexValue = null;
            nestedClosedValue = null;
            expanded = 0;
        }
        boolean contentEmpty;
        boolean hasContent;
        // Only an expanded row sets these bits. For example, an expanded row with null content
        // gets contentEmpty true and hasContent false.
        if ((dirtyFlags & 0x2200000L) != 0L) {
            contentEmpty = TextUtils.isEmpty(spanned);
            if ((dirtyFlags & 0x200000L) != 0L) {
                hasContent = !contentEmpty;
            } else {
                hasContent = false;
            }
        } else {
            contentEmpty = false;
            hasContent = false;
        }
        boolean atFirstIndex;
        boolean atNestedClosed;
        // Each LiveData value is compared with equals against index. For example, an opened value
        // of 0 with index 0 gives atFirstIndex true, while with index 1 it gives false.
        if ((dirtyFlags & 0x280000000L) != 0L) {
            if ((dirtyFlags & 0x80000000L) != 0L && firstIndexValue.equals(num2)) {
                atFirstIndex = true;
            } else {
                atFirstIndex = false;
            }
            if ((dirtyFlags & 0x200000000L) != 0L && nestedClosedValue.equals(num2)) {
                atNestedClosed = true;
            } else {
                atNestedClosed = false;
            }
        } else {
            atFirstIndex = false;
            atNestedClosed = false;
        }
        long expandedDirty = dirtyFlags & 0xc14L;
        int contentVisibility;
        int emptyContentVisibility;
        // A collapsed row forces both flags false, so both containers end GONE. An expanded row
        // shows mboundView4 when content is empty and mboundView7 otherwise, never both.
        if (expandedDirty != 0L) {
            if (expanded == 0) {
                hasContent = false;
            }
            if (expanded == 0) {
                contentEmpty = false;
            }
            if (expandedDirty != 0L) {
                dirtyFlags |= hasContent ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xc14L) != 0L) {
                dirtyFlags |= contentEmpty ? 134217728L : 67108864L;
            }
            contentVisibility = hasContent ? 0 : 8;
            emptyContentVisibility = contentEmpty ? 0 : hiddenVisibility;
        } else {
            contentVisibility = 0;
            emptyContentVisibility = 0;
        }
        long positionDirty = dirtyFlags & 0xc13L;
        // Outside the position mask both corner flags fall back to false, and inside it a missing
        // LiveData value also forces false.
        if (positionDirty != 0L) {
            if (hasFirstIndex == 0) {
                atFirstIndex = false;
            }
            if (hasNestedClosed == 0) {
                atNestedClosed = false;
            }
        } else {
            atFirstIndex = false;
            atNestedClosed = false;
        }
        // The listeners and accessibility settings depend on no variable, so they are applied only
        // on a full invalidate (bit 0x800).
        if ((dirtyFlags & 0x800L) != 0L) {
            this.expandIcon.setOnClickListener(this.iconClickListener);
            this.captionView.setOnClickListener(this.labelClickListener);
            BindingAdapters.setAccessibilityButton(this.captionView, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.captionView, null, 2131886109);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.expandIcon.setImageResource(expandIconResource);
        }
        if (positionDirty != 0L) {
            // The expand icon's rounding follows whether this row is at the opened index and
            // whether it is at the closed index.
            BindingAdapters.setRoundedCorners(this.expandIcon, atFirstIndex, atNestedClosed);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            BindingAdapters.setImageResourceIfPositive(this.iconView, num);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            ViewBindingAdapter.setPaddingStart(this.mboundView0, dimension);
            View root = this.mboundView0;
            // End padding rounds dimension to the nearest pixel but keeps any nonzero dimension at
            // least one pixel in magnitude; for example, 12.6 gives 13, 0.3 gives 1 and 0 gives 0.
            // Start padding takes the float directly.
            int rounded = (int) (0.5F + dimension);
            int paddingEnd = rounded != 0 ? rounded : dimension == 0.0F ? 0 : dimension > 0.0F ? 1 : -1;
            root.setPaddingRelative(root.getPaddingStart(), root.getPaddingTop(), paddingEnd, root.getPaddingBottom());
            this.mboundView0.setBackground(drawable);
        }
        if ((dirtyFlags & 0xc14L) != 0L) {
            this.mboundView4.setVisibility(emptyContentVisibility);
            this.mboundView7.setVisibility(contentVisibility);
        }
        // Top rounding follows the opened index and bottom rounding follows the closed index. Each
        // side has its own mask, so a change in only one LiveData (bit 0x1 or 0x2) touches only
        // that side.
        if ((dirtyFlags & 0xc11L) != 0L) {
            BindingAdapters.setTopRounded(this.mboundView4, atFirstIndex);
            BindingAdapters.setTopRounded(this.mboundView7, atFirstIndex);
        }
        if ((dirtyFlags & 0xc12L) != 0L) {
            BindingAdapters.setBottomRounded(this.mboundView4, atNestedClosed);
            BindingAdapters.setBottomRounded(this.mboundView7, atNestedClosed);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            TextViewBindingAdapter.setText(this.captionView, str3);
            this.captionView.setVisibility(actionTextVisibility);
        }
        // actionLabel receives the content Spanned itself, so its spans reach the text view.
        if ((dirtyFlags & 0x804L) != 0L) {
            TextViewBindingAdapter.setText(this.actionLabel, spanned);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, str4);
        }
    }

    /**
     * Any set bit counts as pending, including one left by a setter during a bind pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigning rather than ORing drops other pending bits, which loses nothing because 0x800 is
     * in every mask that guards a view update.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the opened-index LiveData and 1 the closed-index one; field id 0 is the
     * LiveData's own value change, which marks bit 0x1 or 0x2. Anything else returns false, so no
     * rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LiveData<?> nestedClosed = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        LiveData<?> firstIndex = (LiveData<?>) object;
        return onChangeFirstIndex(fieldId);
    }

    /**
     * Dispatches by the same property ids the setters notify. An unknown id returns false, and a
     * value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (44 == variableId) {
            setContent((Spanned) obj);
            return true;
        }
        if (69 == variableId) {
            setIcon((Integer) obj);
            return true;
        }
        if (73 == variableId) {
            setIndex((Integer) obj);
            return true;
        }
        if (112 == variableId) {
            setOnAction((kotlin.jvm.functions.Function0) obj);
            return true;
        }
        if (43 == variableId) {
            setTitle((String) obj);
            return true;
        }
        if (66 == variableId) {
            setSelected((Boolean) obj);
            return true;
        }
        if (92 == variableId) {
            setActionText((String) obj);
            return true;
        }
        if (167 == variableId) {
            setText((String) obj);
            return true;
        }
        if (173 == variableId) {
            setViewModel((AccordionViewModel) obj);
            return true;
        }
        return false;
    }
}
