/*
 * Abstract binding for an item that pairs an image view with a text view. A subclass implements
 * setters for a count and a title and keeps them in the public fields for its binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextImageBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    // variables
    public Integer count;
    public String title;


    public ItemTextImageBinding(final View root_
        , final AppCompatImageView imageView
        , final AppCompatTextView textView
        , final DataBindingComponent bindingComponent
    ) {
        // No observable local fields are tracked; values change only through the setters.
        super(bindingComponent, root_, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    // setters
    public abstract void setCount(Integer count_);
    public abstract void setTitle(String title_);
}
