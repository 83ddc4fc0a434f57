/*
 * Abstract binding for a traffic-over-voice player view. It exposes an icon, a progress bar and a
 * status text, along with a view model variable and an action callback. Only setViewModel is
 * declared abstract, and six local observable slots are reserved for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel;

public abstract class TrafficOverVoicePlayerBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final ProgressBar progressBar;

    public final TextView statusText;
    public TrafficOverVoicePlayerViewModel viewModel;
    public Function0<Unit> actionCallback;

    public TrafficOverVoicePlayerBinding(DataBindingComponent bindingComponent, View root, ImageView iconView,
            ProgressBar progressBar, TextView statusText) {
        super(bindingComponent, root, 6);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    public abstract void setViewModel(TrafficOverVoicePlayerViewModel viewModel);
}
