/*
 * Binds a scroll view that holds three included accordion items to an accordion view model and a
 * header view model. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings then sets fixed titles, subtitles and title colours on a full rebind, and passes
 * the accordion view model to all three items whenever it changes. executeBindings does not use
 * the header view model. It is read only when onCheckedChanged runs, and that call sets the
 * header's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.CheckedChangeListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaRegulationViewModel;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AccordionLayoutBinding extends SecondLevelAccordionBinding2 implements CheckedChangeListener.CheckedChangeHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares three includes of the same item layout inside the view at binding index 1. They
        // fill slots 2, 3 and 4, which the constructor then reads as the three item bindings.
        sIncludes.setIncludes(1, new String[]{"layout_accordion", "layout_accordion", "layout_accordion"}, new int[]{2, 3, 4}, new int[]{2131558891, 2131558891, 2131558891});
    }

    public final AccordionItemBinding accordion1Binding;
    public final AccordionItemBinding accordion2Binding;
    public final AccordionItemBinding accordion3Binding;
    /**
     * Created once, with this binding as its handler and id 1. It is attached to the scroll view
     * only in the full-rebind branch of executeBindings.
     */
    public final CheckedChangeListener clickListener;
    /**
     * Bit 0x1 marks a new accordion view model, 0x4 a new header view model and 0x10 a full
     * rebind. executeBindings takes and clears these bits under the object lock.
     */
    public long mDirtyFlags;

    public AccordionLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        // Maps five slots: index 0 is the scroll view passed to the base class, 1 is the linear
        // container, and 2 to 4 are the included item bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, AccordionLayoutBinding.sIncludes, null));
    }

    private AccordionLayoutBinding(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, (NestedScrollView) array[0]);
        // Starts with every bit set; invalidateAll at the end narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        ((LinearLayout) array[1]).setTag((Object) null);
        this.accordion1Binding = (AccordionItemBinding) array[2];
        // Registering each child as contained lets this binding drive the child's pending work
        // through executeBindingsOn.
        if (this.accordion1Binding != null) {
            setContainedBinding(this.accordion1Binding);
        }
        this.accordion2Binding = (AccordionItemBinding) array[3];
        if (this.accordion2Binding != null) {
            setContainedBinding(this.accordion2Binding);
        }
        this.accordion3Binding = (AccordionItemBinding) array[4];
        if (this.accordion3Binding != null) {
            setContainedBinding(this.accordion3Binding);
        }
        this.scrollView.setTag((Object) null);
        this.setRootTag(view);
        this.clickListener = new CheckedChangeListener(this, 1);
        // Schedules the first pass, which sets the static item texts and attaches the scroll-view
        // adapters.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (1 == n) {
            this.setAccordionViewModel((AccordionViewModel) o);
            return true;
        }
        if (56 == n) {
            final LiveEventManager drivingViewModel = (LiveEventManager) o;
            return true;
        }
        if (65 == n) {
            this.setHeaderViewModel((SecondLevelHeaderViewModel) o);
            return true;
        }
        if (173 == n) {
            final DistrazioneGuidaRegulationViewModel supportViewModel = (DistrazioneGuidaRegulationViewModel) o;
            return true;
        }
        return false;
    }

    @Override
    public void setAccordionViewModel(final AccordionViewModel accordionViewModel) {
        this.accordionViewModel = accordionViewModel;
        // The flags are updated under the lock because executeBindings swaps them out under the
        // same lock.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setHeaderViewModel(final SecondLevelHeaderViewModel secondLevelHeaderViewModel) {
        this.headerViewModel = secondLevelHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner down so each included item observes its LiveData with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.accordion1Binding.setLifecycleOwner(lifecycleOwner);
        this.accordion2Binding.setLifecycleOwner(lifecycleOwner);
        this.accordion3Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        // Snapshot, then clear. A setter that runs after this point sets fresh bits, and a later
        // pass handles them instead of losing them.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccordionViewModel accordionViewModel = this.accordionViewModel;
        // Non-zero when the accordion view model changed or everything is being rebound. For
        // example, dirty 0x4 (header only) gives 0, and the item update is skipped.
        final long n = mDirtyFlags & 0x11L;
        // Runs only on a full rebind, since these texts come from fixed string resources and do
        // not depend on any variable.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.accordion1Binding.setTitle(getRoot().getResources().getString(2131886798));
            this.accordion1Binding.setSubtitle(getRoot().getResources().getString(2131886797));
            this.accordion1Binding.setTitleColor(1);
            this.accordion2Binding.setTitle(getRoot().getResources().getString(2131886800));
            this.accordion2Binding.setSubtitle(getRoot().getResources().getString(2131886799));
            this.accordion2Binding.setTitleColor(2);
            this.accordion3Binding.setTitle(getRoot().getResources().getString(2131886802));
            this.accordion3Binding.setSubtitle(getRoot().getResources().getString(2131886801));
            this.accordion3Binding.setTitleColor(3);
            // Window-insets padding and the global layout listener are attached to the scroll view
            // once per full rebind.
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, this.clickListener, false);
        }
        if (n != 0x0L) {
            this.accordion1Binding.setViewModel(accordionViewModel);
            this.accordion2Binding.setViewModel(accordionViewModel);
            this.accordion3Binding.setViewModel(accordionViewModel);
        }
        // Flushes each child's pending bindings now, so the values set above take effect in this
        // same pass.
        executeBindingsOn(this.accordion1Binding);
        executeBindingsOn(this.accordion2Binding);
        executeBindingsOn(this.accordion3Binding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if this binding has dirty bits or any of the three items has.
        return this.accordion1Binding.hasPendingBindings() || this.accordion2Binding.hasPendingBindings() || this.accordion3Binding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is the full-rebind bit. The children are invalidated too, so their own
            // bindings rerun.
            this.mDirtyFlags = 16L;
        }
        this.accordion1Binding.invalidateAll();
        this.accordion2Binding.invalidateAll();
        this.accordion3Binding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void onCheckedChanged(final boolean b) {
        final SecondLevelHeaderViewModel headerViewModel = this.headerViewModel;
        // A null header view model turns the event into a no-op.
        if (headerViewModel != null) {
            headerViewModel.setVisible(b);
        }
    }
}
