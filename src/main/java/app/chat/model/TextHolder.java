/*
 * Immutable wrapper for a single string, fixed at construction.
 */
package app.chat.model;

public class TextHolder {

    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
