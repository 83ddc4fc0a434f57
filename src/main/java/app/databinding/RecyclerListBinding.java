/*
 * Inflates the item_calendar layout and wraps its root with four child views found by id, two
 * TextViews and two RecyclerViews, held in final fields that the constructor sets once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.R;

/** View binding of item_calendar: one month page (month and year titles, week-day header, day grid). */
public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final TextView firstTitle;
    public final TextView secondTitle;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public RecyclerListBinding(View rootView, TextView firstTitle, TextView secondTitle, RecyclerView firstList, RecyclerView secondList) {
        this.rootView = rootView;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent to build layout params, and the
        // view is added to parent by hand below only when attachToParent asks for it.
        View view = inflater.inflate(R.layout.item_calendar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each view is looked up under the inflated root by its id, with no check on the result.
        return new RecyclerListBinding(view, view.findViewById(R.id.firstTitle), view.findViewById(R.id.secondTitle),
                view.findViewById(R.id.firstList), view.findViewById(R.id.secondList));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
