/*
 * Abstract binding for the accident-circumstance photo screen. It holds final references to five
 * buttons, two cards with their image views, a label and an image view, plus a mutable view-model
 * field. A concrete subclass receives all of these through the constructor and implements
 * setViewModel. Callers read and wire the public view fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel;

public abstract class AccidentCircumstancePhotoBinding extends ViewDataBinding {
    public final MaterialButton addButton;
    public final MaterialButton cameraButton;
    public final MaterialButton confirmButton;
    public final ImageView firstImage;
    public final MaterialCardView firstCard;
    public final MaterialButton galleryButton;
    public final AppCompatTextView photoLabel;
    public final AppCompatImageView photoImage;
    public final MaterialButton removeButton;
    public final ImageView secondImage;
    public final MaterialCardView secondCard;
    public SinistroAccidentCircumstancePhotoViewModel viewModel;

    /**
     * The parameters arrive in a different order than the fields are declared, so this body is the
     * one place that pairs each argument with its field. For example, the first button parameter
     * becomes addButton and the fifth becomes confirmButton.
     */
    public AccidentCircumstancePhotoBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView) {
        // The 2 is the number of observable local fields the base class tracks for this binding,
        // so a subclass can register indexes 0 and 1 only.
        super(bindingComponent, view, 2);
        this.photoImage = appCompatImageView;
        this.addButton = materialButton;
        this.removeButton = materialButton2;
        this.cameraButton = materialButton3;
        this.galleryButton = materialButton4;
        this.confirmButton = materialButton5;
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.photoLabel = appCompatTextView;
    }

    public abstract void setViewModel(SinistroAccidentCircumstancePhotoViewModel sinistroAccidentCircumstancePhotoViewModel);
}
