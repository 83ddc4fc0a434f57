/*
 * Binds a clickable card that shows an image, a title and a subtitle. Each setter stores its
 * value, ORs a dirty bit (0x1 subtitle, 0x2 image, 0x4 click handler, 0x8 title), notifies the
 * property and asks for a rebind. executeBindings later takes and clears the flags under the lock
 * and touches only the views whose bits, or the full-refresh bit 0x10, are set. Clicks on the card
 * reach onClick through clickListener, which calls whatever clickHandler holds at that moment.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;

public class CardItemBinding extends ImageTextBinding3 implements ClickListener.ClickHandler {

    // View
    public final MaterialCardView card;

    // Flag
    public long dirtyFlags;

    public CardItemBinding(DataBindingComponent _bindingComponent, View _root) {
        // Four views are collected from the root: the card at index 0, then the title at 1, the
        // subtitle at 2 and the image at 3.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
    }

    private CardItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // All bits stay set until the invalidateAll call below replaces them with 0x10.
        dirtyFlags = -1L;

        imageView.setTag(null);
        card = (MaterialCardView) bindings[0];
        card.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);

        setRootTag(_root);
        // The id 1 is handed back to onClick, which does not look at it because the card is the
        // only clickable view.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    // Listener
    public final ClickListener clickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock lets setters on other threads mark new
        // changes for the next pass without losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String subtitle = this.subtitle;
        Drawable image = this.image;
        String title = this.title;

        // Each mask pairs one property bit with 0x10. For example, after only setTitle the flags
        // are 0x8, so only the 0x18 test passes and only the title is rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            imageView.setBackground(image);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full refresh, because it reads the handler at
            // click time and a new handler needs no view update.
            card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Unknown variable ids leave the binding untouched and return false.
        boolean variableSet = true;
        if (167 == variableId) {
            setSubtitle((String) value);
        }
        else if (69 == variableId) {
            setImage((Drawable) value);
        }
        else if (107 == variableId) {
            setClickHandler((kotlin.jvm.functions.Function0<kotlin.Unit>) value);
        }
        else if (48 == variableId) {
            setTitle((String) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setImage(Drawable Image) {
        this.image = Image;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setClickHandler(kotlin.jvm.functions.Function0<kotlin.Unit> ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(int ClickId) {
        // The handler is read once into a local, and a null handler makes the click do nothing.
        kotlin.jvm.functions.Function0<kotlin.Unit> handler = clickHandler;
        kotlin.Unit result;
        if (handler != null) {
            result = handler.invoke();
        }
        else {
            result = null;
        }
    }
}
