/*
 * Declares a yes/no prompt with two buttons, an image, a text line and a plain view, plus the
 * question view model that a concrete subclass sets. The static inflate goes through
 * DataBindingUtil, which picks the binding class registered for that layout, so the returned
 * object is an implementation of this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptViewModel;

public abstract class DistrazioneGuidaBottomPromptBinding2
        extends ViewDataBinding {

    public DistrazioneGuidaDrivingQuestionBottomPromptViewModel questionViewModel;

    @NonNull
    public final MaterialButton yes;
    @NonNull
    public final MaterialButton no;
    @NonNull
    public final AppCompatImageView barrier;
    @NonNull
    public final View node;
    @NonNull
    public final AppCompatTextView line;

    public DistrazioneGuidaBottomPromptBinding2(DataBindingComponent
            _bindingComponent, @NonNull View root, @NonNull MaterialButton yes
            , @NonNull MaterialButton no
            , @NonNull AppCompatImageView barrier
            , @NonNull View node
            , @NonNull AppCompatTextView line) {
        // No observable slots are reserved here.
        super(_bindingComponent, root, 0);
        this.yes = yes;
        this.no = no;
        this.barrier = barrier;
        this.node = node;
        this.line = line;
    }

    public abstract void setQuestionViewModel(@Nullable DistrazioneGuidaDrivingQuestionBottomPromptViewModel questionViewModel);

    /** Inflates fragment_distrazioneguida_driving_question_bottom_prompt and returns its binding. */
    public static DistrazioneGuidaBottomPromptBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return is cast to this type at the call site, so a layout bound to another
        // class would fail here with ClassCastException. With attachToRoot true, the inflated view
        // is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_distrazioneguida_driving_question_bottom_prompt, root, attachToRoot);
    }

}
