package it.brirevio.sara.findcar;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.tasks.OnSuccessListener;

import it.brirevio.sara.alert.ActionDispatcher;

import com.google.android.exoplayer2.util.ListenerSet;

// Serves either as a success listener forwarding to an ActionDispatcher or as an event forwarding a player error to analytics listeners
public final class FindCarSuccessListener implements OnSuccessListener, ListenerSet.Event {
   public final Object target;

   private AnalyticsListener.EventTime eventTime;

   public FindCarSuccessListener(ActionDispatcher target) {
      this.target = target;
   }

   /**
    * Valid only for instances built with the event constructor.
    */
   @Override
   public void invoke(Object listener) {
      ((AnalyticsListener) listener).onPlayerError(this.eventTime, (PlaybackException) this.target);
   }

   /**
    * This cast holds only for instances built with the ActionDispatcher constructor.
    */
   @Override
   public void onSuccess(Object result) {
      FindCarFragment.Companion companion = FindCarFragment.Companion;
      ((ActionDispatcher) this.target).invoke(result);
   }

   /**
    * invoke later casts target to PlaybackException.
    */
   public FindCarSuccessListener(AnalyticsListener.EventTime event, PlaybackException target) {
      this.eventTime = event;
      this.target = target;
   }
}
