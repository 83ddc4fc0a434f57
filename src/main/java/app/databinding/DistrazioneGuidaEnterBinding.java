/*
 * Declares the view holder for a layout with an action button, a title text and a content
 * container, plus two view-model variables that a concrete subclass binds through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel;
import it.brirevio.sara.ui.AccordionViewModel;

/**
 * Binding for the Distrazione Guida Enter layout.
 */
public abstract class DistrazioneGuidaEnterBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final AppCompatTextView titleText;
    public final LinearLayout contentLayout;
    public AccordionViewModel accordionViewModel;
    public DistrazioneGuidaEnterViewModel distrazioneViewModel;

    public DistrazioneGuidaEnterBinding(DataBindingComponent bindingComponent, View view,
                                        LinearLayout contentLayout, MaterialButton actionButton, AppCompatTextView titleText) {
        // The third argument reserves four local observable slots, which subclasses use for their
        // field and LiveData listeners.
        super(bindingComponent, view, 4);

        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;

    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and rebound.
     */
    public abstract void setAccordionViewModel(AccordionViewModel accordionViewModel);

    public abstract void setDistrazioneViewModel(DistrazioneGuidaEnterViewModel distrazioneViewModel);
}
