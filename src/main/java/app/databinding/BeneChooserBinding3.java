/*
 * Holds the views of a chooser screen (a button, an image, a list and a title) and a
 * BeneChooserViewModel field; setModel is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.findcar.BeneChooserViewModel;

public abstract class BeneChooserBinding3 extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView image;
    public final RecyclerView list;
    public BeneChooserViewModel mModel;
    public final AppCompatTextView title;

    /**
     * Parameters arrive in a different order from the fields, so each is assigned by name; the 1
     * passed to the superclass is the number of observable local fields it tracks.
     */
    public BeneChooserBinding3(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, DataBindingComponent dataBindingComponent, RecyclerView recyclerView, MaterialButton materialButton) {
        super(dataBindingComponent, view, 1);
        this.button = materialButton;
        this.image = appCompatImageView;
        this.list = recyclerView;
        this.title = appCompatTextView;
    }

    public abstract void setModel(BeneChooserViewModel beneChooserViewModel);
}
