/*
 * Declares the data binding for the fragment_meteo_bottom_prompt layout: four included settings
 * rows, a divider and a MeteoBottomPromptViewModel variable, with setViewModel left to a concrete
 * subclass. The constructor gives ViewDataBinding 4 as the number of observable field slots the
 * subclass may register, and inflate lets DataBindingUtil build the matching subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.meteo.MeteoBottomPromptViewModel;

public abstract class MeteoPromptBinding extends ViewDataBinding {
    public final View divider;
    public final SettingsBinding firstItem;
    public final SettingsBinding fourthItem;
    public final SettingsBinding secondItem;
    public final SettingsBinding thirdItem;
    public MeteoBottomPromptViewModel viewModel;

    /**
     * The CTA bindings map in order, so meteoCtaOneText becomes firstItem and meteoCtaFourText
     * becomes fourthItem.
     */
    public MeteoPromptBinding(DataBindingComponent dataBindingComponent, View root, SettingsBinding meteoCtaOneText, SettingsBinding meteoCtaTwoText, SettingsBinding meteoCtaThreeText, SettingsBinding meteoCtaFourText, View divider) {
        super(dataBindingComponent, root, 4);
        this.firstItem = meteoCtaOneText;
        this.secondItem = meteoCtaTwoText;
        this.thirdItem = meteoCtaThreeText;
        this.fourthItem = meteoCtaFourText;
        this.divider = divider;
    }

    public abstract void setViewModel(MeteoBottomPromptViewModel viewModel);

    /** Inflates fragment_meteo_bottom_prompt and returns its binding. */
    public static MeteoPromptBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_meteo_bottom_prompt, root, attachToRoot);
    }
}
