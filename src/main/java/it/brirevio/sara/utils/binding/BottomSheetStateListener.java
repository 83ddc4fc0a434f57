/*
 * Forwards bottom sheet state changes to the owner given at construction. Slide progress is
 * ignored, so the owner hears only discrete state values, not intermediate offsets.
 */
package it.brirevio.sara.utils.binding;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final app.callback.BottomSheetOwner owner;

    public BottomSheetStateListener(app.callback.BottomSheetOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        app.callback.BottomSheetOwner owner = this.owner;
        owner.onStateChanged(newState);
    }
}
