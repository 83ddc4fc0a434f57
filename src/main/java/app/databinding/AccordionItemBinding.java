/*
 * Abstract view binding for an accordion row. It keeps the row's title, text, icon and expand-icon
 * views plus a field for each bound variable, and leaves the typed setters to a concrete subclass.
 * The alias setters near the end only forward an alternate variable name to one of those abstract
 * setters, so either name in a layout reaches the same setter.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.AccordionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AccordionItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView expandIcon;

    @Nullable
    public Boolean selected;

    @Nullable
    public Function0<Unit> onAction;

    @Nullable
    public Integer icon;

    @Nullable
    public String actionText;

    @Nullable
    public String text;

    @Nullable
    public Integer index;

    @Nullable
    public AccordionViewModel viewModel;

    @Nullable
    public String title;

    @Nullable
    public Spanned content;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The views arrive already inflated and in a different order from the assignments below, so
     * each one is matched by parameter name, not by position.
     */
    public AccordionItemBinding(View root, AppCompatImageView expandIcon, AppCompatImageView iconView, AppCompatTextView textView, AppCompatTextView titleView, DataBindingComponent bindingComponent) {
        // The third argument is the number of observable fields the base binding tracks for this
        // layout; two slots are reserved.
        super(bindingComponent, root, 2);
        this.expandIcon = expandIcon;
        this.titleView = titleView;
        this.iconView = iconView;
        this.textView = textView;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setContent(@Nullable Spanned content);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setIcon(@Nullable Integer icon);

    public abstract void setIndex(@Nullable Integer index);

    public abstract void setActionText(@Nullable String actionText);

    public abstract void setOnAction(@Nullable Function0<Unit> onAction);

    // The names the including layouts call the variables by.
    /** The row's text. */
    public void setSubtitle(@Nullable String subtitle) { setText(subtitle); }

    /** The row's text, by its other name. */
    public void setBody(@Nullable String body) { setText(body); }

    /**
     * Forwards to setContent, so any change to how spanned content is bound there also applies to
     * this name.
     */
    public void setSpannedText(@Nullable Spanned spannedText) { setContent(spannedText); }

    /**
     * Forwards to setSelected, so checked and selected are a single state.
     */
    public void setChecked(@Nullable Boolean checked) { setSelected(checked); }

    public void setIconRes(@Nullable Integer iconRes) { setIcon(iconRes); }

    /** The row's position in its accordion (1 for the first row). */
    public void setTitleColor(@Nullable Integer titleColor) { setIndex(titleColor); }

    /**
     * Forwards to setOnAction; the callback is the same object whichever name supplies it.
     */
    public void setClickAction(@Nullable Function0<Unit> clickAction) { setOnAction(clickAction); }

    public abstract void setTitle(@Nullable String title);

    public abstract void setViewModel(@Nullable AccordionViewModel viewModel);
}
