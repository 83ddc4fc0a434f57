/*
 * Abstract binding base for a policy row: it keeps a subtitle text view, a title text view and the
 * PolizzaDTO being shown, which subclasses set through setPolicy.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.PolizzaDTO;

public abstract class PolizzaBindingBase extends ViewDataBinding {

    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public PolizzaDTO policy;

    public PolizzaBindingBase(DataBindingComponent root, View view, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        // Zero local field slots, so this base registers no observables of its own.
        super(root, view, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setPolicy(PolizzaDTO policy);

}
