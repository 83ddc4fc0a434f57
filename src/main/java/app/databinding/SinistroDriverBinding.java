/*
 * Declares the views and the single nullable view-model variable of a driver-selection layout for
 * a subclass to bind: an icon, two buttons, two text views, a card, a radio button and an included
 * footer binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.sinistro.SinistroDriverViewModel;

public abstract class SinistroDriverBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final RadioButton driverRadio;
    /**
     * An included layout's binding, handed over already created, rather than a plain view.
     */
    @NonNull
    public final OptionItemBinding footerLayout;
    
    @NonNull
    public final TextView firstText;
    
    @NonNull
    public final MaterialCardView driverCard;
    
    @NonNull
    public final TextView secondText;
    
    @Nullable
    public SinistroDriverViewModel sinistroDriverViewModel;

    public SinistroDriverBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , AppCompatImageView iconView, MaterialButton firstButton, MaterialButton secondButton
        , TextView firstText, MaterialCardView driverCard, TextView secondText, RadioButton driverRadio
        , OptionItemBinding footerLayout) {
        // The 7 is the local field count: the number of observable slots ViewDataBinding reserves
        // for field and LiveData registrations.
        super(_bindingComponent, _root, 7);
        this.iconView = iconView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.driverCard = driverCard;
        this.secondText = secondText;
        this.driverRadio = driverRadio;
        this.footerLayout = footerLayout;
    }

    /**
     * The only variable this layout exposes; it accepts null.
     */
    public abstract void setSinistroDriverViewModel(@Nullable SinistroDriverViewModel sinistroDriverViewModel);
}
