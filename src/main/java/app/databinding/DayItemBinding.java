/*
 * Holds the five views of one calendar day cell. They are looked up once by id, so callers can set
 * the day text and toggle the taken and selected markers without searching the view tree again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.brirevio.sara.R;

/** View binding of day_item: one day cell of the calendar grid. */
public final class DayItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout dayLayout;
    public final TextView dayText;
    public final View takenMarker;
    public final View selectedMarker;

    public DayItemBinding(ConstraintLayout rootView, ConstraintLayout dayLayout, TextView dayText, View takenMarker, View selectedMarker) {
        this.rootView = rootView;
        this.dayLayout = dayLayout;
        this.dayText = dayText;
        this.takenMarker = takenMarker;
        this.selectedMarker = selectedMarker;
    }

    /**
     * The view must be the cell's root ConstraintLayout, or the cast throws. An id missing from it
     * leaves the matching field null.
     */
    public static DayItemBinding bind(View view) {
        return new DayItemBinding((ConstraintLayout) view, view.findViewById(R.id.dayLayout), view.findViewById(R.id.dayText),
                view.findViewById(R.id.takenMarker), view.findViewById(R.id.selectedMarker));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
