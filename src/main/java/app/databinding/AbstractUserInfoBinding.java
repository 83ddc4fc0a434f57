/*
 * Declares the binding base for a user-info layout. Public fields hold the bound values, and final
 * fields hold one button, one image view and three text views. Every setter is abstract, so a
 * subclass decides how a new value reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.livedata.LiveEventManager;

public abstract class AbstractUserInfoBinding extends ViewDataBinding  {
    // variables
    public String mDisplayName;
    public LiveEventManager mFormModel;
    public String mHint;
    public Integer mCount;
    public String mSubtitle;
    public kotlin.jvm.functions.Function0<kotlin.Unit> mOnAction;
    public String mTitle;
    public String mMessage;
    // views
    public final MaterialButton confirmButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView primaryTextView0;
    public final AppCompatTextView secondaryTextView;
    public final AppCompatTextView tertiaryTextView;

    /**
     * Callers must pass the views in this order, with the binding component second to last and the
     * button last. The types alone do not stop two text views from being swapped.
     */
    public AbstractUserInfoBinding(View root
            , AppCompatImageView iconView
            , AppCompatTextView primaryTextView0
            , AppCompatTextView secondaryTextView
            , AppCompatTextView tertiaryTextView
            , DataBindingComponent bindingComponent
            , MaterialButton confirmButton
        ) {
        // The final 0 tells ViewDataBinding that this base observes no LiveData or observable
        // fields of its own.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.primaryTextView0 = primaryTextView0;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
    }

    public abstract void setCount(Integer Count);
    public abstract void setDisplayName(String DisplayName);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setOnAction(kotlin.jvm.functions.Function0<kotlin.Unit> OnAction);
    public abstract void setHint(String Hint);
    /** The text of the page's button (variable subtitle2). */
    public abstract void setSubtitle2(String buttonText);

}
