/*
 * Base binding for a row that shows an icon, four text views and three dividers, with a
 * PolizzaActivitiesViewModel and a CaseDTO as its variables. It only stores the views a concrete
 * binding passes in and declares no setters, so a subclass decides how both variables are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.CaseDTO;
import it.brirevio.sara.polizze.PolizzaActivitiesViewModel;

public abstract class PolizzaActivitiesBinding3 extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final AppCompatTextView titleText;

    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final AppCompatTextView subtitleText;

    public PolizzaActivitiesViewModel mViewModel;

    public final AppCompatTextView valueText;

    public CaseDTO mCaseDto;

    public final AppCompatTextView statusText;

    public PolizzaActivitiesBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView icon, AppCompatTextView titleText, View dividerTop, View dividerMiddle, View dividerBottom, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView statusText) {
        // Reserves two local field slots for observable values that a concrete binding registers.
        super(_bindingComponent, _root, 2);
        this.icon = icon;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
    }
}
