/*
 * Mutable holder for a FragmentActivity reference and its resumed and stopped flags.
 */
package ui;

import androidx.fragment.app.FragmentActivity;

public final class FragmentState {
    public FragmentActivity fragment;
    public boolean resumed;
    public boolean stopped;

}
