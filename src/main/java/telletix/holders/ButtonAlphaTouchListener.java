/*
 * Dims a SalesforceButton's background by setting the drawable's alpha to 77 while a finger is
 * down or moving. It restores the full alpha of 255 on release or cancel.
 */
package telletix.holders;

import android.view.MotionEvent;
import android.view.View;

import com.salesforce.android.service.common.ui.views.SalesforceButton;

// Dims the button background while it is pressed.
public final class ButtonAlphaTouchListener implements View.OnTouchListener {

    public final SalesforceButton button;

    public ButtonAlphaTouchListener(SalesforceButton button) {
        this.button = button;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // If the button has no background, getBackground returns null and this line throws
                // NullPointerException.
                button.getBackground().setAlpha(77);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                button.getBackground().setAlpha(255);
                break;
            default:
                break;
        }
        // Don't consume the event.
        return false;
    }
}
