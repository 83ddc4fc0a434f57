/*
 * Immutable wrapper for one int, fixed at construction and read directly.
 */
package app.chat.model;

public class ValueHolder {

    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
