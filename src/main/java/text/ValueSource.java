/*
 * Supplies one int value on request through getValue.
 */
package text;

public interface ValueSource {

    int getValue();
    
}
