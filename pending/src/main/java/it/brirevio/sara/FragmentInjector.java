package it.brirevio.sara;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** Fragment-level component: supplies the fragments' default view-model factories. */
public abstract class FragmentInjector implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
