package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import app.ui.model.Asset;
import it.brirevio.sara.ui.ItemActionListener;

/**
 * Abstract base with included infoLayout and formLayout. mFlagA and mFlagB are boxed Booleans and
 * stay null until set.
 */
public abstract class HeaderBinding
extends ViewDataBinding {
    public final ExtendedInfoBinding infoLayout;
    public final AppCompatImageView iconView;
    public final AbstractFormBinding formLayout;
    public final AppCompatTextView titleView;
    public String mTitle;
    public String mSubtitle;
    public LiveEventManager mListener;
    public Asset mViewModel;
    public ItemActionListener mCallback;
    public Boolean mFlagA;
    public Boolean mFlagB;

    public HeaderBinding(DataBindingComponent bindingComponent, View view, ExtendedInfoBinding infoLayout, AppCompatImageView iconView, AbstractFormBinding formLayout, AppCompatTextView titleView) {
        // Reserves two local observer slots, indices 0 and 1.
        super(bindingComponent, view, 2);
        this.infoLayout = infoLayout;
        this.iconView = iconView;
        this.formLayout = formLayout;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setModel(Asset model);

    public abstract void setListener(LiveEventManager listener);

    public abstract void setVisibleB(Boolean visible);

    public abstract void setVisibleA(Boolean visible);

    public abstract void setItem(ItemActionListener item);

    public abstract void setSubtitle(String subtitle);
}
