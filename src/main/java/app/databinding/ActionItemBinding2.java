/*
 * Concrete binding for a view with an icon, three text views and a button. Each setter stores a
 * value, sets a dirty bit and requests a rebind. executeBindings later consumes those bits and
 * refreshes only the views whose mask they hit. An empty mHint hides the primary text view. The
 * button shows only when both mSubtitle and mDisplayName are non-empty. Clicks return through two
 * ClickListener instances whose source ids pick the branch in onClick, which reads the current
 * callback or form model at click time.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionItemBinding2 extends AbstractUserInfoBinding implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 form model, 0x2 action, 0x4 mHint, 0x8 mDisplayName, 0x10 mCount, 0x20 mSubtitle,
     * 0x40 mMessage, 0x80 mTitle, 0x100 full rebind from invalidateAll(). Higher bits record branch results
     * inside i().
     */
    public long mDirtyFlags = -1L;
    /**
     * Delivers clicks to onClick with source id 1. It is attached to primaryTextView0 on a full
     * rebind.
     */
    public final ClickListener mClickOnActionCallback;


    /**
     * Delivers clicks to onClick with source id 2. It is attached to confirmButton on a full
     * rebind.
     */
    public final ClickListener mClickOnSecondaryActionCallback;

    public ActionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's six tagged views into an array, with slot 0 holding
        // the root ConstraintLayout. The casts in the next constructor fix which slot feeds each
        // super-constructor parameter.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], bindingComponent, (com.google.android.material.button.MaterialButton) bindings[5]);
        this.confirmButton.setTag(null);
        this.iconView.setTag(null);
        this.primaryTextView0.setTag(null);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        this.secondaryTextView.setTag(null);
        this.tertiaryTextView.setTag(null);
        setRootTag(root);
        // listeners
        mClickOnActionCallback = new ClickListener(this, 1);
        mClickOnSecondaryActionCallback = new ClickListener(this, 2);
        // Leaves only the full-rebind bit, so the first executeBindings passes every mask test and
        // fills all views.
        invalidateAll();
    }


    /**
     * Stores the icon value and sets bit 0x10 so the next pass recomputes iconRes. Property id 69
     * matches the id that setVariable dispatches here. The lock guards mDirtyFlags against the
     * snapshot-and-clear in executeBindings.
     */
    @Override
    public final void setCount(Integer count) {

        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }


    /**
     * Stores into mHint, not mDisplayName. Bit 0x4 drives both the primary text and its
     * visibility.
     */
    @Override
    public final void setDisplayName(String displayName) {

        this.mHint = displayName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    /**
     * Stores into mMessage. Bit 0x40 refreshes only secondaryTextView.
     */
    @Override
    public final void setSubtitle(String message) {

        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }


    /**
     * Bit 0x2 appears in no mask in executeBindings. onClick reads mOnAction when the click
     * happens, so a new callback takes effect without any view update.
     */
    @Override
    public final void setOnAction(Function0<Unit> onAction) {

        this.mOnAction = onAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }


    /**
     * Stores into mTitle. Bit 0x80 refreshes only tertiaryTextView.
     */
    @Override
    public final void setHint(String title) {

        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }


    /**
     * Stores into mDisplayName. Bit 0x8 updates the button text and, through mask 0x128, the
     * button visibility.
     */
    public final void setSubtitle2(String displayName) {

        this.mDisplayName = displayName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * Stores into mSubtitle. That value gates the button's visibility and is what a secondary
     * click posts.
     */
    public final void setBadge(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    /**
     * Id 1 runs the action callback. Id 2 posts mSubtitle to the form model's navigationUrlEvent.
     * Each branch does nothing while its target is null, and any other id is ignored.
     */
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // mOnAction != null
                boolean OnActionMOnActionsourceId;

                Function0<Unit> mOnAction = this.mOnAction;

                OnActionMOnActionsourceId = (mOnAction) != (null);
                if (OnActionMOnActionsourceId) {

                    mOnAction.invoke();
                }
                break;
            }
            case 2: {
                boolean OnActionMOnActionsourceId;

                LiveEventManager liveEventManager = this.mFormModel;

                // mFormModel != null
                OnActionMOnActionsourceId = (liveEventManager) != (null);
                if (OnActionMOnActionsourceId) {

                    // Read at click time, so the latest value from setBadge is posted even if no
                    // rebind has run since.
                    String subtitle = this.mSubtitle;

                    liveEventManager.navigationUrlEvent.setValue(subtitle);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock. A setter that runs during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        String displayName = this.mHint;


        String displayName2 = this.mDisplayName;


        Integer count = this.mCount;


        String subtitle = this.mSubtitle;

        String message = this.mMessage;

        String title = this.mTitle;

        // Mask 0x104 means the hint changed or a full rebind is due. The values 8 and 0 are
        // View.GONE and View.VISIBLE.
        long rawRDisplayNameVisibility = dirtyFlags & 0x104L;
        int goneVisibility = 8;
        int buttonVisibility = 0;
        int displayNameVisibility;

        if (rawRDisplayNameVisibility != 0) {

            // read TextUtils.isEmpty(displayName)
            boolean readTextUtilsIsEmptyDisplayName = TextUtils.isEmpty(displayName);

            if (rawRDisplayNameVisibility != 0) {
                if (readTextUtilsIsEmptyDisplayName) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // For example, a null or empty mHint gives GONE, and mHint "A" gives VISIBLE.
            if (readTextUtilsIsEmptyDisplayName) {
                displayNameVisibility = 8;
            } else {
                displayNameVisibility = 0;
            }
        } else {
            displayNameVisibility = 0;
        }


        long rawCountVisibility = dirtyFlags & 0x110L;
        boolean buttonHidden = true;
        boolean countVisibility;

        // Runs when the count changed or a full rebind is due. countVisibility records only
        // whether mCount is non-null.
        if (rawCountVisibility != 0) {
            // read mCount != null
            countVisibility = (count) != (null);
            if (rawCountVisibility != 0) {
                if (countVisibility) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            countVisibility = false;
        }


        // Mask 0x128 covers mDisplayName, mSubtitle and the full-rebind bit, because both strings
        // decide the button's visibility.
        long rawRSubtitleVisibility = dirtyFlags & 0x128L;
        boolean subtitleEmpty;

        if (rawRSubtitleVisibility != 0) {
            subtitleEmpty = TextUtils.isEmpty(subtitle);
            if (rawRSubtitleVisibility != 0) {
                if (subtitleEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            subtitleEmpty = false;
        }

        // Bit 0x200 was set just above only when mSubtitle is non-empty, so mDisplayName is tested
        // only in that case. Otherwise this stays false and is never consulted.
        boolean displayName2Empty = (dirtyFlags & 0x200L) != 0 ? TextUtils.isEmpty(displayName2) : false;

        // read mCount != null ? mCount : default icon
        Integer iconRes = (dirtyFlags & 0x110L) != 0 ? Integer.valueOf(countVisibility ? count.intValue() : 2131231356) : null;

        // For example, mSubtitle "x" with mDisplayName "Go" gives VISIBLE (0). mSubtitle "x" with
        // an empty mDisplayName keeps buttonHidden true and gives GONE (8). An empty mSubtitle
        // also gives GONE, whatever mDisplayName holds.
        long rawButtonVisibility = dirtyFlags & 0x128L;

        if (rawButtonVisibility != 0) {
            // The button is gone when the subtitle or its own text is empty
            if (!subtitleEmpty) {
                buttonHidden = displayName2Empty;
            }
            if (rawButtonVisibility != 0) {
                if (buttonHidden) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            buttonVisibility = !buttonHidden ? 0 : goneVisibility;
        }


        if ((dirtyFlags & 0x108L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, displayName2);


        }
        // 0x100 is set only by invalidateAll(), so listeners, strike-through and accessibility role are
        // attached once per full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            // listeners
            this.confirmButton.setOnClickListener(mClickOnSecondaryActionCallback);

            BindingAdapters.setStrikeThrough(this.primaryTextView0, true);

            this.primaryTextView0.setOnClickListener(mClickOnActionCallback);

            BindingAdapters.setAccessibilityRole(this.primaryTextView0, null, 2131886109);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            this.confirmButton.setVisibility(buttonVisibility);

        }

        // iconRes holds mCount's value when mCount is non-null and the fixed fallback id
        // otherwise. It is null only when this block is skipped.
        if ((dirtyFlags & 0x110L) != 0) {
            // mCount

            BindingAdapters.setImageResourceIfPositive(this.iconView, iconRes);
        }

        // Text and visibility are applied together, so an emptied hint also hides the view.
        if ((dirtyFlags & 0x104L) != 0) {


            // displayName
            TextViewBindingAdapter.setText(this.primaryTextView0, displayName);

            this.primaryTextView0.setVisibility(displayNameVisibility);
        }


        if ((dirtyFlags & 0x140L) != 0) {


            TextViewBindingAdapter.setText(this.secondaryTextView, message);
        }

        if ((dirtyFlags & 0x180L) != 0) {


            TextViewBindingAdapter.setText(this.tertiaryTextView, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Every mask in executeBindings includes 0x100, so this
            // single bit refreshes all views and earlier pending bits add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports no change for any observed field, so only the setters trigger rebinds.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Maps generated variable ids to fields. A value of the wrong type fails with
     * ClassCastException. An unknown id returns false without touching any state.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 56 has no setter of its own. The form model is read only by onClick, so bit 0x1
        // drives no view update.
        if (56 == variableId) {
            this.mFormModel = (LiveEventManager) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            requestRebind();
        } else if (112 == variableId) {
            setOnAction((Function0<Unit>) variable);
        } else if (93 == variableId) {
            setDisplayName((String) variable);
        } else if (22 == variableId) {
            setSubtitle2((String) variable);
        } else if (69 == variableId) {
            setCount((Integer) variable);
        } else if (170 == variableId) {
            setBadge((String) variable);
        } else if (96 == variableId) {
            setSubtitle((String) variable);
        } else if (167 == variableId) {
            setHint((String) variable);
        } else {
            return false;
        }
        return true;
    }

}
