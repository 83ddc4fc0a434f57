package app.timeline;

import java.util.Date;

/**
 * Interface for objects that have a date associated with them.
 * Used to group timeline items that are close to each other in time.
 */
public interface Dated {
    /**
     * Must not return null, because shouldGroup calls getTime() on it without a check.
     */
    Date getDate();
}
