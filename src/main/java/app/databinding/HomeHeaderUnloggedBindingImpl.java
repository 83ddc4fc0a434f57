/*
 * Binds an unlogged home header layout to a HomePageViewModel. Setting the model only marks a
 * dirty bit, while the one-time wiring in executeBindings runs on the initial pass from
 * invalidateAll, attaching two click listeners and applying focus, strike-through and
 * accessibility adapters. Taps go through onClick, which reads the current model and hands a
 * navigation URL to its navigation event, doing nothing while the model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.combine.AppUtilsKt;
import app.callback.ClickListener;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class HomeHeaderUnloggedBindingImpl extends HomeHeaderUnloggedBinding implements ClickListener.ClickHandler {

    /**
     * Maps one untagged view id to slot 4 of the five-slot array from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener id 1, attached to subtitleText.
     */
    public final ClickListener mCallback1;
    /**
     * Listener id 2, attached to iconView.
     */
    public final ClickListener mCallback2;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362560, 4);
    }

    public HomeHeaderUnloggedBindingImpl(androidx.databinding.DataBindingComponent dVar, View view) {
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 5, null, sViewsWithIds));
    }

    private HomeHeaderUnloggedBindingImpl(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        // Slot 2 is passed as the icon, slot 0 as the container and slots 3 and 1 as the two text
        // views.
        super(dVar, view, (AppCompatImageView) objArr[2], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1]);
        // invalidateAll() at the end of the constructor replaces this with the initial-pass bit 2.
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Marks bit 1 and rebinds, but executeBindings tests only bit 2, so the new model changes no
     * view and matters only when a tap reads it.
     */
    @Override
    public final void setViewModel(HomePageViewModel homePageViewModel) {
        this.viewModel = homePageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        // Id 1 comes from subtitleText: it passes a fixed deep-link prefix, two string resources
        // read through the model, a page-title separator and the model's navigation event to
        // MediaExtensionHelper.dispatchUrl.
        if (i == 1) {
            HomePageViewModel homePageViewModel = this.viewModel;
            if (homePageViewModel != null) {
                SingleLiveEvent<String> deepLinkEvent = homePageViewModel.getLiveEventManager().navigationUrlEvent;
                MediaExtensionHelper.dispatchUrl("saraconme://view/native/enterInSara?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=",
                        AppUtilsKt.getStringResource(homePageViewModel, 2131887279), "&pageTitle=", AppUtilsKt.getStringResource(homePageViewModel, 2131886860), deepLinkEvent);
            }
        } else if (i == 2) {
            // Id 2 comes from iconView and sets a fixed support deep link directly on the
            // navigation event; any other id is ignored.
            HomePageViewModel homePageViewModel2 = this.viewModel;
            if (homePageViewModel2 != null) {
                homePageViewModel2.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the initial-pass bit is tested, so these listeners and adapters are applied once
        // per invalidateAll and bit 1 alone binds nothing.
        if ((j & 2) != 0) {
            this.iconView.setOnClickListener(this.mCallback2);
            BindingAdapters.requestFocusDelayed(this.titleText, true);
            this.subtitleText.setOnClickListener(this.mCallback1);
            AppCompatTextView textView = this.subtitleText;
            BindingAdapters.setStrikeThrough(textView, true);
            // The accessibility role goes on the same subtitle view that carries the click
            // listener and the strike-through.
            BindingAdapters.setAccessibilityRole(textView, (Integer) null, 2131886109);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Setting the bits to exactly 2 drops any pending bit 1, which loses nothing because bit 1
     * drives no view work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * 173 is the same id setViewModel reports; any other id returns false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (173 != i) {
            return false;
        }
        setViewModel((HomePageViewModel) obj);
        return true;
    }
}
