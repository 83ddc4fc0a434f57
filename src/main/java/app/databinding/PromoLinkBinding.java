/*
 * Binds a single text view whose linked text runs an action supplied by the caller. The text, its
 * color and the link are set up once per full rebind (bit 2), with mCallback2 as the link handler.
 * That handler reads the current action only when it fires, so replacing the action (bit 1) needs
 * no redraw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.R;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoLinkBinding extends CallbackBinding2 implements app.callback.ActionListener.ActionHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The separator has no binding expression but still gets slot 2 of the three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sepwhite, 2);
    }

    public final app.callback.ActionListener mCallback2;
    public long mDirtyFlags;

    public PromoLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PromoLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[1]
        );
        // All bits are set until invalidateAll narrows the mask to bit 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        this.mCallback2 = new app.callback.ActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setOnAction(kotlin.jvm.functions.Function0<kotlin.Unit> onAction) {
        this.onAction = onAction;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 95 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onAction(int sourceId, String action) {
        kotlin.jvm.functions.Function0<kotlin.Unit> onAction = this.onAction;
        boolean z = onAction != null;
        if (z) {
            onAction.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((j & 2) != 0) {
            // The color, link and string come only from fixed resources, so this runs only on a
            // full rebind and ignores bit 1.
            BindingAdapters.setLinkedText(this.mCallback2, this.titleText, ViewDataBinding.getColorFromResource(this.titleText, 2131100741), 2131296256, this.titleText.getResources().getString(2131887326));
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, the only bit executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 95 is accepted, and its value is cast to a Function0; any other id
        // returns false.
        if (95 != variableId) {
            return false;
        }
        setOnAction((kotlin.jvm.functions.Function0) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
