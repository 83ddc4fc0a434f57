/*
 * Shows one promotion in a card. executeBindings copies the promo's description, expiry delta,
 * formatted expiry date and title into four labels. A button click posts the promo's deep link,
 * with a backTitle query parameter carrying the bound title, through the callback's
 * navigationUrlEvent. Setters store the title (0x1), callback (0x2) or promo (0x4) and set a bit.
 * Only a promo change or a full refresh (0x8) changes views; callback and title are read when the
 * button is clicked.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.PromoDTO;
import app.livedata.LiveEventManager;

public class PromoBinding5 extends PromoBinding4 implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These four views have ids but no binding tag. They are located by id into slots 6 to 9,
    // after the tagged views in slots 0 to 5.
    sViewsWithIds.put(R.id.chipEnd, 6);
    sViewsWithIds.put(R.id.chipStart, 7);
    sViewsWithIds.put(R.id.chipView, 8);
    sViewsWithIds.put(R.id.contentLayout, 9);
  }

  public final ClickListener mCallback5;

  // status bit map
  public long mDirtyFlags = -1L;

  public PromoBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private PromoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 5 are the tagged labels and button, and slots 6 and 8 are passed as plain views.
    // Slot 0, the card, gets no field and only has its tag cleared below.
    super(bindingComponent, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[2], 
          (AppCompatTextView) bindings[4], (View) bindings[8], (AppCompatTextView) bindings[3], 
          (View) bindings[6], (AppCompatTextView) bindings[1]);
    this.button.setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.labelThree.setTag(null);
    this.labelFour.setTag(null);
    setRootTag(root);
    mCallback5 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone passes both checks in executeBindings, so every label and the click listener are
      // rebound.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (56 == variableId) {
      setCallback((LiveEventManager) variable);
    }
    else if (128 == variableId) {
      setPromo((PromoDTO) variable);
    }
    else if (12 == variableId) {
      // Id 12 stores the title directly. Bit 0x1 is tested nowhere in executeBindings, so a new
      // title affects only the next click.
      this.mTitle = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(12);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(LiveEventManager Callback) {
    this.mItemViewModel = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  public void setPromo(PromoDTO Promo) {
    this.mPromo = Promo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PromoDTO promo = mPromo;
    String promoExpiryDelta = null;
    String promoFormattedDataScadenza = null;
    String promoDescrizione = null;
    String promoTitolo = null;

    // 0xc matches a promo change (0x4) or a full refresh (0x8). A null promo leaves all four
    // strings null, and those nulls are written to the labels.
    if ((dirtyFlags & 0xcL) != 0) {
            if (promo != null) {
                // read promo.getTitolo()
                promoTitolo = promo.getTitolo();
                // read promo.getFormattedDataScadenza()
                promoFormattedDataScadenza = promo.getFormattedDataScadenza();
                // read promo.getDescrizione()
                promoDescrizione = promo.getDescrizione();
                // read promo.getExpiryDelta()
                promoExpiryDelta = promo.getExpiryDelta();
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The listener object never changes, so it is attached only on a full refresh.
        this.button.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.labelOne, promoDescrizione);
        TextViewBindingAdapter.setText(this.labelTwo, promoExpiryDelta);
        TextViewBindingAdapter.setText(this.labelThree, promoFormattedDataScadenza);
        TextViewBindingAdapter.setText(this.labelFour, promoTitolo);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    LiveEventManager callback = mItemViewModel;
    PromoDTO promo = mPromo;
    // All three are read at click time. A null callback or promo makes the click do nothing, but a
    // null title is still handed to appendQueryParam.
    String title = mTitle;

    if ((callback != null) && (promo != null)) {
        callback.navigationUrlEvent.setValue(UrlUtils.appendQueryParam(promo.getDeepLink(), "backTitle", title));
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): callback
      flag 2 (0x4L): promo
      flag 3 (0x8L): null
  flag mapping end*/
}
