/*
 * Holds references to the views of a case summary layout and leaves setViewModel to a concrete
 * subclass. The constructor copies each view argument into a final field and reserves 8 observable
 * local fields in ViewDataBinding. No values are bound here, and the view model stays null until
 * assigned.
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

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.operations.CaseSummaryViewModel;

public abstract class CaseSummaryBinding extends ViewDataBinding {

    /**
     * Filled from the constructor's contentLayout argument, not from a parameter with this name.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final AppCompatTextView amountView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatTextView detailsView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatTextView footerView;

    /**
     * Null until assigned, since the constructor never sets it.
     */
    @Nullable
    public CaseSummaryViewModel viewModel;

    /**
     * Argument order differs from the field declaration order, so callers must pass views in the
     * order listed here. Swapping two AppCompatTextView arguments still compiles but stores the
     * views in the wrong fields.
     */
    public CaseSummaryBinding(DataBindingComponent component, View view, AppCompatImageView iconView, ConstraintLayout contentLayout,
            AppCompatTextView titleView, AppCompatTextView dateView, AppCompatTextView statusView, AppCompatTextView amountView,
            MaterialButton actionButton, AppCompatTextView detailsView, View topDivider, View bottomDivider, AppCompatTextView footerView) {
        // The 8 sizes the observable local-field slots that ViewDataBinding keeps for this
        // binding.
        super(component, view, 8);
        this.iconView = iconView;
        this.rootLayout = contentLayout;
        this.titleView = titleView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.amountView = amountView;
        this.actionButton = actionButton;
        this.detailsView = detailsView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.footerView = footerView;
    }

    public abstract void setViewModel(@Nullable CaseSummaryViewModel vm);
}
