/*
 * Abstract binding for a license-type prompt with a confirm button, close icon, divider and
 * options list, bound to a SinistroLicenseTypePromptViewModel whose setter the concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel;

public abstract class SinistroLicenseTypeBinding extends ViewDataBinding {
   public final MaterialButton confirmButton;
   public final AppCompatImageView closeIcon;
   public final View dividerView;
   public final RecyclerView optionsList;
   public SinistroLicenseTypePromptViewModel viewModel;

   public abstract void setViewModel(SinistroLicenseTypePromptViewModel sinistroLicenseTypePromptViewModel);

   public SinistroLicenseTypeBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton confirmButton, AppCompatImageView closeIcon, View dividerView, RecyclerView optionsList) {
      // One local field, so the subclass can track a single observable for changes.
      super(_bindingComponent, _root, 1);
      this.confirmButton = confirmButton;
      this.closeIcon = closeIcon;
      this.dividerView = dividerView;
      this.optionsList = optionsList;
   }
}
