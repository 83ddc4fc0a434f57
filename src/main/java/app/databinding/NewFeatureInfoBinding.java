/*
 * Abstract holder for a feature-info layout. It keeps an image, a title, a subtitle and a
 * description, three icons, three buttons, the root ConstraintLayout and an included icon-text
 * binding, all handed in by a subclass. It also declares the setter a subclass implements to bind
 * NewFeatureInfoViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.homepage.NewFeatureInfoViewModel;

public abstract class NewFeatureInfoBinding extends ViewDataBinding {

    /**
     * Bindable model field, meant to be filled through the abstract setter at the end of the
     * class; nothing in this class reads it.
     */
    @Bindable
    public NewFeatureInfoViewModel mNewFeatureInfoViewModel;


    public final AppCompatImageView featureImage;


    public final AppCompatTextView featureTitle;


    public final MaterialButton primaryButton;


    public final MaterialButton secondaryButton;


    public final MaterialButton closeButton;


    public final ConstraintLayout rootLayout;


    public final AppCompatImageView featureIcon;


    public final AppCompatTextView featureSubtitle;


    public final AppCompatImageView featureIcon2;


    public final AppCompatImageView featureIcon3;


    public final AppCompatTextView featureDescription;


    /**
     * Child binding of an included layout, kept alongside the plain views.
     */
    public final IconTextBinding includedLayout;

    public NewFeatureInfoBinding(DataBindingComponent bindingComponent, View root
            , AppCompatImageView featureImage
            , AppCompatTextView featureTitle
            , MaterialButton primaryButton
            , MaterialButton secondaryButton
            , MaterialButton closeButton
            , ConstraintLayout rootLayout
            , AppCompatImageView featureIcon
            , AppCompatTextView featureSubtitle
            , AppCompatImageView featureIcon2
            , AppCompatImageView featureIcon3
            , AppCompatTextView featureDescription
            , IconTextBinding includedLayout
    ) {
        // The 9 tells ViewDataBinding how many observable slots to reserve for the subclass's
        // registrations.
        super(bindingComponent, root, 9);
        this.featureImage = featureImage;
        this.featureTitle = featureTitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.featureIcon = featureIcon;
        this.featureSubtitle = featureSubtitle;
        this.featureIcon2 = featureIcon2;
        this.featureIcon3 = featureIcon3;
        this.featureDescription = featureDescription;
        this.includedLayout = includedLayout;
    }

    public abstract void setNewFeatureInfoViewModel(@Nullable
                                                            NewFeatureInfoViewModel NewFeatureInfoViewModel);

}
