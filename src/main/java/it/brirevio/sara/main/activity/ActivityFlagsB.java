/*
 * Holds one integer constant whose default value is zero.
 */
package it.brirevio.sara.main.activity;

public final class ActivityFlagsB {
    public static final int DEFAULT_CODE = 0;
}
