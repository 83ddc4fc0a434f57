/*
 * Serves two row layouts with one class. The first constructor takes a radio button; the second
 * takes two image views and an extra text. Both pass 0 as the observable field count. Each
 * constructor sets the fields common to both layouts, while rootView, mData2 and mData3 change
 * meaning with the constructor used.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    public final AppCompatTextView captionText;
    /**
     * Untyped slots: only the second constructor fills mData2 and mData3.
     */
    public Object mData2;
    public Object mData3;
    public Object mDataA;
    public androidx.lifecycle.AndroidViewModel mLiveData;
    public final View rootView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    /** The selectable SaraPass section row's variables: its key (title), label, selected flag and the export view model. */
    public String sectionKey;
    public String label;
    public Boolean selected;
    public it.brirevio.sara.sarapass.SarapassToChargeExportViewModel viewModel;

    public TextItemBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView titleText, RadioButton radioButton, AppCompatTextView valueText, AppCompatTextView subtitleText, AppCompatTextView captionText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        // In this layout rootView holds the RadioButton, and mData2 and mData3 stay null.
        this.rootView = radioButton;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatImageView secondImageView, AppCompatTextView valueText, AppCompatTextView subtitleText, AppCompatTextView captionText, AppCompatTextView extraText) {
        super(bindingComponent, view, 0);
        // In this layout rootView holds the first image view, mData2 the second image view and
        // mData3 the extra text, all as plain references that callers must cast back.
        this.rootView = imageView;
        this.titleText = titleText;
        this.mData2 = secondImageView;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.mData3 = extraText;
    }
}
