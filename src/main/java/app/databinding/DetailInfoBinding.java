/*
 * Declares the view holder for an info row with two icons and title, value and label text views. A
 * concrete subclass implements the setters, which store the subtitle, icon and colour resources,
 * text size, click callback, title and description in the public fields and bind them to these
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding extends ViewDataBinding {

    // Field
    public final AppCompatImageView imageIcon;
    public final AppCompatTextView titleText;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;

    // Variable
    public String subtitle;
    public Integer iconRes;
    public Integer colorRes;
    public Float textSize;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    public String title;
    public String description;

    public DetailInfoBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageIcon, AppCompatTextView titleText, AppCompatImageView secondIcon, AppCompatTextView valueText, AppCompatTextView labelText) {
        // A count of zero means this layout tracks no observable fields, so changes arrive only
        // through the setters.
        super(_bindingComponent, _root, 0);
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.secondIcon = secondIcon;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    /**
     * Each setter stores one variable; the implementing subclass decides which view it drives.
     */
    public abstract void setSubtitle(String subtitle);

    public abstract void setIconRes(Integer iconRes);

    public abstract void setColorRes(Integer colorRes);

    public abstract void setTextSize(Float textSize);

    public abstract void setOnClick(kotlin.jvm.functions.Function0<kotlin.Unit> onClick);

    public abstract void setTitle(String title);

    public abstract void setDescription(String description);
}
