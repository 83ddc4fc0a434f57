/*
 * Abstract binding that holds a row's label view and a second text view, plus untyped object slots
 * and row values that a subclass fills. It observes no local fields, as both constructors pass 0
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class RadioOptionBinding3 extends ViewDataBinding {
    /**
     * Typed as TextView so it can hold either the RadioButton of the first constructor or a text
     * view from the second.
     */
    public final TextView radioButton;
    public Object firstObject;
    public final AppCompatTextView labelText;
    public Object secondObject;
    public Object thirdObject;
    public Object viewModel;
    /** The driving-question section row: its day key (150), date text (152) and checked state (151). */
    public Long questionId;
    public String questionText;
    public Boolean checked;

    public RadioOptionBinding3(DataBindingComponent bindingComponent, View root, RadioButton radioButton, AppCompatTextView labelText) {
        super(bindingComponent, root, 0);
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

    public RadioOptionBinding3(DataBindingComponent bindingComponent, View root, AppCompatTextView radioButton, AppCompatTextView replyDate, AppCompatTextView replyText, AppCompatTextView replyAuthor, int variant) {
        super(bindingComponent, root, 0);
        // The variant selects which object fields receive the two trailing views
        switch (variant) {
            case 2:
                // In both branches the first view becomes labelText and the second becomes
                // radioButton. For example, variant 2 leaves firstObject null, while variant 1
                // leaves thirdObject null.
                this.labelText = radioButton;
                this.radioButton = replyDate;
                this.secondObject = replyText;
                this.thirdObject = replyAuthor;
                return;
            default:
                this.labelText = radioButton;
                this.radioButton = replyDate;
                this.firstObject = replyText;
                this.secondObject = replyAuthor;
                return;
        }
    }
}
