/*
 * Abstract binding for a promo card. It holds references to the action button, title, subtitle,
 * link, footer, divider and two groups, plus handler, promo and title variables that a concrete
 * subclass assigns through the abstract setters. It passes zero local fields, so no observables
 * are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.PromoDTO;

public abstract class PromoCardBinding3 extends ViewDataBinding {

   public final MaterialButton actionButton;
   /**
    * Constraint-layout groups let the subclass change the visibility of several referenced views
    * at once.
    */
   public final Group bottomGroup;
   public final View dividerView;
   public final View footerView;
   public final AppCompatTextView footerLabel;
   public final AppCompatTextView linkView;
   public LiveEventManager handler;
   public PromoDTO promo;
   public final AppCompatTextView subtitleView;
   public String title;
   public final AppCompatTextView titleView;
   public final Group topGroup;

   public abstract void setHandler(LiveEventManager liveEventManager);

   public abstract void setPromo(PromoDTO promoDTO);

   public abstract void setTitle(String s);

   /**
    * The parameter order differs from the field declarations, so callers must pass the views in
    * this order.
    */
   public PromoCardBinding3(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton, AppCompatTextView titleView, AppCompatTextView subtitleView, Group topGroup, Group bottomGroup, View dividerView, AppCompatTextView linkView, View footerView, AppCompatTextView footerLabel) {
      super(_bindingComponent, _root, 0);
      this.actionButton = actionButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.topGroup = topGroup;
      this.bottomGroup = bottomGroup;
      this.dividerView = dividerView;
      this.linkView = linkView;
      this.footerView = footerView;
      this.footerLabel = footerLabel;
   }

}
