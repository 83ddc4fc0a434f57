/*
 * Abstract binding for one trip row. It holds text views for the date, month, entry, exit, route
 * and two amounts, four divider views, and a SarapassTripDTO field that subclasses set through
 * setTrip. No observable local fields are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.SarapassTripDTO;

public abstract class SarapassTripDetailBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final View exitDivider;
    public final AppCompatTextView exitText;
    public final View middleDivider;
    public final AppCompatTextView dateText;
    public final AppCompatTextView entryText;
    public final AppCompatTextView monthText;
    public final AppCompatTextView routeText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView originalAmountText;
    public final View topDivider;
    public SarapassTripDTO trip;

    /**
     * The parameters do not follow the field declaration order: the date and month texts come
     * first, then the dividers interleaved with the entry text, then the route, exit and two
     * amount texts. A caller must pass the views in exactly this order, because same-typed
     * parameters would be swapped without any error.
     */
    public SarapassTripDetailBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2, AppCompatTextView appCompatTextView3, View view3, View view4, View view5, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(bindingComponent, view, 0);
        this.dateText = appCompatTextView;
        this.monthText = appCompatTextView2;
        this.topDivider = view2;
        this.entryText = appCompatTextView3;
        this.middleDivider = view3;
        this.exitDivider = view4;
        this.bottomDivider = view5;
        this.routeText = appCompatTextView4;
        this.exitText = appCompatTextView5;
        this.amountText = appCompatTextView6;
        this.originalAmountText = appCompatTextView7;
    }

    public abstract void setTrip(SarapassTripDTO sarapassTripDTO);
}
