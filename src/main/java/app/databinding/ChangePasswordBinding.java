/*
 * Abstract data-binding base for a change-password layout. It holds final references to one
 * button, six check boxes, an image view and a text view, all passed in by a concrete subclass,
 * plus the view model field that the subclass binds. Only the constructor and the abstract
 * view-model setter are defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final CheckBox checkBox6;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public ChangePasswordViewModel mViewModel;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, AppCompatImageView imageView, AppCompatTextView textView) {
        // The 11 is the local field count given to ViewDataBinding, the number of observable
        // fields a subclass can register for change tracking.
        super(bindingComponent, root, 11);
        this.button = button;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * The only variable this base declares; subclasses decide how the model reaches the views
     * above, which stay fixed after construction.
     */
    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
