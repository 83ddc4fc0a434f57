/*
 * Binds the driving-question list screen to its view model. The constructor maps the layout's
 * views into slots, clears their tags, creates two click listeners and calls invalidateAll(), so
 * the first executeBindings() pass attaches the listeners, the accessibility role, inset padding
 * and delayed focus. The loading LiveData is observed as local field 0: its changes reach
 * onFieldChange, set a dirty bit and lead to a rebind that toggles the confirm button. Clicks
 * return through onClick with the listener's id: the icon posts a back event and the confirm
 * button posts the client ids of checked movements.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;

import it.brirevio.sara.R;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class DistrazioneGuidaDrivingQuestionListBinding2 extends DistrazioneGuidaDrivingQuestionListBinding implements ClickListener.ClickHandler {

    /**
     * Lists views that have an id but no binding expression, each mapped to its slot in the array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.viewTitle, 5);
        sViewsWithIds.put(R.id.questionList, 6);
    }

    /**
     * Dirty bits: 1 loading changed, 4 view model set, 8 initial pass from invalidateAll(). Starting at -1
     * marks every bit.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener listener2;
    public final ClickListener listener1;

    public DistrazioneGuidaDrivingQuestionListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: 0 root layout, 1 icon, 2 title text, 3 confirm button, and 4 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DistrazioneGuidaDrivingQuestionListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root, (AppCompatImageView) views[1], (AppCompatTextView) views[2], bindingComponent, (RecyclerView) views[6], (MaterialButton) views[3]);
        AppBarLayout headerLayout = (AppBarLayout) views[4];
        MaterialButton button = (MaterialButton) views[3];
        AppCompatImageView icon = (AppCompatImageView) views[1];
        AppCompatTextView title = (AppCompatTextView) views[5];
        RecyclerView recyclerView = (RecyclerView) views[6];
        // Clears the tags that mapBindings used to find these views; the root gets its own tag
        // through setRootTag.
        this.confirmButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // The listeners must exist before invalidateAll() marks bit 8, because that pass in i() attaches them:
        // id 1 to the icon, id 2 to the confirm button.
        this.listener2 = new ClickListener(this, 2);
        this.listener1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(DistrazioneGuidaDrivingQuestionListViewModel viewModel2) {
        this.viewModel = viewModel2;
        // The flag update is synchronized because executeBindings() reads and clears the flags
        // under the same lock.
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 173 is the variable id that setVariable also routes here.
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                DistrazioneGuidaDrivingQuestionListViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    ArrayList<String> idViaggioList = new ArrayList<String>();
                    // Reads only the current value; a null list gives an empty result, which is
                    // still posted.
                    List list = (List) viewModel2.getQuestions().getValue();
                    if (list != null) {
                        for (Object item : list) {
                            // Items that are not movements become null, so their checked state is
                            // null and they are skipped.
                            DistrazioneGuidaMovement movement = (DistrazioneGuidaMovement) ((Object) (item instanceof DistrazioneGuidaMovement ? item : null));
                            Boolean bl = movement != null ? Boolean.valueOf(movement.getChecked()) : null;
                            // Keeps checked movements that have a non-null client id; for example,
                            // checked ids "a" and null plus an unchecked "b" give [a].
                            if (!Boolean.valueOf(true).equals(bl)) continue;
                            String string = ((DistrazioneGuidaMovement) item).getJourney().getClientId();
                            if (string == null) continue;
                            idViaggioList.add(string);
                        }
                    }
                    Log.d(DistrazioneGuidaDrivingQuestionListViewModel.TAG, "idViaggioList: " + idViaggioList);
                    // Sends the list through postValue on the errorEvents LiveData, which may be
                    // called off the main thread.
                    viewModel2.getErrorEvents().postValue(idViaggioList);
                }
            }
        } else {
            DistrazioneGuidaDrivingQuestionListViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                // An icon click (id 1) posts a null value on the back event; without a view model
                // nothing happens.
                viewModel3.getLiveEventManager().backEvent.postValue(null);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DistrazioneGuidaDrivingQuestionListViewModel viewModel2 = this.viewModel;
        boolean boole1 = false;
        // 0xD is 1 | 4 | 8, so this runs when the loading value, the view model or the initial
        // pass is dirty.
        if ((dirtyFlags & 0xDL) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> latestEvent = null;
            if (viewModel2 != null) {
                latestEvent = viewModel2.getLoading();
            }
            // Registers the loading LiveData as local field 0 so its changes arrive in
            // onFieldChange; with no view model, the null unregisters any earlier one.
            updateLiveDataRegistration(0, latestEvent);
            Boolean dynamicBoo = latestEvent != null ? latestEvent.getValue() : null;
            // safeUnbox turns a missing or null value into false, which leaves the button
            // disabled.
            boole1 = ViewDataBinding.safeUnbox(dynamicBoo);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            this.confirmButton.setEnabled(boole1);
        }
        // Bit 8 is set only by invalidateAll(), so this setup runs on the first pass and after each invalidateAll().
        if ((dirtyFlags & 8L) != 0L) {
            this.confirmButton.setOnClickListener(this.listener2);
            this.iconView.setOnClickListener(this.listener1);
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            BindingAdapters.requestFocusDelayed(this.titleText, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them; bit 8 on its own still covers the
            // loading binding, because 0xD includes 8.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData loading = (androidx.lifecycle.MutableLiveData) object;
            // fieldId 0 is a whole-value change of the LiveData; returning true makes the base
            // class request a rebind.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            LiveEventManager liveEventManager = (LiveEventManager) variable;
            return true;
        }
        if (173 == variableId) {
            this.setViewModel((DistrazioneGuidaDrivingQuestionListViewModel) variable);
            return true;
        }
        return false;
    }
}
