/*
 * Binds the tow-truck vehicle chooser screen. The view model's loading and title LiveData set the
 * confirm button's enabled state and the title text, and two click listeners send icon and button
 * taps back to the view model. setViewModel marks the view model bit, and executeBindings then
 * re-registers both LiveData observers. Their later changes return through onFieldChange as the
 * loading or title bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * fragment_carroattrezzi_request_bene_chooser: the tow-truck request's choice of the vehicle. The
 * title is the chosen vehicle's name, the button is enabled once a card is chosen and moves on
 * through showEvent; the icon opens support as a modal.
 */
public class CarroattrezziRequestBeneChooserBinding extends BeneChooserBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots 4 to 6 of the 7-slot bindings array; slot 4 becomes the
     * RecyclerView passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362655, 4);
        sViewsWithIds.put(2131362547, 5);
        sViewsWithIds.put(2131362543, 6);
    }

    private final ClickListener iconClick;
    private final ClickListener buttonClick;
    // 0x1 loading, 0x2 title, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public CarroattrezziRequestBeneChooserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CarroattrezziRequestBeneChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root first and the component fourth: icon is slot 2, title slot
        // 1 and button slot 3, so mixing up these casts binds the wrong views.
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], bindingComponent,
                (RecyclerView) bindings[4], (MaterialButton) bindings[3]);
        iconView.setTag(null);
        confirmButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // Source id 1 is the icon; onClick treats any other id, here 2, as the button.
        iconClick = new ClickListener(this, 1);
        buttonClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((CarroattrezziRequestBeneChooserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CarroattrezziRequestBeneChooserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) of local fields 0 and 1 count. For example, the
        // title LiveData, registered as field 1, sets 1L << 1 = 0x2, so only the title block
        // reruns.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        CarroattrezziRequestBeneChooserViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // An icon tap posts a bundle that shows SupportFragment, created with TRUE, as a modal. A
        // button tap sets showEvent to null.
        if (sourceId == 1) {
            viewModel.getLiveEventManager().navigationEvent.setValue(NavigationKt.createNavigationBundle(
                    SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
        } else {
            viewModel.getShowEvent().setValue(null);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarroattrezziRequestBeneChooserViewModel viewModel = this.viewModel;
        boolean loading = false;
        String title = null;
        // 0xd is loading, view model or full rebind. A new view model gives 0x4, which passes both
        // 0xd and 0xe, so both LiveData registrations move to it. A null model registers null for
        // both.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> loadingData = viewModel != null ? viewModel.getLoadingLiveData() : null;
            updateLiveDataRegistration(0, loadingData);
            // safeUnbox turns a null value into false.
            loading = safeUnbox(loadingData != null ? loadingData.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> titleData = viewModel != null ? viewModel.getBeneTitleLiveData() : null;
            updateLiveDataRegistration(1, titleData);
            title = titleData != null ? titleData.getValue() : null;
        }
        // Listeners and the focus request depend on no variable, so a view-model-only change (0x4)
        // skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            iconView.setOnClickListener(iconClick);
            confirmButton.setOnClickListener(buttonClick);
            BindingAdapters.requestFocusDelayed(titleView, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The enabled state takes the loading value as it is. With no view model or no value,
            // it is false.
            confirmButton.setEnabled(loading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }
}
