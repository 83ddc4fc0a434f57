/*
 * Abstract data-binding holder for a layout with an icon, an action button, a RecyclerView, two
 * texts, a title, a divider and a footer view. A concrete subclass binds these to a
 * SinistroAccidentCircumstanceViewModel. Callers create it through inflate, which returns that
 * subclass for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel;

public abstract class SinistroAccidentCircumstanceBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final MaterialButton actionButton;

  public final RecyclerView recyclerView;

  public final TextView firstText;

  public final TextView secondText;

  public final AppCompatTextView titleText;

  public final View divider;

  public final View footerView;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  public SinistroAccidentCircumstanceViewModel mViewModel;

  public SinistroAccidentCircumstanceBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, MaterialButton actionButton,
      RecyclerView recyclerView, TextView firstText, TextView secondText,
      AppCompatTextView titleText, View divider, View footerView) {
    // 3 is the number of observable local fields ViewDataBinding reserves listener slots for.
    super(_bindingComponent, _root, 3);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.titleText = titleText;
    this.divider = divider;
    this.footerView = footerView;
  }

  public abstract void setViewModel(
      SinistroAccidentCircumstanceViewModel viewModel);

    /** Inflates fragment_sinistro_accident_circumstance and returns its binding. */
    public static SinistroAccidentCircumstanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is returned detached and root only supplies layout
        // params; with true, the view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_sinistro_accident_circumstance, root, attachToRoot);
    }
}
