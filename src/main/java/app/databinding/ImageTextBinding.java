/*
 * Abstract binding holding a title text view and an untyped data field, with three constructors
 * that fill data differently.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.more.TouchImageView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public Object data;
    public androidx.lifecycle.AndroidViewModel lifecycleOwner;

    public ImageTextBinding(View v,
                            AppCompatImageView imageView,
                            AppCompatTextView imageTextView,
                            DataBindingComponent component) {
        // This constructor stores the image view in data. The overload that takes a TouchImageView
        // stores that view, and the overload without an image leaves data null.
        super(component, v, 1);
        this.data = imageView;
        this.titleText = imageTextView;
    }

    /**
     * Takes the component first and the text view before the image view, the reverse of the first
     * constructor's order.
     */
    public ImageTextBinding(DataBindingComponent component, View v, androidx.appcompat.widget.AppCompatTextView imageTextView, TouchImageView data) {
        super(component, v, 1);
        this.titleText = imageTextView;
        this.data = data;
    }

    public ImageTextBinding(DataBindingComponent component, View v, androidx.appcompat.widget.AppCompatTextView imageTextView) {
        super(component, v, 1);
        this.titleText = imageTextView;
    }

}
