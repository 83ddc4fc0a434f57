/*
 * Declares the views and the single nullable view-model variable of a support screen layout for a
 * subclass to bind: a call button, an icon, two linear containers and a text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.support.SupportViewModel;

public abstract class SupportBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton callButton;
    @NonNull
    public final AppCompatImageView supportIcon;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    
    @NonNull
    public final AppCompatTextView supportText;
    
    @Nullable
    public SupportViewModel supportViewModel;

    public SupportBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , MaterialButton callButton, AppCompatImageView supportIcon, LinearLayout firstContainer
        , LinearLayout secondContainer, AppCompatTextView supportText) {
        // The 6 is the local field count: the number of observable slots ViewDataBinding reserves
        // for field and LiveData registrations.
        super(_bindingComponent, _root, 6);
        this.callButton = callButton;
        this.supportIcon = supportIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.supportText = supportText;
    }

    /**
     * The only variable this layout exposes; it accepts null.
     */
    public abstract void setSupportViewModel(@Nullable SupportViewModel supportViewModel);
}
