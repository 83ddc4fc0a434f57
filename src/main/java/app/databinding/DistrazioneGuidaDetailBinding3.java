/*
 * Abstract holder for a detail header made of back and close icons, title and subtitle text views,
 * a divider, a tab strip and a MotionLayout, plus the view model that a concrete subclass binds in
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel;

public abstract class DistrazioneGuidaDetailBinding3 extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView titleView;
    public final AppCompatImageView closeIcon;
    public final MotionLayout motionLayout;
    public final AppCompatTextView subtitleView;
    public final TabLayout tabLayout;

    public DistrazioneGuidaDetailViewModel viewModel;

    /**
     * Arguments come in layout order, not field order: the divider follows the subtitle view and
     * precedes the tab layout, so callers must keep that position.
     */
    public DistrazioneGuidaDetailBinding3(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, MotionLayout motionLayout, AppCompatTextView appCompatTextView2, View divider, TabLayout tabLayout) {
        // One observable local field is reserved for the subclass.
        super(bindingComponent, view, 1);
        this.backIcon = appCompatImageView;
        this.titleView = appCompatTextView;
        this.closeIcon = appCompatImageView2;
        this.motionLayout = motionLayout;
        this.subtitleView = appCompatTextView2;
        this.divider = divider;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(DistrazioneGuidaDetailViewModel viewModel);
}
