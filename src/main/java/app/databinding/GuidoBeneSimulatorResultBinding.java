/*
 * Abstract binding for a simulator result layout that passes the binding component, root view and
 * observable field count straight to ViewDataBinding and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel;

public abstract class GuidoBeneSimulatorResultBinding extends androidx.databinding.ViewDataBinding {
  public GuidoBeneSimulatorViewModel mViewModel;

  public GuidoBeneSimulatorResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GuidoBeneSimulatorViewModel viewModel);
}
