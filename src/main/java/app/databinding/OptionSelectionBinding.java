/*
 * Abstract binding for a selectable option row with an icon, a title and a subtitle. It holds the
 * Banner item shown, a label string and a LiveEventManager, and subclasses implement the setters
 * for the item and the manager.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import app.ui.model.Banner;

public abstract class OptionSelectionBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public Banner item;
    /**
     * Unlike item and choiceViewModel, label has no abstract setter here, so it is only assigned
     * as a plain field.
     */
    public String label;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public LiveEventManager choiceViewModel;

    public OptionSelectionBinding(View view, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(Banner banner);

    public abstract void setChoiceViewModel(LiveEventManager liveEventManager);
}
