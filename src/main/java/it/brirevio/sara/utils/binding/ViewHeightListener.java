/*
 * After the next layout, reads the view's height and posts it to the bound BeneDetailViewModel.
 * The layout listener's type chooses the target: type 2 posts through getTintColor, and type 4
 * posts through getIconResId except on its first call, which only marks the view model
 * initialized. Other types post nothing. The listener always unregisters itself afterwards.
 */
package it.brirevio.sara.utils.binding;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.BeneHeaderBinding;
import app.databinding.BeneOverviewBinding;

import it.brirevio.sara.beni.BeneDetailViewModel;

public final class ViewHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final listeners.LayoutListener layoutListener;
    public final View view;

    public ViewHeightListener(View view, listeners.LayoutListener layoutListener) {
        this.view = view;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // The height is read inside the layout callback because it is 0 before the view has been
        // laid out.
        int height = view.getHeight();
        Log.d("BindingAdapters", "height [" + height + "]");
        listeners.LayoutListener layoutListener = this.layoutListener;
        // The cast requires the listener's binding to be a BeneHeaderBinding; a null view model
        // leaves nothing posted.
        BeneOverviewBinding binding = (BeneHeaderBinding) layoutListener.binding;
        int type = layoutListener.type;
        if (type != 2) {
            if (type == 4) {
                BeneDetailViewModel beneDetailViewModel = binding.mBeneDetailViewModel;
                if (beneDetailViewModel != null) {
                    // the first layout pass is skipped
                    if (beneDetailViewModel.isInitialized()) {
                        // postValue hands the height over asynchronously rather than setting it
                        // during this layout pass.
                        beneDetailViewModel.getIconResId().postValue(height);
                    } else {
                        beneDetailViewModel.setInitialized(true);
                    }
                }
            }
        } else {
            BeneDetailViewModel beneDetailViewModel = binding.mBeneDetailViewModel;
            if (beneDetailViewModel != null) {
                beneDetailViewModel.getTintColor().postValue(height);
            }
        }
        // Runs for every type, so each registration measures exactly once.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
