/*
 * Declares an abstract binding that keeps ten view and nested-binding references as final fields,
 * set once in the constructor. It also has three view-model fields that stay mutable. A concrete
 * subclass supplies the three setters that fill those fields and drive rebinding; this class only
 * stores what it is handed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.beni.BeneSubDetailViewModel;
import it.brirevio.sara.ui.TipViewModel;

public abstract class BeneSubdetailBinding extends ViewDataBinding {

    public final AppCompatImageView iconStart;
    public final AppCompatTextView titleView;

    public final AppCompatImageView iconEnd;
    /**
     * Nested layouts are held as their own binding objects rather than plain views. A subclass can
     * then register them as contained bindings and run their bindings after its own, as the other
     * bindings in this package do.
     */
    public final AltroDetailBinding sectionOne;

    public final FabbricatoBinding sectionTwo;

    public final PersonaBinding sectionThree;

    public final BeneSubdetailVeicoloBinding sectionFour;

    public final NestedScrollView scrollView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView footerView;

    /**
     * These three fields are not final and are not assigned in the constructor, so each stays null
     * until its setter below runs.
     */
    public TipViewModel tipViewModel;

    public BeneHeaderViewModel beneHeaderViewModel;

    public BeneSubDetailViewModel beneSubDetailViewModel;

    public BeneSubdetailBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView iconStart,
        AppCompatTextView titleView,
        AppCompatImageView iconEnd,
        AltroDetailBinding sectionOne, FabbricatoBinding sectionTwo,
        PersonaBinding sectionThree, BeneSubdetailVeicoloBinding sectionFour,
        NestedScrollView scrollView, AppCompatTextView subtitleView,
        AppCompatTextView footerView) {
        // The 12 passed to ViewDataBinding is the number of observable local-field slots this
        // binding can register. Every local field id a subclass uses must be below it.
        super(_bindingComponent, _root, 12);
        this.iconStart = iconStart;
        this.titleView = titleView;
        this.iconEnd = iconEnd;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.scrollView = scrollView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Each setter is abstract and left to a subclass. In the concrete bindings shown alongside
     * this one, such setters store the value, set a dirty bit, notify the property id and request
     * a rebind.
     */
    public abstract void setTipViewModel(TipViewModel tipViewModel);
    public abstract void setBeneHeaderViewModel(BeneHeaderViewModel beneHeaderViewModel);
    public abstract void setBeneSubDetailViewModel(BeneSubDetailViewModel beneSubDetailViewModel);

}
