package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class ItemCardBinding implements B0.a_2 {
   public final FrameLayout rootView;
   public final AppCompatTextView textView;
   
   public ItemCardBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
      this.rootView = frameLayout;
      this.textView = appCompatTextView;
   }
   
   @Override
   public final View a() {
      return rootView;
   }
}
