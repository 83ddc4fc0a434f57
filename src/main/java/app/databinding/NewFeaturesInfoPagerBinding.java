package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import it.brirevio.sara.homepage.NewFeaturesInfoPagerViewModel;
import it.brirevio.sara.ui.ProgressStepViewModel;

/**
 * Base of the new-features pager screen (fragment_new_features_info_pager): the close icon, the
 * pager of feature cards and the included progress steps. Two observed slots: the included progress
 * binding and the view model's currentPage.
 */
public abstract class NewFeaturesInfoPagerBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ViewPager2 viewPager;
    public final ProgressStepBinding progressBinding;
    public NewFeaturesInfoPagerViewModel viewModel;
    public ProgressStepViewModel progressViewModel;

    public NewFeaturesInfoPagerBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, ViewPager2 viewPager, ProgressStepBinding progressBinding) {
        super(bindingComponent, root, 2);
        this.iconView = iconView;
        this.viewPager = viewPager;
        this.progressBinding = progressBinding;
    }
}
