/*
 * Restyles a ChoicesViewHolder button on hover. Entering applies the hover color, and exit or
 * cancel restore the normal one. Both go through styleButton, with the message's visible flag as
 * the enabled state.
 */
package telletix.holders;

import android.view.MotionEvent;
import android.view.View;

import app.chat.model.ChatMessage;

// Restyles a choice button when the pointer hovers over it or leaves it.
public final class ChoiceHoverListener implements View.OnHoverListener {

    public final ChoicesViewHolder holder;

    public final ChatMessage message;

    public ChoiceHoverListener(ChoicesViewHolder holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final boolean onHover(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_HOVER_ENTER:
                holder.styleButton(view, true, message.visible);
                break;
            case MotionEvent.ACTION_HOVER_MOVE:
                // Do nothing ...
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                // Do nothing ...
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
            case MotionEvent.ACTION_CANCEL:
                holder.styleButton(view, false, message.visible);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own hover handling still
        // runs.
        return false;
    }
}
