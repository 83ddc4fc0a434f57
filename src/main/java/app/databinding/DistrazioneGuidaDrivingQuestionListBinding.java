/*
 * Declares the binding for the driving-question list screen, keeping its confirm button, icon,
 * question list and title as final fields. inflate is the entry point that builds the concrete
 * binding from the layout. The constructor's parameter order differs from the field order, so
 * subclasses must pass each view in its matching position.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel;

public abstract class DistrazioneGuidaDrivingQuestionListBinding extends ViewDataBinding {

    public DistrazioneGuidaDrivingQuestionListViewModel viewModel;

    public final MaterialButton confirmButton;

    public final AppCompatImageView iconView;

    public final RecyclerView questionList;

    public final AppCompatTextView titleText;

    public DistrazioneGuidaDrivingQuestionListBinding(View root, AppCompatImageView iconView, AppCompatTextView titleText, DataBindingComponent component, RecyclerView questionList, MaterialButton confirmButton) {
        // One observable slot is reserved, so a concrete binding can register a single observed
        // value, at index 0.
        super(component, root, 1);
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.questionList = questionList;
        this.titleText = titleText;
    }

    /**
     * Left to the concrete binding, which decides how the view model reaches the views.
     */
    public abstract void setViewModel(DistrazioneGuidaDrivingQuestionListViewModel viewModel);

    /** Inflates fragment_distrazioneguida_driving_question_list and returns its binding. */
    public static DistrazioneGuidaDrivingQuestionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding generated for this layout; when attachToRoot is
        // false, root only supplies layout parameters and the caller must add the returned root
        // view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_distrazioneguida_driving_question_list, root, attachToRoot);
    }
}
