/*
 * Declares the view references and four bindable variables for a detail screen with a MotionLayout
 * header, a tab strip, two included card bindings and an included tip. The constructor only stores
 * the views it is handed. Concrete subclasses fill the m-prefixed variables through the abstract
 * setters and push them into the views. Callers get an instance through inflate, which resolves
 * the subclass from the layout without naming it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.livedata.LiveEventManager;
import it.brirevio.sara.beni.BeneDetailViewModel;
import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.ui.TipViewModel;

public abstract class BeneOverviewBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from views the subclass has already resolved; beneCard,
     * beneDetailCard and tipInclude are nested bindings of included layouts rather than plain
     * views.
     */
    public final AppCompatImageView backImage;
    public final BeneDetailCardScadenzeBinding beneCard;
    public final BeneDetailCardScadenzeGuidoBeneBinding beneDetailCard;
    public final View bottomLine;
    /**
     * Bindable variables, null until their setter runs; nothing in this class reads them, so the
     * subclass alone decides how each reaches the views.
     */
    public BeneDetailViewModel mBeneDetailViewModel;
    public BeneHeaderViewModel mBeneHeaderViewModel;
    public TipViewModel mTipViewModel;
    /**
     * Held as a LiveEventManager although its setter is named setViewModel.
     */
    public LiveEventManager mViewModel;
    public final LinearLayoutCompat navigationHeader;
    public final AppCompatTextView pageTitle;
    public final AppCompatTextView pageTitleInConstraint;
    public final AppCompatTextView pageSubTitle;
    public final AppCompatImageView shapesBottom;
    public final AppCompatImageView shapesTop;
    public final TabLayout tabLayout;
    public final TipBinding tipInclude;
    public final Guideline toolbarGuidelineEnd;
    public final Guideline toolbarGuidelineStart;
    public final MotionLayout topSection;

    public BeneOverviewBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView backImage, AppCompatTextView pageTitle, LinearLayoutCompat navigationHeader, AppCompatImageView shapesTop, Guideline toolbarGuidelineStart, Guideline toolbarGuidelineEnd, AppCompatImageView shapesBottom, MotionLayout topSection, AppCompatTextView pageTitleInConstraint, AppCompatTextView pageSubTitle, BeneDetailCardScadenzeBinding beneCard, BeneDetailCardScadenzeGuidoBeneBinding beneDetailCard, View bottomLine, TabLayout tabLayout, TipBinding tipInclude) {
        // 15 is the number of observable local-field slots the base class reserves, so a subclass
        // registering observers must use ids below it.
        super(bindingComponent, view, 15);
        this.backImage = backImage;
        this.pageTitle = pageTitle;
        this.navigationHeader = navigationHeader;
        this.shapesTop = shapesTop;
        this.toolbarGuidelineStart = toolbarGuidelineStart;
        this.toolbarGuidelineEnd = toolbarGuidelineEnd;
        this.shapesBottom = shapesBottom;
        this.topSection = topSection;
        this.pageTitleInConstraint = pageTitleInConstraint;
        this.pageSubTitle = pageSubTitle;
        this.beneCard = beneCard;
        this.beneDetailCard = beneDetailCard;
        this.bottomLine = bottomLine;
        this.tabLayout = tabLayout;
        this.tipInclude = tipInclude;
    }

    /**
     * Abstract setters; their implementations, not this class, store the value and schedule the
     * rebind that updates the views.
     */
    public abstract void setBeneDetailViewModel(BeneDetailViewModel beneDetailViewModel);

    public abstract void setBeneHeaderViewModel(BeneHeaderViewModel beneHeaderViewModel);

    public abstract void setTipViewModel(TipViewModel tipViewModel);

    public abstract void setViewModel(LiveEventManager viewModel);

    /** Inflates fragment_bene_detail and returns its binding. */
    public static BeneOverviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the concrete binding it maps to fragment_bene_detail, and with
        // attachToRoot false attaching the view is left to the caller.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_bene_detail, root, attachToRoot);
    }
}
