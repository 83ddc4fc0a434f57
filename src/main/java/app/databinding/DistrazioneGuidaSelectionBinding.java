/*
 * Abstract binding for a selectable row. It holds an icon, a background view, a radio button and
 * nine text labels, plus the variables the layout reads: a selected flag, a selection callback,
 * the movement item and a coroutine scope. The setters are abstract, so a concrete subclass
 * decides how each variable is stored and rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement;

public abstract class DistrazioneGuidaSelectionBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final View background;
    public final RadioButton radioButton;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;
    public final AppCompatTextView labelNine;

    /**
     * Boxed, so it stays null until a value is set.
     */
    public Boolean isSelected;

    /**
     * Callback that takes a DistrazioneGuidaMovement and returns Unit.
     */
    public kotlin.jvm.functions.Function1<DistrazioneGuidaMovement, kotlin.Unit> onItemSelected;

    public DistrazioneGuidaMovement selectedItem;

    public kotlinx.coroutines.CoroutineScope coroutineScope;

    public DistrazioneGuidaSelectionBinding(DataBindingComponent dVar, View view, AppCompatImageView appCompatImageView, View view2, RadioButton radioButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        // Declares no observable local fields, and assigns each view to the field matching its
        // parameter position.
        super(dVar, view, 0);
        this.icon = appCompatImageView;
        this.background = view2;
        this.radioButton = radioButton;
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.labelThree = appCompatTextView3;
        this.labelFour = appCompatTextView4;
        this.labelFive = appCompatTextView5;
        this.labelSix = appCompatTextView6;
        this.labelSeven = appCompatTextView7;
        this.labelEight = appCompatTextView8;
        this.labelNine = appCompatTextView9;
    }

    /**
     * One abstract setter per variable field declared above.
     */
    public abstract void setSelected(Boolean bool);

    public abstract void setOnItemSelected(kotlin.jvm.functions.Function1<DistrazioneGuidaMovement, kotlin.Unit> function1);

    public abstract void setItem(DistrazioneGuidaMovement distrazioneGuidaMovement);

    public abstract void setCoroutineScope(kotlinx.coroutines.CoroutineScope coroutineScope);

}
