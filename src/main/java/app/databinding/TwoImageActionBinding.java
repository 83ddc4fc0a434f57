/*
 * Abstract binding for two image views and a text label, with a click callback for each image and
 * the label text as bindable variables; its abstract setters leave the storing and rebinding of
 * each variable to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageActionBinding extends ViewDataBinding {
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatTextView label;

    public kotlin.jvm.functions.Function0<kotlin.Unit> onFirstClick;

    public kotlin.jvm.functions.Function0<kotlin.Unit> onSecondClick;

    public String text;

    public TwoImageActionBinding(DataBindingComponent dVar, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        // Declares no observable local fields and keeps the views in constructor parameter order.
        super(dVar, view, 0);
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.label = appCompatTextView;
    }

    public abstract void setOnFirstClick(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    public abstract void setOnSecondClick(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    public abstract void setText(String str);
}
