/*
 * Binds one ItemMeteoBene to a row: the icon depends on the asset's type and the address origin,
 * one text view shows the address coloured by origin, and the other shows the name. setMeteoItem
 * sets bit 0x1 and invalidateAll sets 0x2; executeBindings snapshots and clears the flags, reads
 * the item only when either bit is set and then writes all four view properties together. A null
 * item, or an item without an asset, binds null values and a null type instead of failing.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.model.Asset;
import app.ui.model.BeneType;
import it.brirevio.sara.meteo.ItemMeteoBene;
import it.brirevio.sara.network.model.response.OrigineIndirizzoMeteo;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MeteoBinding3 extends MeteoItemBinding {
  // long field to indicate when bindings are dirty.
  public long mDirtyFlags = -1L;

  public MeteoBinding3(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root layout at 0, the icon at 1 and the two text views at 2 and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private MeteoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], bindingComponent);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ItemMeteoBene meteoItem = this.meteoItem;
    // Bits 0x1 and 0x2 both mean the item must be read again; with neither set, the views are left
    // as they are.
    long meteoItemDirty = dirtyFlags & 0x3L;
    // Stays 0 when the item is not re-read, but on that path the colour setter below is never
    // reached.
    int titleColorRes = 0;
    BeneType beneType = null;
    String nome;
    String indirizzo;
    OrigineIndirizzoMeteo origineIndirizzo;
    if (meteoItemDirty != 0L) {
      Asset bene;
      if (meteoItem != null) {
        nome = meteoItem.getNome();
        bene = meteoItem.getBene();
        indirizzo = meteoItem.getIndirizzo();
        origineIndirizzo = meteoItem.getOrigineIndirizzo();
      } else {
        origineIndirizzo = null;
        nome = null;
        bene = null;
        indirizzo = null;
      }
      if (bene != null) {
        beneType = bene.getType();
      }
      // The enum is compared by identity, so a null origin counts as not DINAMICO and selects the
      // second colour.
      boolean isDinamico = origineIndirizzo == OrigineIndirizzoMeteo.DINAMICO;
      if (meteoItemDirty != 0L) {
        // Bits 0x4 and 0x8 only record the branch taken; the final check masks 0x3 and never reads
        // them.
        dirtyFlags |= isDinamico ? 0x8L : 0x4L;
      }
      titleColorRes = isDinamico ? 2131099745 : 2131099817;
    } else {
      origineIndirizzo = null;
      nome = null;
      indirizzo = null;
    }
    // Same mask as meteoItemDirty, so the views are written exactly when the item was re-read.
    if ((dirtyFlags & 0x3L) != 0L) {
      BindingAdapters.setMeteoOriginIcon(this.iconView, beneType, origineIndirizzo);
      TextViewBindingAdapter.setText(this.titleView, indirizzo);
      BindingAdapters.setTextColorRes(this.titleView, titleColorRes);
      TextViewBindingAdapter.setText(this.subtitleView, nome);
    }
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
      // Bit 0x2 forces the first executeBindings to bind, even with a null item.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 87 is also the id setMeteoItem reports through notifyPropertyChanged; any other id is
    // refused with false.
    if (87 == variableId) {
      setMeteoItem((ItemMeteoBene) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setMeteoItem(ItemMeteoBene item) {
    this.meteoItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    requestRebind();
  }
}
