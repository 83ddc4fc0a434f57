/*
 * Abstract binding for a layout with an image, title, subtitle, divider and MotionLayout, bound to
 * a GuidoBeneSimulatorViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel;

public abstract class GuidoBeneSimulatorBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final MotionLayout motionLayout;
    public final AppCompatTextView subtitleText;
    public final View dividerView;
    public GuidoBeneSimulatorViewModel viewModel;

    public GuidoBeneSimulatorBinding(DataBindingComponent component, View root,
                                     AppCompatImageView imageView,
                                     AppCompatTextView titleText,
                                     MotionLayout motionLayout,
                                     AppCompatTextView subtitleText,
                                     View dividerView
    ) {
        // The 2 is the number of observable slots a concrete subclass may register with
        // updateLiveDataRegistration or similar calls.
        super(component, root, 2);
        this.imageView = imageView;
        this.titleText = titleText;
        this.motionLayout = motionLayout;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(GuidoBeneSimulatorViewModel viewModel);

}
