/*
 * Declares the views of a news row (an image, a title and a body) together with bindable presenter
 * and NewsItemDTO fields, whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.NewsItemDTO;
import app.livedata.LiveEventManager;

public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @Bindable
  public LiveEventManager mPresenter;

  @Bindable
  public NewsItemDTO mNewsItem;

  /**
   * The root comes first and the binding component last, the reverse of the order in the super
   * call.
   */
  public NewsItemBinding(View _root, AppCompatImageView image, AppCompatTextView titleText,
      AppCompatTextView bodyText, DataBindingComponent _bindingComponent) {
    // Reserves no local observable slots, so changes inside the DTO are not observed by this
    // binding.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public abstract void setPresenter(@Nullable LiveEventManager presenter);

  public abstract void setNewsItem(@Nullable NewsItemDTO newsItem);
}
