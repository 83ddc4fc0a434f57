/*
 * Base binding for an error view with a non-null image, text and button, plus a nullable error
 * view model whose setter a subclass implements. The constructor takes its arguments as root view,
 * image, text, binding component and then button, which differs from the field order.
 * ViewDataBinding is given one observed local field.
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

import it.brirevio.sara.octo.OctoErrorViewModel;

public abstract class OctoErrorBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;
    @Nullable
    public OctoErrorViewModel viewModel;

    public OctoErrorBinding(View view, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, DataBindingComponent bindingComponent, @NonNull MaterialButton materialButton) {
        super(bindingComponent, view, 1);
        this.button = materialButton;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    public abstract void setViewModel(@Nullable OctoErrorViewModel octoErrorViewModel);
}
