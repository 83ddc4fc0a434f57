/*
 * Binds a scroll view holding three included accordion item layouts to an AccordionViewModel and a
 * SecondLevelHeaderViewModel. Each setter records a bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, then fills the three items with
 * fixed texts and colours on a full refresh. It pushes the accordion view model into each item
 * whenever bit 1 or 16 is set, and always asks each item to run its own bindings. The header view
 * model is reached only through onCheckedChanged, which the listener given to the scroll view
 * calls back.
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
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoViewModel;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AccordionLayoutBinding2 extends AccordionSecondLevelBinding implements CheckedChangeListener.CheckedChangeHandler {
    
    /**
     * Describes the five-slot bindings array: slot 1 (the LinearLayout) holds three includes of
     * the same layout resource, whose bindings land in slots 2, 3 and 4; mapBindings reads this
     * table when the constructor runs.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layoutFieldData = new String[3];
        layoutFieldData[0] = "layout_accordion";
        layoutFieldData[1] = "layout_accordion";
        layoutFieldData[2] = "layout_accordion";
        
        int[] layoutIdData = new int[3];
        layoutIdData[0] = 2;
        layoutIdData[1] = 3;
        layoutIdData[2] = 4;
        
        int[] lastIndexData = new int[3];
        lastIndexData[0] = 2131558891;
        lastIndexData[1] = 2131558891;
        lastIndexData[2] = 2131558891;
        
        sIncludes.setIncludes(1, layoutFieldData, layoutIdData, lastIndexData);
    }
    
    public final AccordionItemBinding accordionFirst;
    public final AccordionItemBinding accordionSecond;
    public final AccordionItemBinding accordionThird;
    
    /**
     * Forwards checked changes with source id 1 to onCheckedChanged of this binding; it is built
     * once in the constructor and attached to the scroll view only in the full-refresh block of
     * executeBindings.
     */
    public final CheckedChangeListener headerClickListener;

    /**
     * Bit 1 marks a new accordion view model, bit 4 a new header view model and bit 16 a full
     * refresh that also reapplies the fixed texts; it is always read and written inside
     * synchronized(this), so a setter's bit is not lost while executeBindings swaps the value to
     * zero.
     */
    public long dirtyFlags;

    @Override
    public final void setAccordionViewModel(AccordionViewModel viewModel) {
        this.mAccordionViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel viewModel) {
        this.mHeaderViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is not tested in executeBindings; it only keeps hasPendingBindings returning
            // true until the next pass clears it.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    public AccordionLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the five views and included bindings
        // that sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        // The field is copied into a local so the null check and the call use the same object;
        // with no header view model the event is ignored.
        SecondLevelHeaderViewModel header = this.mHeaderViewModel;
        if (header != null) {
            header.setVisible(checked);
        }
    }

    private AccordionLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NestedScrollView) bindings[0]);
        // Every bit stays set while the views and includes are wired, and invalidateAll at the end
        // replaces the value with 16.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[1]).setTag(null);
        
        // setContainedBinding registers each included binding as a child of this one; a null slot
        // is simply not registered.
        this.accordionFirst = (AccordionItemBinding) bindings[2];
        if (this.accordionFirst != null) {
            setContainedBinding(this.accordionFirst);
        }
        
        this.accordionSecond = (AccordionItemBinding) bindings[3];
        if (this.accordionSecond != null) {
            setContainedBinding(this.accordionSecond);
        }
        
        this.accordionThird = (AccordionItemBinding) bindings[4];
        if (this.accordionThird != null) {
            setContainedBinding(this.accordionThird);
        }
        
        // Clears the tags mapBindings used to find these views, and setRootTag then links the root
        // view back to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        
        this.headerClickListener = new CheckedChangeListener(this, 1);
        // This must come after the three item fields are assigned, because invalidateAll
        // invalidates each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change flagged after this point waits for
            // the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccordionViewModel accordionViewModel = this.mAccordionViewModel;
        // Bits 1 and 16 both push the view model into the items, so a new accordion view model and
        // a full refresh share this path.
        long viewModelDirty = 17L & dirtyFlags;

        // After invalidateAll the flags are 16, so this block runs and 17 & 16 = 16 also triggers
        // the view model push. After only setAccordionViewModel the flags are 1, so this block is
        // skipped and 17 & 1 = 1 pushes the model alone.
        if ((dirtyFlags & 16L) != 0) {
            // Titolo e testo di ogni voce dell'accordion dalle risorse stringa
            this.accordionFirst.setTitle(getRoot().getResources().getString(2131887368));
            this.accordionFirst.setBody(getRoot().getResources().getString(2131887367));
            this.accordionFirst.setTitleColor(1);
            
            this.accordionSecond.setTitle(getRoot().getResources().getString(2131887370));
            this.accordionSecond.setBody(getRoot().getResources().getString(2131887369));
            this.accordionSecond.setTitleColor(2);
            
            this.accordionThird.setTitle(getRoot().getResources().getString(2131887372));
            this.accordionThird.setBody(getRoot().getResources().getString(2131887371));
            this.accordionThird.setTitleColor(3);

            // The insets padding and the layout listener are attached only on a full refresh, so
            // they are not reattached on every rebind.
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, this.headerClickListener, false);
        }
        if (viewModelDirty != 0L) {
            this.accordionFirst.setViewModel(accordionViewModel);
            this.accordionSecond.setViewModel(accordionViewModel);
            this.accordionThird.setViewModel(accordionViewModel);
        }
        
        // These calls run on every pass; each child does only the work its own dirty state calls
        // for, which includes any view model set just above.
        executeBindingsOn(this.accordionFirst);
        executeBindingsOn(this.accordionSecond);
        executeBindingsOn(this.accordionThird);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any included item also counts, so a caller waiting on this binding waits
        // for the whole tree.
        if (this.accordionFirst.hasPendingBindings() || this.accordionSecond.hasPendingBindings() || this.accordionThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because bit 16 alone already makes both blocks of
            // executeBindings run.
            this.dirtyFlags = 16L;
        }
        this.accordionFirst.invalidateAll();
        this.accordionSecond.invalidateAll();
        this.accordionThird.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no change event ever sets a bit here.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included item gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.accordionFirst.setLifecycleOwner(lifecycleOwner);
        this.accordionSecond.setLifecycleOwner(lifecycleOwner);
        this.accordionThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for the four variable ids accepted here and false for any other; a value of
        // the wrong type fails its cast with ClassCastException. Only ids 1 and 65 store anything.
        if (1 == variableId) {
            setAccordionViewModel((AccordionViewModel) variable);
            return true;
        }
        if (56 == variableId) {
            // Variabile non usata da questo layout: se ne verifica solo il tipo
            LiveEventManager liveEventManager = (LiveEventManager) variable;
            return true;
        }
        if (65 == variableId) {
            setHeaderViewModel((SecondLevelHeaderViewModel) variable);
            return true;
        }
        if (173 == variableId) {
            // Variabile non usata da questo layout: se ne verifica solo il tipo
            TrafficOverVoiceInfoViewModel viewModel = (TrafficOverVoiceInfoViewModel) variable;
            return true;
        }
        return false;
    }
}
