package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;

/** Base of a driving-score movement row: its score text, the movement it shows and the row's click callback. */
public abstract class GuidoBeneMovementDetailBinding extends ViewDataBinding {
    public final AppCompatTextView movementTitle;
    public GuidoBeneMovementDetailBody movementDetail;
    public kotlin.jvm.functions.Function0<kotlin.Unit> movementCallback;

    protected GuidoBeneMovementDetailBinding(Object bindingComponent, View root, AppCompatTextView movementTitle) {
        super(bindingComponent, root, 0);
        this.movementTitle = movementTitle;
    }

    public abstract void setMovementDetail(GuidoBeneMovementDetailBody movementDetail);

    public abstract void setCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback);
}
