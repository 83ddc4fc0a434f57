/*
 * Binds a terms screen with one live input, a MeteoTermsViewModel. A full rebind does the one-time
 * setup: it pads the root for window insets, strikes through the document text, makes that text
 * clickable, gives it an accessibility role from a string resource and asks for delayed focus on
 * the heading. A tap goes through ClickListener to onClick. If the repository holds a pending
 * address, onClick posts a loading flag and starts a PDF download in the view model's coroutine
 * scope.
 */
package app.databinding;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.meteo.MeteoTermsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

public class MeteoTermsBinding2 extends MeteoTermsBinding implements ClickListener.ClickHandler {
  /**
   * Slots 3 to 5 belong to the views found by these ids. The constructor reads slots 0 to 2 as the
   * root layout and the two text views handed to the base.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.title_container, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public final ClickListener callback;
  // The base's names: the focused heading and the struck-through text that opens the document.
  private final AppCompatTextView subtitle = titleView;
  /**
   * Field initializers run right after super(...) returns, so this copy and the one above see the
   * views the base constructor stored.
   */
  private final AppCompatTextView subRawText = subtitleView;

  // Bit mask of the bindings that still have to be evaluated
  public long dirtyFlags = -1;

  public MeteoTermsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MeteoTermsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    AppCompatTextView subtitleText = (AppCompatTextView) bindings[3];
    Guideline titleGuideline = (Guideline) bindings[5];
    Guideline titleContainerGuideline = (Guideline) bindings[4];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tags on the root and on both bound text views. setRootTag then links the
    // root to this binding.
    this.rootLayout.setTag(null);
    this.subRawText.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    // Id 1 is the only click source, and executeBindings attaches this same instance to the
    // struck-through text.
    callback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long _dirtyFlags = 0;
    synchronized(this) {
      _dirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    // 0x8 is set only by invalidateAll(), so everything here is fixed and applied once per full rebind.
    // Setting the view model (0x4) never reruns it, because onClick reads the model at click time.
    if ((_dirtyFlags & 0x8L) != 0) {
      BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
      BindingAdapters.setStrikeThrough(this.subRawText, Boolean.TRUE);
      this.subRawText.setOnClickListener(this.callback);
      BindingAdapters.setAccessibilityRole(this.subRawText, null, 2131886109);
      BindingAdapters.requestFocusDelayed(this.subtitle, Boolean.TRUE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits with 0x8, the only bit executeBindings tests, so the next pass
      // reapplies the setup even when only 0x4 was pending.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default: {
      return false;
    }
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for ids 56, 65 and 173, but only 173 reaches a setter. A value of the wrong
      // type throws ClassCastException at the cast, and any other id returns false.
      if (56 == variableId) {
        LiveEventManager presenter = (LiveEventManager) variable;
      }
      else if (65 == variableId) {
        SecondLevelHeaderViewModel secondLevelHeaderViewModel = (SecondLevelHeaderViewModel) variable;
      }
      else if (173 == variableId) {
        setMeteoTermsViewModel((MeteoTermsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setMeteoTermsViewModel(@Nullable MeteoTermsViewModel MeteoTermsViewModel) {
    this.mView = MeteoTermsViewModel;
    synchronized(this) {
      // No test in executeBindings includes 0x4, so this bit only keeps hasPendingBindings true
      // until the next pass.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }

  @Override
  public final void onClick(int flag) {
    MeteoTermsViewModel meteoTermsViewModel = this.mView;
    java.lang.String meteoTermsViewModelMeteoRepositoryDocumentoNewsCode = null;
    boolean meteoTermsViewModelJavaLangObjectNull = false;
    boolean meteoTermsViewModelMeteoRepositoryDocumentoNewsCodeJavaLangObjectNull = false;

    // With a null view model the tap does nothing.
    meteoTermsViewModelJavaLangObjectNull = (meteoTermsViewModel) != (null);
    if (meteoTermsViewModelJavaLangObjectNull) {
      meteoTermsViewModelMeteoRepositoryDocumentoNewsCode = meteoTermsViewModel.getMeteoRepository().pendingAddress;

      // A null pendingAddress ends the handler here: no loading flag is posted and no download
      // starts.
      meteoTermsViewModelMeteoRepositoryDocumentoNewsCodeJavaLangObjectNull = (meteoTermsViewModelMeteoRepositoryDocumentoNewsCode) != (null);
      if (meteoTermsViewModelMeteoRepositoryDocumentoNewsCodeJavaLangObjectNull) {
        // postValue hands loading to observers on a later main-thread pass. The download is then
        // started in the view model's scope with the Application and DocumentAction.SHOW.
        meteoTermsViewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(meteoTermsViewModel);
        Application application = meteoTermsViewModel.getApplication();
        meteoTermsViewModel.getCustomerRepository().pdfFileDownloadManager(scope, application,
            meteoTermsViewModelMeteoRepositoryDocumentoNewsCode, it.brirevio.sara.main.activity.DocumentAction.SHOW);
      }
    }
  }
}
