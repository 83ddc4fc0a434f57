/*
 * View binding for a card layout with a FrameLayout root holding one text view; bind builds it
 * from a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class ItemCardBinding implements androidx.viewbinding.ViewBinding {
   public final FrameLayout rootView;
   public final AppCompatTextView textView;
   
   public ItemCardBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
      this.rootView = frameLayout;
      this.textView = appCompatTextView;
   }
   
   @Override
   public final View getRoot() {
      return rootView;
   }

   /** Binds item_card (a week-day header cell of the calendar). */
   public static ItemCardBinding bind(View view) {
      // The given view must itself be the FrameLayout root; the text view is looked up beneath it
      // by id.
      return new ItemCardBinding((FrameLayout) view, view.findViewById(it.brirevio.sara.R.id.textView));
   }
}
