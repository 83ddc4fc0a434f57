/*
 * Binds a scrollable FAQ page made of six included accordion items. Static content is applied only
 * on a full rebind: a title string, a subtitle string and a title color index per item, plus
 * scroll view insets and a layout listener. The shared accordion view model is pushed to every
 * item whenever it changes. Bit 1 marks the accordion view model, 4 the header view model and 16 a
 * full rebind, and the items are then executed in order so they render in the same pass. The
 * header view model is never bound to a view, only updated from the checked-change callback.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MeteoFaqBinding extends AccordionBinding3 implements app.callback.CheckedChangeListener.CheckedChangeHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Eight binding slots. The linear layout in slot 1 includes the same accordion layout six
        // times, in slots 2 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_accordion", "layout_accordion", "layout_accordion", "layout_accordion", "layout_accordion", "layout_accordion"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{2131558891, 2131558891, 2131558891, 2131558891, 2131558891, 2131558891});
    }

    public final app.callback.CheckedChangeListener mCallback9;
    /**
     * Field names are offset from slots: mboundView5 holds slot 2, and so on up to mboundView10 at
     * slot 7.
     */
    public final AccordionItemBinding mboundView5;
    public final AccordionItemBinding mboundView6;
    public final AccordionItemBinding mboundView7;
    public final AccordionItemBinding mboundView8;
    public final AccordionItemBinding mboundView9;
    public final AccordionItemBinding mboundView10;
    /**
     * Bit set of pending changes, read and cleared under the object's lock.
     */
    public long mDirtyFlags;

    public MeteoFaqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private MeteoFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (NestedScrollView) bindings[0]
        );
        // All bits are set until invalidateAll, called last in the constructor, narrows the mask
        // to bit 16.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[1]).setTag((Object) null);
        // each included accordion reports back to this binding
        this.mboundView5 = (AccordionItemBinding) bindings[2];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.mboundView6 = (AccordionItemBinding) bindings[3];
        if (this.mboundView6 != null) {
            setContainedBinding(this.mboundView6);
        }
        this.mboundView7 = (AccordionItemBinding) bindings[4];
        if (this.mboundView7 != null) {
            setContainedBinding(this.mboundView7);
        }
        this.mboundView8 = (AccordionItemBinding) bindings[5];
        if (this.mboundView8 != null) {
            setContainedBinding(this.mboundView8);
        }
        this.mboundView9 = (AccordionItemBinding) bindings[6];
        if (this.mboundView9 != null) {
            setContainedBinding(this.mboundView9);
        }
        this.mboundView10 = (AccordionItemBinding) bindings[7];
        if (this.mboundView10 != null) {
            setContainedBinding(this.mboundView10);
        }
        this.scrollView.setTag((Object) null);
        setRootTag(root);
        // The only checked-change callback; it is handed to bindGlobalLayoutListener on the scroll
        // view during a full rebind.
        this.mCallback9 = new app.callback.CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setAccordionViewModel(AccordionViewModel accordionViewModel) {
        this.accordionViewModel = accordionViewModel;
        synchronized (this) {
            // Bit 1 is in mask 17 only, so a new accordion view model reaches all six items
            // without reloading their strings.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized (this) {
            // Bit 4 appears in no mask of executeBindings; the header view model is read only when
            // onCheckedChanged runs.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void onCheckedChanged(boolean isVisible) {
        SecondLevelHeaderViewModel headerViewModel = this.headerViewModel;
        boolean z = headerViewModel != null;
        if (z) {
            headerViewModel.setVisible(isVisible);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccordionViewModel accordionViewModel = this.accordionViewModel;
        if ((16 & j) != 0) {
            // Each item gets its title and subtitle strings and a title color index from 1 to 6.
            // The strings are looked up from the root view's resources on every full rebind.
            this.mboundView5.setTitle(getRoot().getResources().getString(2131887186));
            this.mboundView5.setSubtitle(getRoot().getResources().getString(2131887185));
            this.mboundView5.setTitleColor(1);
            this.mboundView6.setTitle(getRoot().getResources().getString(2131887188));
            this.mboundView6.setSubtitle(getRoot().getResources().getString(2131887187));
            this.mboundView6.setTitleColor(2);
            this.mboundView7.setTitle(getRoot().getResources().getString(2131887190));
            this.mboundView7.setSubtitle(getRoot().getResources().getString(2131887189));
            this.mboundView7.setTitleColor(3);
            this.mboundView8.setTitle(getRoot().getResources().getString(2131887192));
            this.mboundView8.setSubtitle(getRoot().getResources().getString(2131887191));
            this.mboundView8.setTitleColor(4);
            this.mboundView9.setTitle(getRoot().getResources().getString(2131887194));
            this.mboundView9.setSubtitle(getRoot().getResources().getString(2131887193));
            this.mboundView9.setTitleColor(5);
            this.mboundView10.setTitle(getRoot().getResources().getString(2131887196));
            this.mboundView10.setSubtitle(getRoot().getResources().getString(2131887195));
            this.mboundView10.setTitleColor(6);
            // Insets and the layout listener are attached to the scroll view once per full rebind.
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, this.mCallback9, false);
        }

        if ((17 & j) != 0) {
            // All six items share the same view model instance, and a null one is passed on too.
            this.mboundView5.setViewModel(accordionViewModel);
            this.mboundView6.setViewModel(accordionViewModel);
            this.mboundView7.setViewModel(accordionViewModel);
            this.mboundView8.setViewModel(accordionViewModel);
            this.mboundView9.setViewModel(accordionViewModel);
            this.mboundView10.setViewModel(accordionViewModel);
        }

        // Items execute after their variables are set, in order from slot 2 to slot 7.
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.mboundView9);
        executeBindingsOn(this.mboundView10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 16 and discards the others. That bit satisfies both masks in
            // executeBindings, so every view is refreshed.
            this.mDirtyFlags = 16L;
        }
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.mboundView10.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 1, 56, 65 and 173 and false for the rest; only 1 and 65 change any
        // state.
        boolean variableSet = true;
        if (1 == variableId) {
            setAccordionViewModel((AccordionViewModel) variable);
        } else if (56 == variableId) {
            // accepted, but not used by this layout
        } else if (65 == variableId) {
            setHeaderViewModel((SecondLevelHeaderViewModel) variable);
        } else if (173 == variableId) {
            // accepted, but not used by this layout
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Propagated to every item so their observers share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
