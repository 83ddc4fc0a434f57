/*
 * Base binding for an information card with an icon and three labels. It stores a title, a
 * subtitle, a code and a no-argument Kotlin callback, each set through an abstract setter that a
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class InfoCardBinding extends ViewDataBinding {
    
    /**
     * Function0<Unit> is a Kotlin function that takes no arguments and returns Unit, so Java code
     * calls it with invoke().
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> items;
    public String title;
    public String subtitle;
    public String code;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    
    /**
     * Unlike the other bindings here, this constructor takes the root first and the binding
     * component last. Subclass calls must follow this order, even though super receives them in
     * the usual order.
     */
    public InfoCardBinding(final View root,
            final AppCompatImageView iconView, final AppCompatTextView labelOne,
            final AppCompatTextView labelTwo, final AppCompatTextView labelThree,
            final DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
    
    public abstract void setTitle(String title);
    public abstract void setItems(kotlin.jvm.functions.Function0<kotlin.Unit> items);
    public abstract void setSubtitle(String subtitle);
    public abstract void setCode(String code);
}
