/*
 * Abstract binding for a header made of an icon, a name view and two included layouts, each with
 * its own binding. It holds seven bound variables whose setters are all abstract, so all binding
 * logic lives in a concrete subclass. The 2 passed to ViewDataBinding reserves two observable
 * field slots.
 */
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
 * Abstract base with included expandedLayout and mboundView4. mVisibleA and mVisibleB are boxed Booleans and
 * stay null until set.
 */
public abstract class HeaderBinding
extends ViewDataBinding {
    public final ExtendedInfoBinding expandedLayout;
    public final AppCompatImageView iconView;
    public final AbstractFormBinding mboundView4;
    public final AppCompatTextView nameView;
    /**
     * The string, listener, manager and model variables also start as null and are only filled by
     * the subclass setters.
     */
    public String mTitle;
    public String mSubtitle;
    public ItemActionListener mListener;
    public LiveEventManager mEventManager;
    public Asset mViewModel;
    public Boolean mVisibleA;
    public Boolean mVisibleB;

    public HeaderBinding(DataBindingComponent bindingComponent, View view, ExtendedInfoBinding infoLayout, AppCompatImageView iconView, AbstractFormBinding formLayout, AppCompatTextView titleView) {
        super(bindingComponent, view, 2);
        this.expandedLayout = infoLayout;
        this.iconView = iconView;
        this.mboundView4 = formLayout;
        this.nameView = titleView;
    }

    public abstract void setTitle(String title);

    /**
     * setModel takes the same type as mViewModel. Which field it writes is decided by the
     * implementation.
     */
    public abstract void setModel(Asset model);

    public abstract void setListener(ItemActionListener listener);

    public abstract void setEventManager(LiveEventManager eventManager);

    public abstract void setVisibleB(Boolean visible);

    public abstract void setVisibleA(Boolean visible);

    public abstract void setSubtitle(String subtitle);
}
