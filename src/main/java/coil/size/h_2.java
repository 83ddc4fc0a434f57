/*
 * Declares one method that takes a Kotlin Continuation and returns an Object.
 */
package coil.size;

public interface h_2 {
    Object a(kotlin.coroutines.Continuation continuation);
}
