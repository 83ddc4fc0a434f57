package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.meteo.MeteoBottomPromptViewModel;

public abstract class MeteoPromptBinding extends ViewDataBinding {
    public final View divider;
    public final BottomActionBinding firstItem;
    public final BottomActionBinding fourthItem;
    public final BottomActionBinding secondItem;
    public final BottomActionBinding thirdItem;
    public MeteoBottomPromptViewModel viewModel;

    /**
     * The four included action bindings are taken in order, one to four. They share a type, so a
     * wrong order compiles silently.
     */
    public MeteoPromptBinding(DataBindingComponent dataBindingComponent, View root, BottomActionBinding meteoCtaOneText, BottomActionBinding meteoCtaTwoText, BottomActionBinding meteoCtaThreeText, BottomActionBinding meteoCtaFourText, View divider) {
        // Four observed local fields.
        super(dataBindingComponent, root, 4);
        this.firstItem = meteoCtaOneText;
        this.secondItem = meteoCtaTwoText;
        this.thirdItem = meteoCtaThreeText;
        this.fourthItem = meteoCtaFourText;
        this.divider = divider;
    }

    public abstract void setViewModel(MeteoBottomPromptViewModel viewModel);
}
