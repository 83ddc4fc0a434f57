package it.brirevio.sara.findcar;

import com.google.android.exoplayer2.z0_2;
import com.google.android.gms.tasks.OnSuccessListener;

import it.brirevio.sara.alert.ActionDispatcher;

import listeners.ListenerHolder;

import playback.ReleaseListener;

// Serves either as a success listener forwarding to an ActionDispatcher or as an event forwarding z0_2 to listeners
public final class FindCarSuccessListener implements OnSuccessListener, ListenerHolder.CodecSelector {
   public final Object target;

   public FindCarSuccessListener(ActionDispatcher target) {
      this.target = target;
   }

   /**
    * Valid only for instances built with the event constructor.
    */
   @Override
   public void invoke(Object listener) {
      ((ReleaseListener) listener).addListener((z0_2) this.target);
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
    * The event argument is not stored; invoke later casts target to z0_2.
    */
   public FindCarSuccessListener(ReleaseListener.Event event, z0_2 target) {
      this.target = target;
   }
}
