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

/**
 * Holds the views and bound values of an accordion row. A subclass implements the setters, and
 * each field keeps the last value set.
 */
public abstract class AccordionItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView bodyView;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatImageView iconStart;

    @Nullable
    public Boolean checked;

    @Nullable
    public Function0<Unit> clickAction;

    @Nullable
    public Integer iconRes;

    @Nullable
    public String body;

    @Nullable
    public String subtitle;

    @Nullable
    public Integer titleColor;

    @Nullable
    public AccordionViewModel viewModel;

    @Nullable
    public String title;

    @Nullable
    public Spanned spannedText;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The component comes last here, unlike the superclass constructor.
     */
    public AccordionItemBinding(View root, AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatTextView titleView, AppCompatTextView bodyView, DataBindingComponent bindingComponent) {
        // Reserves two observed-field slots for the subclass.
        super(bindingComponent, root, 2);
        this.iconStart = iconStart;
        this.titleView = titleView;
        this.iconEnd = iconEnd;
        this.bodyView = bodyView;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setSpannedText(@Nullable Spanned spannedText);

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setIconRes(@Nullable Integer iconRes);

    public abstract void setTitleColor(@Nullable Integer titleColor);

    public abstract void setBody(@Nullable String body);

    public abstract void setClickAction(@Nullable Function0<Unit> clickAction);

    public abstract void setTitle(@Nullable String title);

    public abstract void setViewModel(@Nullable AccordionViewModel viewModel);
}
