/*
 * Abstract binding base that holds a permission button, a score label, an explanation text, a
 * meter layout and the DistrazioneGuidaScoreViewModel variable, which a subclass binds through
 * setScoreViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel;

public abstract class DrivingScoreBinding extends ViewDataBinding {
    public final MaterialButton permissionButton;
    public final AppCompatTextView scoreLabelText;
    public final LinearLayout meterLayout;
    public final AppCompatTextView explanationText;
    public DistrazioneGuidaScoreViewModel scoreViewModel;

    public DrivingScoreBinding(androidx.databinding.DataBindingComponent bindingView, View root, LinearLayout linearLayout, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Reserves 7 local observable slots, so an implementing subclass can track up to seven
        // observable values at a time.
        super(bindingView, root, 7);
        this.meterLayout = linearLayout;
        this.permissionButton = materialButton;
        this.scoreLabelText = appCompatTextView;
        this.explanationText = appCompatTextView2;
    }

    public abstract void setScoreViewModel(DistrazioneGuidaScoreViewModel distrazioneGuidaScoreViewModel);
}
