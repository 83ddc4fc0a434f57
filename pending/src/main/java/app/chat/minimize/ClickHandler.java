/*
 * Handles taps on the minimized chat: ignored until the controller has a MinimizeManager, then a
 * TelleTixLauncher is handed to the controller's held activity reference.
 */
package app.chat.minimize;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final MinimizedView owner;

    public ClickHandler(MinimizedView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final MinimizeManager manager = owner.controller.manager;
        if (manager == null) {
            return;
        }
        owner.controller.activityRef.ifPresent(new TelleTixLauncher(owner.controller));
    }
}
