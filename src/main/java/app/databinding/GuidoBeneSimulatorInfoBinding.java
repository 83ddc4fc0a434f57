/*
 * Abstract data-binding base for a simulator info header. The constructor only stores the icon and
 * title views, and setting the view model is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneSimulatorInfoViewModel;

/** Base of the simulator info header binding: its info icon and title, and the view model. */
public abstract class GuidoBeneSimulatorInfoBinding extends ViewDataBinding {
    public final AppCompatImageView infoIcon;
    public final AppCompatTextView infoTitle;
    public GuidoBeneSimulatorInfoViewModel simulatorInfoViewModel;

    public GuidoBeneSimulatorInfoBinding(View root, AppCompatImageView infoIcon, AppCompatTextView infoTitle, DataBindingComponent component) {
        // Passing 0 reserves no observable local-field slots, so this base tracks no LiveData of
        // its own.
        super(component, root, 0);
        this.infoIcon = infoIcon;
        this.infoTitle = infoTitle;
    }

    public abstract void setViewModel(GuidoBeneSimulatorInfoViewModel viewModel);
}
