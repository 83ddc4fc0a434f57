/*
 * Declares the three views of a homepage card (an icon, an arrow and a caption) and the
 * HomeFeatureCard, subtitle text and LiveEventManager that a subclass binds to them through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.homepage.HomeFeatureCard;

public abstract class HomepageCardBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView captionText;

    public HomeFeatureCard homeItem;
    public String subtitle;
    public LiveEventManager actionData;

    public HomepageCardBinding(DataBindingComponent bindingComponent, View root,
                                  AppCompatImageView iconImage, AppCompatImageView arrowImage, AppCompatTextView captionText) {
        // Passing 0 as the local field count gives this binding no slots for observing LiveData or
        // observable objects, so it has nothing to register during executeBindings.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.captionText = captionText;
    }

    public abstract void setHomeItem(HomeFeatureCard homeItem);
    public abstract void setSubtitle(String subtitle);
    public abstract void setActionData(LiveEventManager actionData);
}
