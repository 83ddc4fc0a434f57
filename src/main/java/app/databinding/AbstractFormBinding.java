/*
 * Abstract data-binding base for a layout with three plain views and four text labels, which the
 * constructor stores as final public references handed in by a concrete subclass. Five abstract
 * setters take the bound values (text, count, model, handler, visibility), and public fields of
 * matching types follow them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import app.ui.model.Asset;

public abstract class AbstractFormBinding extends ViewDataBinding {


    public final View firstView;
    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final View secondView;

    public final AppCompatTextView thirdLabel;


    public final AppCompatTextView fourthLabel;

    public final View thirdView;

    public AbstractFormBinding(DataBindingComponent _bindingComponent, View _root, View firstView,
                               AppCompatTextView firstLabel,
                               AppCompatTextView secondLabel,
                               View secondView,
                               AppCompatTextView thirdLabel,
                               AppCompatTextView fourthLabel,
                               View thirdView) {
        // Zero is the count of local observable fields, so this binding registers no observable
        // through the local-field mechanism.
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondView = secondView;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.thirdView = thirdView;

    }

    public abstract void setText(String text);

    public abstract void setCount(Integer count);

    public abstract void setModel(Asset model);

    public abstract void setHandler(LiveEventManager handler);

    public abstract void setVisible(Boolean item);

    /**
     * Mutable public fields with the same types as the setters' parameters; nothing in this class
     * writes them.
     */
    public LiveEventManager fieldHandler;
    public Asset fieldModel;
    public String fieldText;
    public Integer fieldInteger;
    public Boolean fieldBoolean;
}
