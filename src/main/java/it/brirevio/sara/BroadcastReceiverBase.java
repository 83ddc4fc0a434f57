package it.brirevio.sara;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract component base that only combines GeneratedComponent with the view-model factories
 * entry point; it declares no members of its own.
 */
public abstract class BroadcastReceiverBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {

}
