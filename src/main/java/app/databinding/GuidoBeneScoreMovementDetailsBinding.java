/*
 * Abstract binding for a block of three score rows, each itself a DetailInfoBinding, set between
 * top and bottom separator views and driven by a GuidoBeneScoreViewModel given through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;

public abstract class GuidoBeneScoreMovementDetailsBinding extends ViewDataBinding {

    /**
     * Nested bindings: each row's own views are reached through its DetailInfoBinding, not
     * directly from this class.
     */
    public final DetailInfoBinding scoreView1;
    public final DetailInfoBinding scoreView2;
    public final DetailInfoBinding scoreView3;
    public final View separatorBottom;
    public final View separatorTop;
    public GuidoBeneScoreViewModel viewModel;

    public GuidoBeneScoreMovementDetailsBinding(DataBindingComponent bindingComponent, View view, DetailInfoBinding scoreView1, DetailInfoBinding scoreView2, DetailInfoBinding scoreView3, View separatorTop, View separatorBottom) {
        super(bindingComponent, view, 4);
        this.scoreView1 = scoreView1;
        this.scoreView2 = scoreView2;
        this.scoreView3 = scoreView3;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }

    public abstract void setViewModel(GuidoBeneScoreViewModel guidoBeneScoreViewModel);
}
