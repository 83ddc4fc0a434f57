package ui;

import androidx.fragment.app.s_2;

/**
 * Plain holder; resumed and stopped both start false.
 */
public final class FragmentState {
    public s_2 fragment;
    public boolean resumed;
    public boolean stopped;

}
