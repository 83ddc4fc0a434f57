/*
 * The order of calls matters here: both onAttach overloads build the context wrapper before they
 * request the component, and the injected flag lets only the first of them call inject. getContext
 * hands back the wrapper, or null when there is no host and the wrapper has not yet opted out of
 * that check. generatedComponent creates its manager at most once, under componentManagerLock, and
 * reuses it for every later call.
 */
package it.brirevio.sara.more;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.ViewUtils;

/**
 * Hilt plumbing for AppointmentDetailsFragment: context wrapping, a lazily built component, and
 * one-time injection through AppointmentDetailsFragmentInjector.
 */
public abstract class AppointmentDetailsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on first use and then reused; nothing here clears it, so it remembers the first host
     * context.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix at wrapper creation; true keeps getContext returning the
     * wrapper after detach.
     */
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that a manager assigned inside the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes injection happen once even though two onAttach overloads can each try.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is missing and the flag is false.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models requested from this fragment be built by Hilt, falling back to the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path once built; the re-check inside the lock handles two threads that
        // race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Creates the Hilt context wrapper around the host context the first time it is needed.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            // Evaluated only alongside the first wrapper creation, against the unwrapped host
            // context.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Flipped before calling inject so that the second onAttach overload sees it and skips
            // injection.
            injected = true;
            AppointmentDetailsFragmentInjector entryPoint = ((AppointmentDetailsFragmentInjector) generatedComponent());
            entryPoint.inject((AppointmentDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context tied to this fragment, so they resolve through its
        // component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper created for another activity means the fragment was retained across hosts
        ViewUtils.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AppointmentDetailsFragmentInjector entryPoint = ((AppointmentDetailsFragmentInjector) generatedComponent());
            entryPoint.inject((AppointmentDetailsFragment) this);
        }
    }
}
