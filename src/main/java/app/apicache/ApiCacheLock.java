/*
 * Declares no members; ApiCache creates one per instance.
 */
package app.apicache;

public final class ApiCacheLock {
}
