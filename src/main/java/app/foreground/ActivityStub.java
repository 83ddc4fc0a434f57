/*
 * Empty class with no fields, constructors or methods declared.
 */
package app.foreground;

public class ActivityStub {

    // empty
}
