/*
 * Holds a movement-list view model for a layout binding; the number of local field slots comes
 * from the subclass instead of being fixed here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel;

public abstract class DrivingListBinding extends ViewDataBinding {
  public DistrazioneGuidaMovementListViewModel movementListViewModel;

  public DrivingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
