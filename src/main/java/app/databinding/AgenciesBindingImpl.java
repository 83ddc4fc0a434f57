/*
 * Binds the agencies layout to an AgenciesViewModel: the title text follows the model's title
 * LiveData, the back image and the action button get ClickListener ids, and the container gets
 * window-inset padding. Setting the view model or a title change sets bits in mDirtyFlags and
 * requests a rebind; executeBindings later takes those bits and updates only the affected views.
 * Clicks return through onClick, which reads this.viewModel at click time.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.AgenciesViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.callback.ClickListener;

public class AgenciesBindingImpl extends AgenciesBinding implements ClickListener.ClickHandler {
  /**
   * Maps layout view ids to slots 4, 5 and 6 of the array mapBindings returns; slot 6 becomes the
   * RecyclerView handed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131361940, 4);
    sViewsWithIds.put(2131362901, 5);
    sViewsWithIds.put(2131363034, 6);
  }
  /**
   * Bits: 0x1 title LiveData changed, 0x2 view model replaced, 0x4 full rebind; the constructor's
   * invalidateAll narrows the initial -1 to 0x4.
   */
  public long mDirtyFlags = -1L;
  public final ClickListener headerClickListener;
  public final ClickListener appointment;

  public AgenciesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects 7 views into an array indexed as the private constructor expects; slots 4 to 6 are
    // filled through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private AgenciesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6]);
    this.backImage.setTag(null);
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    headerClickListener = new ClickListener(this, 1);
    appointment = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (173 == variableId) {
      setViewModel((AgenciesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(AgenciesViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Marks 0x2 so the next pass re-reads the title from the new model and re-registers its
      // observer; listeners are not reattached, since they read this.viewModel only when clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
          default:
            return false;
    }
  }
  private boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
    // LiveData changes arrive with fieldId 0, and only that id marks the title dirty; returning
    // true asks the base class to schedule a rebind.
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change flagged during this pass sets
      // fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String titleTextValue = null;
        MutableLiveData<String> title = null;
        AgenciesViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.getTitle()
                            title = viewModel.getTitle();
                        }
                        // Registers title under local field id 0, the id onFieldChange receives;
                        // with a null view model, title stays null and the text is set to null.
                        updateLiveDataRegistration(0, title);


                if (title != null) {
                    titleTextValue = title.getValue();
                }
    }
    // Runs only on a full rebind, including the first one from the constructor; the listener
    // objects are final, so a model or title change skips reattaching them.
    if ((dirtyFlags & 0x4L) != 0) {
          this.backImage.setOnClickListener(this.headerClickListener);
          this.actionButton.setOnClickListener(this.appointment);
          BindingAdapters.applyWindowInsetsPadding(this.container, true, true);
    }
    if ((dirtyFlags & 0x7L) != 0) {
          TextViewBindingAdapter.setText(this.titleText, titleTextValue);
    }
  }

  // 1: back, 2: open the appointment screen
  @Override
  public final void onClick(int sourceId) {
    switch(sourceId) {
      case 1: {
        AgenciesViewModel viewModel = this.viewModel;

        // With no view model set, the click does nothing.
        if (viewModel != null) {
                    viewModel.getNavigationViewModel().backEvent.setValue(null);
                }
        break;
      }      case 2: {
        AgenciesViewModel viewModel = this.viewModel;

        if (viewModel != null) {
                    viewModel.getNavigationViewModel().getDeepLinkEvent().setValue("saraconme://view/native/appointment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&isFromMoreFragment=true");
                    return;
                }
        break;
      }    }
  }
}
