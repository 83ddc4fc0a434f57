/*
 * Declares the abstract binding holding an icon, three buttons, a RecyclerView list, a scroll view
 * and an empty-text view, with a view model that a concrete subclass assigns in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel;

public abstract class SinistroSummaryLicenseBinding extends ViewDataBinding {
    public SinistroSummaryLicenseBinding(DataBindingComponent component, View view,
                                              AppCompatImageView iconView, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,RecyclerView licensesList,
                                                ScrollView scrollView,AppCompatTextView emptyText) {
        // Hands ViewDataBinding 3 observable slots for the concrete subclass to register LiveData
        // or observables in.
        super(component, view, 3);
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        // The list and the empty text are separate views, so showing one state or the other is
        // left to whoever binds them.
        this.licensesList = licensesList;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
    }
    public SinistroSummaryLicenseViewModel viewModel;
    public final AppCompatImageView iconView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final RecyclerView licensesList;
    public final ScrollView scrollView;
    public final AppCompatTextView emptyText;

    public abstract void setViewModel(SinistroSummaryLicenseViewModel viewModel);
}
