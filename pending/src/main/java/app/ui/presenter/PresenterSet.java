package app.ui.presenter;

import androidx.collection.SparseArrayCompat;
import app.keyed.KeyedIndex;
import app.model.PresenterModel;
import app.theme.ThemePalette;

/**
 * Represents a set of presenters, as being built or as being created.
 */
public final class PresenterSet {

  /**
   * The palette taken from the builder at construction.
   */
  public final ThemePalette viewModel;

  /**
   * Presenters indexed by their key.
   */
  public final SparseArrayCompat<Presenter> presenters;

  /**
   * Reads the builder's fields once, so the presenters array is indexed by key at this point.
   */
  public PresenterSet(Builder builder) {
    viewModel = builder.viewModel;
    presenters = KeyedIndex.indexByKey(builder.presenters);
  }

  public static class Builder {

    public ThemePalette viewModel;

    /**
     * The presenters
     */
    public Presenter<? extends ScreenView, ? extends PresenterModel>[] presenters;

  }

}
