/*
 * Base binding for a widget with two icons, a title, a subtitle and a container, holding one
 * PreLoginWidgetViewModel whose setter a concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.prelogin.PreLoginWidgetViewModel;

public abstract class PreLoginWidgetBinding extends ViewDataBinding {
    public final AppCompatImageView iconStart;

    public PreLoginWidgetViewModel mViewModel;

    public final AppCompatImageView iconEnd;

    public final AppCompatTextView titleText;

    public final ConstraintLayout container;

    public final AppCompatTextView subtitleText;

    public PreLoginWidgetBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatTextView titleText, ConstraintLayout container, AppCompatTextView subtitleText) {
        // Reserves four local field slots for observable values registered by a concrete binding;
        // the constructor only stores the views it is given.
        super(_bindingComponent, _root, 4);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(PreLoginWidgetViewModel viewModel);
}
