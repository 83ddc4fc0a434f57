package app.ui.presenter;

import app.model.PresenterModel;
import app.theme.ThemePalette;
import app.ui3.LoadingItem;

/**
 * A presenter that can also create a binding for a palette.
 */
public interface PresenterHost<V extends ScreenView, P extends PresenterModel>
    extends Presenter<V, P> {

  /**
   * Creates a LoadingItem binding for the given palette.
   */
  LoadingItem.Binding createBinding(ThemePalette themePalette);

}
