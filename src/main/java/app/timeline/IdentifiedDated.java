/*
 * Adds a string id, which TimelineItems.shouldGroup compares with equals.
 */
package app.timeline;

public interface IdentifiedDated extends Dated{
    String getId();
}
