/*
 * Base binding for showing a PersonaDTO, holding a name text view and three divider views;
 * subclasses bind the persona through setPersona.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.PersonaDTO;

public abstract class PersonaBinding extends ViewDataBinding {
    public PersonaDTO persona;
    public final AppCompatTextView nameText;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;

    public PersonaBinding(DataBindingComponent sparseArray, View view, AppCompatTextView nameText, View firstDivider, View secondDivider, View thirdDivider) {
        // No observed fields are reserved, unlike the view-model based bindings.
        super(sparseArray, view, 0);
        this.nameText = nameText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    public abstract void setPersona(PersonaDTO personaDTO);
}
