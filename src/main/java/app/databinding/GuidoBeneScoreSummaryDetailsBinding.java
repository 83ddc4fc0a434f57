/*
 * Abstract binding for a score summary section that holds an included detail card binding, two
 * divider views and a GuidoBeneScoreViewModel, which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;

public abstract class GuidoBeneScoreSummaryDetailsBinding extends ViewDataBinding {

    public GuidoBeneScoreViewModel viewModel;
    public final DetailInfoBinding detailCard;
    public final View firstDivider;
    public final View secondDivider;

    public GuidoBeneScoreSummaryDetailsBinding(DataBindingComponent component,
                                  View view,
                                  DetailInfoBinding scoreView,
                                  View firstDivider,
                                  View secondDivider) {
        // Reserves three observable local fields for the subclass's registrations.
        super(component, view, 3);
        // The scoreView parameter is stored as detailCard, so callers pass the included detail
        // binding here.
        this.detailCard = scoreView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public abstract void setViewModel(GuidoBeneScoreViewModel viewModel);
}
