/*
 * Abstract binding for a score meter made of a progress bar and two text views, driven by one
 * view-model variable that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;

public abstract class GuidoBeneScoreMeterBinding extends ViewDataBinding {

    public GuidoBeneScoreViewModel viewModel;
    public final ProgressBar progressBar;
    public final AppCompatTextView textView231;
    public final AppCompatTextView textView232;

    public GuidoBeneScoreMeterBinding(DataBindingComponent component, View v, ProgressBar progressBar, AppCompatTextView textView231, AppCompatTextView textView232) {
        // Five locally observed fields are reserved for this layout's observable sources.
        super(component, v, 5);
        this.progressBar = progressBar;
        this.textView231 = textView231;
        this.textView232 = textView232;
    }

    public abstract void setViewModel(@Nullable GuidoBeneScoreViewModel viewModel) ;

}
