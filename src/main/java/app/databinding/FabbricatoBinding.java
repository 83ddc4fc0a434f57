/*
 * Abstract binding for a row that shows a FabbricatoDTO in one title text view between a top and a
 * bottom separator. The DTO lives in mFabbricato and is applied through the abstract
 * setFabbricato; a local field count of 0 means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.FabbricatoDTO;

public abstract class FabbricatoBinding extends ViewDataBinding {
  public FabbricatoDTO mFabbricato;

  public FabbricatoBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, View topSeparator, View bottomSeparator) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.topSeparator = topSeparator;
    this.bottomSeparator = bottomSeparator;
  }

  public final AppCompatTextView titleText;

  public final View topSeparator;

  public final View bottomSeparator;

  public abstract void setFabbricato(FabbricatoDTO fabbricato);
}
