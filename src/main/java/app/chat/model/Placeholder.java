/*
 * Empty class whose instances hold no state and define no behaviour.
 */
package app.chat.model;

public class Placeholder {

    // empty
}
