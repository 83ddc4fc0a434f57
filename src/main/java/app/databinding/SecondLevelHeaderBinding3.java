/*
 * Declares an abstract header binding that holds two icons, a title, a guideline, a MotionLayout,
 * a subtitle and a spacer view as final fields assigned once in the constructor. It also has one
 * mutable view-model field, which a concrete subclass fills through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class SecondLevelHeaderBinding3 extends ViewDataBinding {
    
    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatTextView titleView;

    public final Guideline guideline;

    public final MotionLayout motionLayout;

    public final AppCompatTextView subtitleView;

    /**
     * The spacer is typed as plain View, so only View methods are available on it through this
     * binding.
     */
    public final View spacerView;

    /**
     * Not final and not set by the constructor, so it is null until the setter runs.
     */
    public SecondLevelHeaderViewModel headerViewModel;

    public SecondLevelHeaderBinding3(DataBindingComponent bindingComponent, View root,
                               AppCompatImageView iconOne,
                               AppCompatImageView iconTwo,
                               AppCompatTextView titleView,
                               Guideline guideline,
                               MotionLayout motionLayout,
                               AppCompatTextView subtitleView,
                               View spacerView) {
        // The 5 reserves observable local-field slots 0 to 4 for a subclass to register.
        super(bindingComponent, root, 5);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleView = titleView;
        this.guideline = guideline;
        this.motionLayout = motionLayout;
        this.subtitleView = subtitleView;
        this.spacerView = spacerView;
    }

    /**
     * Abstract, so the choice of dirty bit and rebind behaviour belongs to the subclass.
     */
    public abstract void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel);
}
