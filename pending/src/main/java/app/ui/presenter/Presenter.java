package app.ui.presenter;

import app.keyed.Keyed;
import app.model.PresenterModel;

/**
 * A generic presenter bound to a view and a model.
 */
public interface Presenter<V extends ScreenView, P extends PresenterModel>
    extends Keyed {

  /**
   * Attaches the presenter to the model
   *
   * @param model the model
   * @return the presenter
   */
  Presenter<V, P> setPresenter(P model);

  /**
   * Returns the view this presenter works with, typed as V.
   */
  V getView();
}
