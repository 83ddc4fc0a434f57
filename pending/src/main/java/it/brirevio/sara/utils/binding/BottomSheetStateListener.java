package it.brirevio.sara.utils.binding;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final listeners.BottomSheetOwner owner;

    public BottomSheetStateListener(listeners.BottomSheetOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void b(View view) {
    }

    @Override
    public final void c(View bottomSheet, int newState) {
        listeners.BottomSheetOwner owner = this.owner;
        // Every new state is forwarded unfiltered; the other hook does nothing.
        owner.callback.onStateChanged(newState);
    }
}
