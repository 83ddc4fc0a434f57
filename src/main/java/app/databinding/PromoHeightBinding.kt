/*
 * Sets the height of a FrameLayout container from the dimensione string of a
 * ComponenteTemplatePromozione item, treating that value as dp. setItem sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings acts when either bit is set. The binding observes no
 * fields, so onFieldChange always returns false and only setItem or invalidateAll can trigger a
 * rebind.
 */
package app.databinding

import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione

open class PromoHeightBinding(
  _bindingComponent: DataBindingComponent?,
  _root: View) : ComponentePromozioneBinding(
  _bindingComponent,
  _root,
  0) {
  private var mDirtyFlags: Long = -1L

  public val container: FrameLayout

  init {
    this.container =
        ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0] as FrameLayout
    this.container.setTag(null)
    setRootTag(_root)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
        mDirtyFlags = 0x2L
    }
    requestRebind();
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (137 == variableId) {
      setItem(variable as ComponenteTemplatePromozione?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  public override fun setItem(PromoItem: ComponenteTemplatePromozione?): Unit {
    this.promoItem = PromoItem
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(137)
    super.requestRebind()
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    var promoItem: ComponenteTemplatePromozione? = this.promoItem
    var promoItemGetDimensione: String? = null
    if ((dirtyFlags and 0x3L) != 0L) {
      if (promoItem != null) {
        // read promoItem.getDimensione()
        promoItemGetDimensione = promoItem.dimensione
      }
      // height in dp taken from promoItem.dimensione
      val view: View = container
      // For example, "120" on a display with density 2.0 gives 240 px. The density comes from the
      // system display metrics, not from the view's context. A null item or null dimensione skips
      // this block, and a non-numeric string throws NumberFormatException, which is caught below.
      if (promoItemGetDimensione != null) {
        try {
          val height = (Integer.parseInt(promoItemGetDimensione) * Resources.getSystem().displayMetrics.density).toInt()
          Log.d("BindingAdapters", "setHeightFromString: " + height)
          val layoutParams = view.layoutParams
          layoutParams.height = height
          view.layoutParams = layoutParams
        } catch (e: Throwable) {
          // an unusable value leaves the height unchanged
        }
      }
    }
  }
}
