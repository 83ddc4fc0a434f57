/*
 * Abstract binding that holds the typed views of the fragment_guido_bene layout and a
 * GuidoBeneViewModel variable, with setViewModel left to a subclass. The header is a nested
 * TextActionBinding rather than a plain view. The static inflate helper lets callers create the
 * binding from a LayoutInflater without knowing the concrete class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import it.brirevio.sara.guidobene.GuidoBeneViewModel;

public abstract class GuidoBeneBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final Guideline guideline;

    public final MotionLayout motionLayout;

    /**
     * Binding of an included layout; the header's own views are reached through it, not through
     * this class.
     */
    public final TextActionBinding headerView;

    public final AppCompatTextView subtitleView;

    public final View divider;

    public final TabLayout tabLayout;
    public GuidoBeneViewModel viewModel;

    public GuidoBeneBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView,
                            AppCompatTextView titleView,
                            Guideline guideLine,
                            MotionLayout motionLayout,
                            TextActionBinding headerView,
                            AppCompatTextView subtitleView,
                            View divider,
                            TabLayout tabLayout) {
        // The last argument tells ViewDataBinding how many local observable slots the subclass may
        // register, here three.
        super(bindingComponent, root, 3);
        this.iconView = iconView;
        this.titleView = titleView;
        this.guideline = guideLine;
        this.motionLayout = motionLayout;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(GuidoBeneViewModel viewModel);

    /** Inflates fragment_guido_bene and returns its binding. */
    public static GuidoBeneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the concrete binding for this layout. With attachToRoot false,
        // the view takes root's layout params but is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_guido_bene, root, attachToRoot);
    }
}
