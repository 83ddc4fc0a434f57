/*
 * Declares the abstract binding holding an icon, a title, a subtitle and a label, three buttons,
 * status and badge icons, a container layout and a nested IconTextBinding, plus a view model that
 * a concrete subclass assigns in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.services.ServiceInfoViewModel;

public abstract class ServiceInfoBinding extends ViewDataBinding {
    public ServiceInfoBinding(DataBindingComponent component, View view,
            AppCompatImageView iconView,
            AppCompatTextView titleView, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
            AppCompatImageView statusIcon, ConstraintLayout container, AppCompatTextView subtitleView, AppCompatImageView badgeIcon, AppCompatTextView labelView, IconTextBinding detailState) {
        // 9 is the count of observable slots a concrete subclass may register with ViewDataBinding
        // for the values it watches.
        super(component, view, 9);
        this.iconView = iconView;
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.statusIcon = statusIcon;
        this.container = container;
        this.subtitleView = subtitleView;
        this.badgeIcon = badgeIcon;
        this.labelView = labelView;
        // detailState is the binding of an included layout, so its views are reached through it
        // rather than directly.
        this.detailState = detailState;
    }
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public ServiceInfoViewModel viewModel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final AppCompatImageView statusIcon;
    public final ConstraintLayout container;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView labelView;
    public final IconTextBinding detailState;

    public abstract void setViewModel(ServiceInfoViewModel viewModel);
}
