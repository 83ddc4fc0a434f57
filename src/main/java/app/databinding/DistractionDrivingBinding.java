/*
 * Holds the button, title text and container of a layout, plus three variables: a
 * distraction-driving DTO, a subtitle string and a LiveEventManager. A subclass implements the
 * three setters. The base constructor receives 0, so no observable field slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.DistrazioneAllaGuidaDTO;

public abstract class DistractionDrivingBinding extends ViewDataBinding {

    public DistrazioneAllaGuidaDTO distrazione;
    public String subtitle;
    public LiveEventManager drivingViewModel;
    public final MaterialButton button;
    public final AppCompatTextView titleText;
    public final View container;

    public DistractionDrivingBinding(final View root, final View container, final AppCompatTextView titleText, final DataBindingComponent bindingComponent, final MaterialButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setDrivingViewModel(final LiveEventManager p0);

    public abstract void setDistrazione(final DistrazioneAllaGuidaDTO p0);

    public abstract void setSubtitle(final String p0);
}
