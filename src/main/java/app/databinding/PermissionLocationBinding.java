package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationViewModel;

public abstract class PermissionLocationBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialButton permissionButton;
    public final AppCompatTextView title;
   public DistrazioneGuidaPermissionLocationViewModel viewModel;

   /**
    * The DataBindingComponent argument goes first to super and the View second, the reverse of the parameter order.
    * No local field slots are reserved.
    */
   public PermissionLocationBinding(View dataBindingComponent, AppCompatImageView icon, AppCompatTextView title, androidx.databinding.DataBindingComponent parent, MaterialButton permissionButton) {
        super(parent, dataBindingComponent, 0);
        this.icon = icon;
        this.permissionButton = permissionButton;
        this.title = title;
    }

    public abstract void setViewModel(DistrazioneGuidaPermissionLocationViewModel vm);
}
