/*
 * Abstract binding for a month and year picker prompt: two NumberPicker views, a button, an icon,
 * a separator and a title text, bound to a MonthYearPickerBottomPromptViewModel through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.ui.MonthYearPickerBottomPromptViewModel;

public abstract class MonthYearPickerPromptBinding extends ViewDataBinding {
  public MonthYearPickerBottomPromptViewModel mViewModel;

  public final MaterialButton button;

  public final AppCompatImageView icon;

  public final View separator;

  public final NumberPicker monthPicker;

  public final NumberPicker yearPicker;

  public final AppCompatTextView titleText;

  public MonthYearPickerPromptBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button, AppCompatImageView icon, View separator, NumberPicker monthPicker,
      NumberPicker yearPicker, AppCompatTextView titleText) {
    // A local field count of 0 reserves no observer slots; the two pickers are stored as passed,
    // and no range or value is set on them in this constructor.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.icon = icon;
    this.separator = separator;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MonthYearPickerBottomPromptViewModel viewModel);
}
