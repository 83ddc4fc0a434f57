package app.ui.presenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A view that a presenter shows on screen.
 */
public interface ScreenView {

  /**
   * Inflates the view to be shown.
   *
   * @param layoutInflater the layout inflater to use for inflation
   * @param parent the view group
   */
  void inflate(LayoutInflater layoutInflater, ViewGroup parent);

  /**
   * Lifecycle hook for when the view is destroyed; the counterpart to inflate.
   */
  void onDestroy();

}
