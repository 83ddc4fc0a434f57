/*
 * Lets two layout variants share one binding type. Each constructor stores its own set of view
 * objects in the shared fields and registers no observable local fields with ViewDataBinding.
 * Because separator, divider and labelView are typed as View or TextView, the first constructor
 * can store a MaterialButton, an image and a MotionLayout where the second stores text views.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for two layouts that share the title and subtitle views.
 */
public abstract class OptionsBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final View separator;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelView;

    /**
     * Neither constructor assigns payload or extraData, so both stay null until set from outside.
     */
    public @Nullable Object payload;

    public @Nullable Object extraData;

    /**
     * Typed Object so that either variant fits. Only the second constructor fills it, with a
     * RadioButton, and the first leaves it null.
     */
    public @Nullable Object radioButton;

    public OptionsBaseBinding(DataBindingComponent component, View view, MaterialButton labelView, AppCompatImageView separator, AppCompatTextView titleView,
            MotionLayout divider, AppCompatTextView subtitleView) {
        // The 0 means ViewDataBinding has no observable local fields to watch.
        super(component, view, 0);
        this.labelView = labelView;
        this.separator = separator;
        this.titleView = titleView;
        this.divider = divider;
        this.subtitleView = subtitleView;
    }

    public OptionsBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView,
            RadioButton radioButton, AppCompatTextView labelView, AppCompatTextView separator, AppCompatTextView divider) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.radioButton = radioButton;
        this.labelView = labelView;
        this.separator = separator;
        this.divider = divider;
    }
}
