/*
 * Runs one of two jobs, chosen by the constructor used. One grows a child view's vertical touch
 * area through a TouchDelegate on another view. The other forwards a failed page load to its
 * loader. The three Object fields hold different types for each job, and run casts them according
 * to type.
 */
package it.brirevio.sara.utils.binding;

import android.graphics.Rect;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;

import app.tasks.PagingState;

public final class TouchDelegateRunnable implements Runnable {

    // 0: enlarges the touch area of a view, 1: reports a failed load
    public final int type;
    /**
     * Holds the view that receives the TouchDelegate for type 0, or the PagedLoader for type 1.
     */
    public final Object owner;
    public final Object subject;
    public final Object argument;

    /**
     * The incoming values of the Rect do not matter, because run overwrites it with the hit rect;
     * the same instance is then mutated and handed to the delegate.
     */
    public TouchDelegateRunnable(View view, Rect rect, View view2) {
        this.type = 0;
        this.subject = view;
        this.argument = rect;
        this.owner = view2;
    }

    public TouchDelegateRunnable(loading.PagedLoader.LoadRequest loadRequest, loading.PagedLoader pagedLoader, Exception exc) {
        this.type = 1;
        this.subject = loadRequest;
        this.owner = pagedLoader;
        this.argument = exc;
    }

    @Override
    public final void run() {
        int dimensionPixelSize;
        switch (this.type) {
            case 0:
                Rect rect = (Rect)this.argument;
                View view = (View)this.subject;
                // getHitRect reports bounds in the child's parent coordinates, so the delegate
                // area lines up only when the owner view is that parent.
                view.getHitRect(rect);
                View view2 = (View)this.owner;
                dimensionPixelSize = view2.getResources().getDimensionPixelSize(2131166192);
                Log.d("BindingAdapters", "setAccessibilityTouchTarget verticalSizePx: " + dimensionPixelSize);
                Log.d("BindingAdapters", "setAccessibilityTouchTarget horizontalSizePx: 0");
                // Only the vertical extent grows; for example, a hit rect from 100 to 140 with a
                // size of 24 px becomes 76 to 164, and left and right stay as they were.
                rect.top -= dimensionPixelSize;
                rect.bottom += dimensionPixelSize;
                rect.left = rect.left;
                rect.right = rect.right;
                // A view holds a single TouchDelegate, so a later call on the same owner replaces
                // the area set here.
                view2.setTouchDelegate(new TouchDelegate(rect, view));
                return;
            default:
                loading.PagedLoader.LoadRequest loadRequest = (loading.PagedLoader.LoadRequest)this.subject;
                // The request's position and key are passed on together with the exception,
                // identifying which page failed.
                dimensionPixelSize = loadRequest.position;
                PagingState.PageKey pageKey = loadRequest.key;
                ((loading.PagedLoader)this.owner).onLoadError(dimensionPixelSize, pageKey, (Exception)this.argument);
                return;
        }
    }
}
