/*
 * Abstract data-binding base for a view that shows an icon and a title. The constructor keeps the
 * two views and passes the root with zero observed fields to ViewDataBinding. A concrete subclass
 * implements the three setters that bind the label, the icon resource and the click callback.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ActionBinding extends ViewDataBinding {

    public String label;
    public Integer iconRes;
    public kotlin.jvm.functions.Function0<kotlin.Unit> clickCallback;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    public ActionBinding(View v, AppCompatImageView iconView, AppCompatTextView titleView, DataBindingComponent g) {
        super(g,v,0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setIconRes(@Nullable Integer iconRes) ;
    public abstract void setLabel(@Nullable String label) ;
    public abstract void setClickCallback(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> clickCallback) ;

}
