/*
 * Abstract binding for a LinearLayout that holds six ProgressBar steps. It keeps the view
 * references and two bindable variables, which a generated subclass sets through setLoading and
 * setViewModel and then applies to the bars.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.ProgressStepViewModel;

public abstract class ProgressStepBinding
  extends ViewDataBinding
{
  /**
   * Null until a subclass's setLoading assigns it.
   */
  public Boolean loading;
  public final LinearLayout rootLayout;
  public final ProgressBar stepBar1;
  public final ProgressBar stepBar2;
  public final ProgressBar stepBar3;
  public final ProgressBar stepBar4;
  public final ProgressBar stepBar5;
  public final ProgressBar stepBar6;
  public ProgressStepViewModel viewModel;
  
  public ProgressStepBinding(DataBindingComponent paramDataBindingComponent, View paramView, LinearLayout paramLinearLayout, ProgressBar paramProgressBar1, ProgressBar paramProgressBar2, ProgressBar paramProgressBar3, ProgressBar paramProgressBar4, ProgressBar paramProgressBar5, ProgressBar paramProgressBar6)
  {
    // Reserves 14 observable field slots for the subclass's observers.
    super(paramDataBindingComponent, paramView, 14);
    this.rootLayout = paramLinearLayout;
    this.stepBar1 = paramProgressBar1;
    this.stepBar2 = paramProgressBar2;
    this.stepBar3 = paramProgressBar3;
    this.stepBar4 = paramProgressBar4;
    this.stepBar5 = paramProgressBar5;
    this.stepBar6 = paramProgressBar6;
  }
  
  public abstract void setLoading(Boolean paramBoolean);
  
  public abstract void setViewModel(ProgressStepViewModel paramProgressStepViewModel);
}
