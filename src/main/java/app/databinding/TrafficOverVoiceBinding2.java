/*
 * Abstract holder for a screen with a title, play and stop buttons and a fragment container. It
 * keeps slots for a player view model and a result view model, each set by a subclass. The base
 * class is told to track thirteen observed fields, so the subclass can register that many
 * observable values across both view models.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel;

public abstract class TrafficOverVoiceBinding2 extends ViewDataBinding {

    public TrafficOverVoicePlayerViewModel playerViewModel;

    public TrafficOverVoiceResultViewModel resultViewModel;
    public final FragmentContainerView fragmentContainer;
    public final FloatingActionButton playButton;
    public final FloatingActionButton stopButton;
    public final AppCompatTextView title;

    public TrafficOverVoiceBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, 13);
        this.title = appCompatTextView;
        this.playButton = floatingActionButton;
        this.stopButton = floatingActionButton2;
        this.fragmentContainer = fragmentContainerView;
    }

    public abstract void setPlayerViewModel(TrafficOverVoicePlayerViewModel trafficOverVoicePlayerViewModel);

    public abstract void setResultViewModel(TrafficOverVoiceResultViewModel trafficOverVoiceResultViewModel);
}
