/*
 * Holds a progress bar and two text views of a score layout and leaves setViewModel to a concrete
 * subclass. The constructor stores the three views and reserves 5 observable local fields in
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel;

public abstract class DistractionScoreBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView scoreView;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Null until assigned, since the constructor leaves it unset.
     */
    @Nullable
    public DistrazioneGuidaScoreViewModel viewModel;

    public DistractionScoreBinding(DataBindingComponent component, View view, ProgressBar progressBar, AppCompatTextView scoreView, AppCompatTextView labelView) {
        super(component, view, 5);
        this.progressBar = progressBar;
        this.scoreView = scoreView;
        this.labelView = labelView;
    }

    public abstract void setViewModel(@Nullable DistrazioneGuidaScoreViewModel viewModel);
}
