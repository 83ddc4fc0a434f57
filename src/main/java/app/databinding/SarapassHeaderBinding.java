/*
 * Abstract binding base holding an icon, a title, a guideline, a motion layout, a nested
 * SarapassBinding2, a divider and a tab layout. It also keeps two view-model fields that a
 * concrete subclass fills through bindHeaderViewModel and bindViewModel. The constructor passes 4
 * to ViewDataBinding as the number of observable local field slots. The static inflate builds the
 * binding from its layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import it.brirevio.sara.sarapass.SarapassHeaderViewModel;
import it.brirevio.sara.sarapass.SarapassViewModel;

public abstract class SarapassHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public final Guideline guideline;

    public final MotionLayout motionLayout;

    /**
     * The nested binding is handed in by the concrete subclass's constructor; this class only
     * stores it.
     */
    public final SarapassBinding2 innerBinding;

    public final View divider;

    public final TabLayout tabLayout;

    public SarapassHeaderViewModel headerViewModel;

    public SarapassViewModel sarapassViewModel;

    public SarapassHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView icon,
                                    AppCompatTextView title, Guideline guideline, MotionLayout motionLayout, SarapassBinding2 innerBinding, View divider, TabLayout tabLayout) {
        super(_bindingComponent, _root, 4);
        this.icon = icon;
        this.title = title;
        this.guideline = guideline;
        this.motionLayout = motionLayout;
        this.innerBinding = innerBinding;
        this.divider = divider;
        this.tabLayout = tabLayout;
    }

    public abstract void bindHeaderViewModel(SarapassHeaderViewModel headerViewModel);

    public abstract void bindViewModel(SarapassViewModel sarapassViewModel);

    /** Inflates fragment_sarapass and returns its binding. */
    public static SarapassHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding class generated for the layout and returns it as
        // this type, so that class must extend this one.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_sarapass, root, attachToRoot);
    }
}
