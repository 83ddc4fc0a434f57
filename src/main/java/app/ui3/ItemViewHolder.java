/*
 * Marker type for the chat row views; it adds no members to ScreenView.
 */
package app.ui3;

import app.ui.presenter.ScreenView;

public interface ItemViewHolder extends ScreenView {
}
