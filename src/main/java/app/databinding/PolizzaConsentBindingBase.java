package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of one policy's row in the consent list: the edit icon, the e-mail, the product
 * image, the asset name, the policy name, the chosen channel and the life-policy tag. dataA holds
 * the consent (variable 40) and mViewModel the list's view model (variable 173).
 */
public abstract class PolizzaConsentBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleTextView;
    public final AppCompatImageView packageImage;
    public final AppCompatTextView nameTextView;
    public final AppCompatTextView rateDescTextView;
    public final AppCompatTextView rateTextView;
    public final AppCompatTextView rateTypeTextView;
    public Object dataA;
    public Object mViewModel;

    public PolizzaConsentBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView iconImage,
            AppCompatTextView titleTextView, AppCompatImageView packageImage, AppCompatTextView nameTextView,
            AppCompatTextView rateDescTextView, AppCompatTextView rateTextView, AppCompatTextView rateTypeTextView) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleTextView = titleTextView;
        this.packageImage = packageImage;
        this.nameTextView = nameTextView;
        this.rateDescTextView = rateDescTextView;
        this.rateTextView = rateTextView;
        this.rateTypeTextView = rateTypeTextView;
    }
}
