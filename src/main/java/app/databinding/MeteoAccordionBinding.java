/*
 * Abstract binding base for an accordion layout, holding eight views handed in by a subclass and
 * two view model variables whose setters that subclass must implement. Nothing here observes data;
 * the superclass is told to reserve twelve local observer slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.meteo.MeteoNotificationViewModel;
import it.brirevio.sara.ui.AccordionViewModel;

public abstract class MeteoAccordionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout headerLayout;
    public final AppCompatTextView headingText;
    public final FragmentContainerView fragmentContainerView;
    public final AppCompatImageView iconView;
    public AccordionViewModel accordionViewModel;
    public MeteoNotificationViewModel meteoViewModel;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView accessibleTitleText;

    public abstract void setAccordionViewModel(AccordionViewModel accordionViewModel);

    public abstract void setMeteoViewModel(MeteoNotificationViewModel meteoNotificationViewModel);

    /**
     * Arguments are stored by position, not by name: titleText goes to accessibleTitleText,
     * subtitleText to descriptionText, contentLayout to headerLayout and detailText to
     * headingText. A caller must pass the views in exactly this order.
     */
    public MeteoAccordionBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView iconView, MaterialButton actionButton, AppCompatTextView subtitleText, LinearLayout contentLayout, FragmentContainerView fragmentContainer, AppCompatTextView summaryText, AppCompatTextView detailText) {
        super(bindingComponent, root, 12);
        this.accessibleTitleText = titleText;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.descriptionText = subtitleText;
        this.headerLayout = contentLayout;
        this.fragmentContainerView = fragmentContainer;
        this.summaryText = summaryText;
        this.headingText = detailText;
    }
}
