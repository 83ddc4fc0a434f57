package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the home header of a used promo (layout_home_header_promo_used): its action button, dismiss
 * icon, title and description in a MotionLayout. The variables are held as plain Objects: the
 * handler in extraData, the promo in radioButton and the back title in payload.
 */
public abstract class PromoDetailBinding3Base extends ViewDataBinding {
    public final View buttonView;
    public final View dismissView;
    public final AppCompatTextView descriptionView;
    public final View motionLayout;
    public final AppCompatTextView titleView;

    public Object extraData;
    public Object radioButton;
    public Object payload;

    public PromoDetailBinding3Base(DataBindingComponent bindingComponent, View root, MaterialButton buttonView,
            AppCompatImageView dismissView, AppCompatTextView descriptionView, MotionLayout motionLayout,
            AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.buttonView = buttonView;
        this.dismissView = dismissView;
        this.descriptionView = descriptionView;
        this.motionLayout = motionLayout;
        this.titleView = titleView;
    }
}
