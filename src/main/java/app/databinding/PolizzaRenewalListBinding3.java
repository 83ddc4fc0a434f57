/*
 * Declares the abstract binding for a policy renewal list item. It holds a renew button, amount
 * and label texts, two constraint groups, several separators and three included bindings, plus
 * view model and payment variables for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.network.model.response.PaymentDTO;
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel;

public abstract class PolizzaRenewalListBinding3 extends ViewDataBinding {

    public PolizzaRenewalListViewModel viewModel;
    public PaymentDTO payment;
    public final AppCompatTextView scrollView;
    public final MaterialButton renewButton;
    public final AppCompatTextView amountText;
    /**
     * These are constraint groups, which set visibility for the views they reference all at once.
     */
    public final Group detailsGroup;
    public final Group actionsGroup;
    public final View separator;
    /**
     * These are bindings of included layouts rather than views; two share the PolicyBinding2 type.
     */
    public final PolicyBinding2 aciLabel;
    public final PolicyBinding2 servicesLabel;
    public final StringTextBinding totalAmountLabel;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    /**
     * Six plain text labels, passed last to the constructor in order one to six.
     */
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;

    public PolizzaRenewalListBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView titleText, MaterialButton renewButton,
            AppCompatTextView amountText, Group detailsGroup, Group actionsGroup,
            View separator, PolicyBinding2 headerCard, PolicyBinding2 footerCard,
            StringTextBinding summaryBlock, View separator2, View separator3, View separator4,
            View separator5, View separator6, AppCompatTextView labelOne,
            AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
            AppCompatTextView labelFive, AppCompatTextView labelSix) {
        // Reserves six observable local fields for a subclass to register.
        super(_bindingComponent, _root, 6);
        // Several fields take parameters with other names: scrollView holds titleText, aciLabel
        // holds headerCard, servicesLabel holds footerCard and totalAmountLabel holds
        // summaryBlock. Go by parameter order when creating one.
        this.scrollView = titleText;
        this.renewButton = renewButton;
        this.amountText = amountText;
        this.detailsGroup = detailsGroup;
        this.actionsGroup = actionsGroup;
        this.separator = separator;
        this.aciLabel = headerCard;
        this.servicesLabel = footerCard;
        this.totalAmountLabel = summaryBlock;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
