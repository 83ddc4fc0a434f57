/*
 * Abstract data-binding holder for a layout with an icon, a title and a subtitle, four
 * ConstraintLayout Groups, six divider views and five value text views. It also holds a
 * PolizzaSinistriViewModel and a SinistroDTO variable. All binding logic lives in a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.SinistroDTO;
import it.brirevio.sara.polizze.PolizzaSinistriViewModel;

public abstract class PolizzaSinistriBinding3 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so hiding a group
   * hides those views without touching each one.
   */
  public final Group groupOne;

  public final Group groupTwo;

  public final View dividerOne;

  public final Group groupThree;

  public final AppCompatTextView subtitleView;

  public final Group groupFour;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final View dividerFive;

  public final View dividerSix;

  /**
   * The five value views are plain AppCompatTextViews; what each shows is set by the subclass's
   * bindings.
   */
  public final AppCompatTextView valueOne;

  public final AppCompatTextView valueTwo;

  public final AppCompatTextView valueThree;

  public final AppCompatTextView valueFour;

  public final AppCompatTextView valueFive;

  /**
   * Both variables are null until assigned.
   */
  public PolizzaSinistriViewModel mViewModel;

  public SinistroDTO mSinistro;

  public PolizzaSinistriBinding3(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView titleView,
      Group groupOne, Group groupTwo, View dividerOne, Group groupThree,
      AppCompatTextView subtitleView, Group groupFour, View dividerTwo, View dividerThree,
      View dividerFour, View dividerFive, View dividerSix, AppCompatTextView valueOne,
      AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour,
      AppCompatTextView valueFive) {
    // 2 is the number of observable local fields ViewDataBinding reserves listener slots for.
    super(_bindingComponent, _root, 2);
    this.iconView = iconView;
    this.titleView = titleView;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.dividerOne = dividerOne;
    this.groupThree = groupThree;
    this.subtitleView = subtitleView;
    this.groupFour = groupFour;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
  }
}
