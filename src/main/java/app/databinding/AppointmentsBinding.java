/*
 * Holds direct references to the views of an appointments layout, including a nested ValueBinding
 * for an included layout, and leaves setViewModel to a concrete subclass. The constructor only
 * stores the view objects it receives and asks ViewDataBinding to track 5 observable local fields.
 * It has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.AppointmentsViewModel;

public abstract class AppointmentsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Layout hosting the list of appointments.
     */
    @NonNull
    public final RecyclerView appointmentList;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Binding of the included layout, stored as passed so its views are reachable through this
     * object.
     */
    @NonNull
    public final ValueBinding includedBinding;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView emptyView;

    /**
     * Null until something assigns it, since the constructor leaves it unset.
     */
    @Nullable
    public AppointmentsViewModel mViewModel;

    public AppointmentsBinding(DataBindingComponent component, View view, ValueBinding includedBinding, AppCompatImageView iconView, AppCompatTextView titleView,
            MaterialButton actionButton, ConstraintLayout contentLayout, AppCompatTextView emptyView, RecyclerView appointmentList) {
        // The 5 sizes the observable local-field slots that ViewDataBinding keeps for this
        // binding.
        super(component, view, 5);
        this.includedBinding = includedBinding;
        this.iconView = iconView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.appointmentList = appointmentList;
    }

    public abstract void setViewModel(@Nullable AppointmentsViewModel viewModel);
}
