/*
 * Abstract binding for an info block made of top and bottom containers with title and subtitle
 * text views. It keeps a link handler, an asset, a back title and a subtitle as public fields,
 * while the four abstract setters leave applying values to the views to the concrete subclass.
 * Passing 0 as the local field count means the base class tracks no observable fields for this
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import app.ui.model.Asset;

public abstract class ExtendedInfoBinding extends ViewDataBinding {
  /**
   * Public and unset by this constructor, so each of these four fields stays null until a subclass
   * assigns it.
   */
  public LiveEventManager linkHandler;

  public Asset casaInfo;

  public String backTitle;

  public String mSubtitle;

  public ExtendedInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout topContainer, ConstraintLayout bottomContainer,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public final ConstraintLayout topContainer;

  public final ConstraintLayout bottomContainer;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public abstract void setTitle(String titleText);

  public abstract void setDetail(Asset detail);

  public abstract void setItem(LiveEventManager item);

  public abstract void setSubtitle(String subtitle);
}
