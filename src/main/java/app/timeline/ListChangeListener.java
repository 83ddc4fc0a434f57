/*
 * Callbacks TimelineItems sends to the last view holder on insert and removal.
 */
package app.timeline;

public interface ListChangeListener {
    void onItemInserted();
    void onItemRemoved();
}
