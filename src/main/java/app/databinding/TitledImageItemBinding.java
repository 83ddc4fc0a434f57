/*
 * Binds a title, a subtitle and a background drawable to three views of an ImageTextBinding4
 * layout. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * then copies only the changed values into the views, while the full-rebind bit set by
 * invalidateAll refreshes all three. Nothing is observed, so values change only through these
 * setters or setVariable.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public class TitledImageItemBinding extends ImageTextBinding4  {

    public long mDirtyFlags = -1L;

    public TitledImageItemBinding(DataBindingComponent component, View root) {
        // A null id map means no view is found by id alone; all 4 slots are tagged views, with
        // slot 0 the root layout.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private TitledImageItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[3]
                , (TextView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x8, which all three masks in executeBindings include, so
            // every view is refreshed.
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the three variable ids to their setters; any other id returns false.
        if (167 == variableId) {
            this.setTitle(((String) variable));
        }
        else if (69 == variableId) {
            this.setImage(((Drawable) variable));
        }
        else if (21 == variableId) {
            this.setSubtitle(((String) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Sets only the title bit, so the next pass leaves the image and subtitle untouched.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(167);
        this.requestRebind();
    }

    @Override
    public final void setImage(Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(69);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads all three fields, but each one is written to its view only when its own bit or 0x8
        // is set.
        String Title = this.mTitle;
        Drawable Image = this.mImage;
        String Subtitle = this.mSubtitle;

        // dirty bits: 0x1 title, 0x2 image, 0x4 subtitle, 0x8 full rebind
        if ((dirtyFlags & 0xaL) != 0) {
                // Mask 0xa is 0x2 plus 0x8: after setImage alone the flags are 0x2, so only this
                // block runs, and a null drawable clears the background.
                this.imageView.setBackground(Image);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Mask 0x9 is 0x1 plus 0x8, so this runs after setTitle or a full rebind.
                TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Mask 0xc is 0x4 plus 0x8, so this runs after setSubtitle or a full rebind; a
                // null subtitle is passed through as null.
                TextViewBindingAdapter.setText(this.subtitleView, Subtitle);
        }
    }
}
