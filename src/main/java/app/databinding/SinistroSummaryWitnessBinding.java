/*
 * Abstract binding for the witness summary screen: it keeps an icon, three buttons, a witness list
 * and a title view, plus the view model that a subclass sets. inflate goes through
 * DataBindingUtil, which builds the generated subclass for fragment_sinistro_witness_summary and
 * returns it typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel;

public abstract class SinistroSummaryWitnessBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final RecyclerView witnessList;
    public final AppCompatTextView title;
    public SinistroSummaryWitnessViewModel viewModel;

    public SinistroSummaryWitnessBinding(androidx.databinding.DataBindingComponent dataBindingComponent,  View resource, AppCompatImageView icon,  MaterialButton firstButton,  MaterialButton secondButton,  MaterialButton thirdButton,
                                         RecyclerView witnessList, AppCompatTextView title) {
        // 3 local field slots are reserved for the observables that the subclass registers.
        super(dataBindingComponent, resource, 3);
        this.icon = icon;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.witnessList = witnessList;
        this.title = title;
    }

    public abstract void setViewModel(SinistroSummaryWitnessViewModel viewModel2);

    /** Inflates fragment_sinistro_witness_summary and returns its binding. */
    public static SinistroSummaryWitnessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_sinistro_witness_summary, root, attachToRoot);
    }
}
