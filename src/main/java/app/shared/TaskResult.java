/*
 * Immutable outcome of a task: a success flag with an optional message and exception.
 */
package app.shared;

import javax.annotation.Nullable;

public class TaskResult {

    /**
     * Shared instance for a plain success with neither message nor exception.
     */
    public static final TaskResult SUCCESS = new TaskResult(true, null, null);

    public final boolean success;

    @Nullable
    public final String message;

    @Nullable
    public final Exception exception;

    public TaskResult(boolean success, @Nullable String message, @Nullable Exception exception) {
        this.success = success;
        this.message = message;
        this.exception = exception;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
