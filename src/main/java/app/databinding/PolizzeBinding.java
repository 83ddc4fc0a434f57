/*
 * Abstract holder for a layout with a MotionLayout, a TabLayout, an icon, a text view, a guideline
 * and a divider, all handed in by a subclass, plus the setter a subclass implements to bind
 * PolizzeViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import it.brirevio.sara.more.PolizzeViewModel;

public abstract class PolizzeBinding extends ViewDataBinding {

    /**
     * Bindable model field, meant to be filled through the abstract setter below.
     */
    @Bindable
    public PolizzeViewModel mPolizzeViewModel;


    public final AppCompatImageView icon;


    public final AppCompatTextView text;


    public final Guideline guideline;


    public final MotionLayout motionLayout;


    public final View divider;


    public final TabLayout tabLayout;

    public PolizzeBinding(DataBindingComponent bindingComponent, View root
            , AppCompatImageView icon
            , AppCompatTextView text
            , Guideline guideline
            , MotionLayout motionLayout
            , View divider
            , TabLayout tabLayout
    ) {
        // The 3 reserves three observable slots for the subclass's registrations.
        super(bindingComponent, root, 3);
        this.icon = icon;
        this.text = text;
        this.guideline = guideline;
        this.motionLayout = motionLayout;
        this.divider = divider;
        this.tabLayout = tabLayout;
    }

    public abstract void setPolizzeViewModel(@Nullable
                                                     PolizzeViewModel PolizzeViewModel);

}
