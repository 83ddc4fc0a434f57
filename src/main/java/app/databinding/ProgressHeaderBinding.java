/*
 * Abstract binding base for a header with an icon, a title, a layout and an included progress-step
 * binding. It carries nullable selected, progressStep and headerOverlay values, and subclasses
 * implement the setters for the overlay and the progress step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.HeaderOverlayViewModel;
import it.brirevio.sara.ui.ProgressStepViewModel;

public abstract class ProgressHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ProgressStepBinding includedLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @Nullable
    public Boolean selected;
    @NonNull
    public final AppCompatTextView titleView;
    @Nullable
    public ProgressStepViewModel progressStep;
    @Nullable
    public HeaderOverlayViewModel headerOverlay;

    public ProgressHeaderBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView iconView, AppCompatTextView titleView, ConstraintLayout layout, ProgressStepBinding includedLayout) {
        // Four local field slots are reserved for observables a subclass may register.
        super(bindingComponent, view, 4);
        this.iconView = (AppCompatImageView) iconView;
        this.titleView = (AppCompatTextView) titleView;
        this.layout = (ConstraintLayout) layout;
        // The included layout is held as its own binding, so its views are reached through
        // includedLayout rather than through fields of this class.
        this.includedLayout = (ProgressStepBinding) includedLayout;

    }

    public abstract void setHeaderOverlay(@Nullable HeaderOverlayViewModel headerOverlayViewModel);

    public abstract void setProgressStep(@Nullable ProgressStepViewModel progressStepViewModel);
}
