/*
 * Binds the claim wizard's item chooser to three LiveData fields of its view model: anySelected
 * enables the button, beneItems gives the title and beneItemsWithState the list. Each field is
 * registered under local id 0 to 2, so its change comes back through onFieldChange as the matching
 * dirty bit and executeBindings refreshes only the views that depend on it. Taps reach onClick
 * with source 1 for the icon and 2 for the button.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Collections;
import java.util.List;

import app.callback.ClickListener;
import app.databinding.BeneChooserBinding2;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import it.brirevio.sara.sinistro.BeneGroup;
import it.brirevio.sara.sinistro.SinistroBeneChooserViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;
import it.brirevio.sara.utils.binding.BindingListAdapter;
import kotlin.Pair;

/**
 * fragment_sinistro_bene_chooser: the claim wizard's choice of the insured item. The title is the
 * group's label, the list shows its items (layout_sinistro_perizia_item, item as variable 87, the
 * view model as 173), the button is enabled once an item is selected and moves on; the icon opens
 * support as a modal.
 */
public class FragmentSinistroBeneChooserBinding extends BeneChooserBinding2 implements ClickListener.ClickHandler {

    /**
     * Layout view ids paired with the slot mapBindings stores each view in; slot 4 is the
     * RecyclerView handed to the base.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362655, 4);
        sViewsWithIds.put(2131362547, 5);
        sViewsWithIds.put(2131362543, 6);
    }

    private final ClickListener iconClick;
    private final ClickListener buttonClick;
    // 0x1 anySelected, 0x2 beneItems, 0x4 beneItemsWithState, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public FragmentSinistroBeneChooserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSinistroBeneChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], bindingComponent,
                (RecyclerView) bindings[4], (MaterialButton) bindings[3]);
        imageView.setTag(null);
        button.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        iconClick = new ClickListener(this, 1);
        buttonClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every block in executeBindings tests a mask that includes 0x10, so a full rebind
            // reads and re-registers all three fields and reattaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (173 == variableId) {
            setViewModel((SinistroBeneChooserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SinistroBeneChooserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three field masks, so a new view model makes executeBindings fetch
            // and re-register each of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a LiveData value change, and local ids above 2 are never registered here.
        // Example: a beneItemsWithState change (local id 2) sets 1 << 2 = 0x4, which only the list
        // mask 0x1c picks up.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        SinistroBeneChooserViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.getLiveEventManager().navigationEvent.setValue(NavigationKt.createNavigationBundle(
                    SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
        } else {
            // postValue hands the event to the main thread, so observers see it on a later pass of
            // the loop, not during this click.
            viewModel.getNavigateEvent().postValue(null);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinistroBeneChooserViewModel viewModel = this.viewModel;
        boolean anySelected = false;
        String title = null;
        List<?> items = null;
        // Mask 0x19 is anySelected (0x1), view model (0x8) and full rebind (0x10). Registering
        // under local id 0 replaces the earlier registration, so a previous view model's field no
        // longer reports here.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<Boolean> selected = viewModel != null ? viewModel.getAnySelected() : null;
            updateLiveDataRegistration(0, selected);
            // safeUnbox turns a missing view model or null value into false, which leaves the
            // button disabled.
            anySelected = safeUnbox(selected != null ? selected.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Pair<String, BeneGroup>> group = viewModel != null ? viewModel.getBeneItems() : null;
            updateLiveDataRegistration(1, group);
            Pair<String, BeneGroup> value = group != null ? group.getValue() : null;
            title = value != null ? value.getFirst() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<? extends List<?>> withState = viewModel != null ? viewModel.getBeneItemsWithState() : null;
            updateLiveDataRegistration(2, withState);
            items = withState != null ? withState.getValue() : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            imageView.setOnClickListener(iconClick);
            button.setOnClickListener(buttonClick);
            // Runs only on a full rebind, so focus isn't requested again on each LiveData change.
            BindingAdapters.requestFocusDelayed(titleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            button.setEnabled(anySelected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        // A new adapter is set on every list change; with a null list or no view model the
        // previous adapter stays in place.
        if ((dirtyFlags & 0x1cL) != 0 && items != null && viewModel != null) {
            recyclerView.setAdapter(new BindingListAdapter(items, 2131559023, 87, getLifecycleOwner(),
                    Collections.singletonMap(173, (Object) viewModel), -1, -1, 0, -1));
        }
    }
}
