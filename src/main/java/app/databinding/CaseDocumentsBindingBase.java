package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of one attached-document card of the case documents step (item_case_document_card_image):
 * the button that retakes the photo, the photo preview and the document's number label. data is the
 * bound CasePhotoItem and viewModel the step's CaseDocumentsViewModel; the subclass casts them.
 */
public abstract class CaseDocumentsBindingBase extends ViewDataBinding {
    public final MaterialButton newLineButton;
    public final AppCompatImageView mboundView1;
    public final TextView numberLabel;
    public Object data;
    public Object viewModel;

    public CaseDocumentsBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton newLineButton, AppCompatImageView mboundView1, TextView numberLabel) {
        super(bindingComponent, root, 0);
        this.newLineButton = newLineButton;
        this.mboundView1 = mboundView1;
        this.numberLabel = numberLabel;
    }
}
