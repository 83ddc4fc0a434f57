/*
 * Holds the views of a vehicle sub-detail block, plus three variables that concrete subclasses set
 * through the abstract setters. The views are a title, subtitle, caption, image and two dividers.
 * The constructor only stores these views, and all binding logic lives in the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.network.model.response.VeicoloDTO;

public abstract class BeneSubdetailVeicoloBinding extends ViewDataBinding {

    public VeicoloDTO vehicle;
    public BeneHeaderViewModel headerViewModel;
    public String subtitleText;

    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final AppCompatTextView caption;

    /**
     * The views arrive in a different order from the field declarations; title, image, both
     * dividers, subtitle and caption are each assigned to the field of the same name.
     */
    public BeneSubdetailVeicoloBinding(DataBindingComponent
            _bindingComponent, @NonNull View root, @NonNull AppCompatTextView title
            , @NonNull AppCompatImageView image
            , @NonNull View divider1
            , @NonNull View divider2
            , @NonNull AppCompatTextView subtitle
            , @NonNull AppCompatTextView caption) {
        // A local field count of 0 means this base reserves no observable slots.
        super(_bindingComponent, root, 0);
        this.title = title;
        this.image = image;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    public abstract void setVehicle(@Nullable VeicoloDTO vehicle);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHeaderViewModel(@Nullable BeneHeaderViewModel headerViewModel);

}
