/*
 * Declares a base binding with one MaterialButton and three text views that only stores the views
 * handed to its constructor and declares setHandler and setModel for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.model.Asset;
import it.brirevio.sara.ui.ItemActionListener;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public final AppCompatTextView tertiaryText;

    /**
     * The declared types hold here: handler is an Asset and model is an ItemActionListener, the
     * same types the abstract setters take.
     */
    public Asset handler;

    public ItemActionListener model;

    public ActionButtonsBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        // Zero local fields, so this base reserves no observable slots.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setHandler(Asset handler);

    public abstract void setModel(ItemActionListener model);
}
