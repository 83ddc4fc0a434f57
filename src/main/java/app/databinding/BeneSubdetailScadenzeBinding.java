/*
 * Declares the two view-model variables of a subdetail layout and the abstract setters a concrete
 * binding implements to fill them; the constructor passes the local field count straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneSubDetailViewModel;
import it.brirevio.sara.ui.TipViewModel;

public abstract class BeneSubdetailScadenzeBinding extends ViewDataBinding {
    public BeneSubDetailViewModel mBeneSubDetail;

    public TipViewModel mTip;

    public BeneSubdetailScadenzeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTipViewModel(TipViewModel tipViewModel);

    public abstract void setBeneSubDetailViewModel(BeneSubDetailViewModel beneSubDetailViewModel);
}
