/*
 * Highlights an OptionsViewHolder button while pressed. ACTION_DOWN applies the pressed color and
 * drawable through setButtonHighlight, and ACTION_UP or ACTION_CANCEL restore the normal ones.
 */
package telletix.holders;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

// Highlights an option button while it is pressed.
public final class ChoiceTouchListener implements View.OnTouchListener {

    public final OptionsViewHolder holder;

    public final Button button;

    public ChoiceTouchListener(OptionsViewHolder holder, Button button) {
        this.holder = holder;
        this.button = button;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                OptionsViewHolder.setButtonHighlight(holder, button, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                OptionsViewHolder.setButtonHighlight(holder, button, false);
                break;
        }
        // Returning false lets the view's own touch handling, and so its click listener, still
        // run.
        return false;
    }

}
