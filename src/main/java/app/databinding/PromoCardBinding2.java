/*
 * Binds a card with a title, subtitle and icon to plain strings and two callbacks. A tap on the
 * card runs the confirm callback and a tap on the icon runs the cancel callback. The subtitle
 * drives the layout: when it is null, empty or whitespace only, the title shows and the icon is
 * hidden; otherwise the title turns invisible and the icon shows. Setters OR dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the lock and touches only the
 * views whose inputs changed.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoCardBinding2 extends ImageTextActionBinding implements ClickListener.ClickHandler {

    // Flags: 1 title, 2 subtitle, 4 confirm callback, 8 cancel callback, 16 full rebind
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final ClickListener iconViewandroidOnClick;
    public final ClickListener cardViewandroidOnClick;

    public PromoCardBinding2(DataBindingComponent bindingComponent, View root) {
        // No id-index map is given, so only slots 0 to 3 are filled: card, title, subtitle and
        // icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PromoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        // The icon reports source 2 (cancel) and the card reports source 1 (confirm) to onClick.
        this.iconViewandroidOnClick = new ClickListener(this, 2);
        this.cardViewandroidOnClick = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override
    public final void setOnCancel(Function0<Unit> onCancel) {
        this.mOnCancel = onCancel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(105);
        this.requestRebind();
    }

    @Override
    public final void setOnConfirm(Function0<Unit> onConfirm) {
        this.mOnConfirm = onConfirm;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(107);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        Function0<Unit> callback;
        if (sourceId != 1) {
            // A null callback makes the tap a no-op.
            if (sourceId == 2 && (callback = this.mOnCancel) != null) {
                callback.invoke();
            }
        } else if ((callback = this.mOnConfirm) != null) {
            callback.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        // Mask 18 is 2 (subtitle) plus 16 (full rebind); the title bit 1 plays no part in
        // visibility.
        long subtitleFlags = dirtyFlags & 18L;
        boolean subtitleBlank = true;
        int iconVisibility = 0;
        boolean subtitleNull;
        if (subtitleFlags != 0L) {
            subtitleNull = subtitle == null;
            if (subtitleFlags != 0L) {
                if (subtitleNull) {
                    // Bit 64 marks a null subtitle and bit 32 a non-null one. The whitespace scan
                    // below runs only when bit 32 is set.
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        } else {
            subtitleNull = false;
        }

        // True when the subtitle contains only whitespace code points
        boolean subtitleWhitespace = false;
        if ((dirtyFlags & 32L) != 0L && subtitle != null) {
            subtitleWhitespace = true;
            int length = subtitle.length();
            // Advances by code points so a surrogate pair is tested as one character. For example,
            // "  a" stops at the a with false, while an empty string never enters the loop and
            // stays true.
            for (int index = 0; index < length; ) {
                int codePoint = subtitle.codePointAt(index);
                if (!Character.isWhitespace(codePoint)) {
                    subtitleWhitespace = false;
                    break;
                }
                index += Character.charCount(codePoint);
            }
        }

        long visibilityFlags = dirtyFlags & 18L;
        int titleVisibility;
        if (visibilityFlags != 0L) {
            if (!subtitleNull) {
                // A null subtitle keeps the default true, so null, empty and whitespace-only
                // subtitles all count as blank.
                subtitleBlank = subtitleWhitespace;
            }

            if (visibilityFlags != 0L) {
                if (subtitleBlank) {
                    dirtyFlags |= 1280L;
                } else {
                    dirtyFlags |= 640L;
                }
            }

            // 0 is VISIBLE and 4 is INVISIBLE. For example, a subtitle with text gives title 4 and
            // icon 0, while a null subtitle gives title 0 and icon 4.
            titleVisibility = subtitleBlank ? 0 : 4;
            if (subtitleBlank) {
                iconVisibility = 4;
            }
        } else {
            titleVisibility = 0;
        }

        // Both clickable views get their listener and accessibility role once, on a full rebind.
        if ((dirtyFlags & 16L) != 0L) {
            this.iconView.setOnClickListener(this.iconViewandroidOnClick);
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108);
            this.cardView.setOnClickListener(this.cardViewandroidOnClick);
            BindingAdapters.setAccessibilityRole(this.cardView, null, 2131886108);
        }

        if ((18L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(iconVisibility);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }

        // Mask 17 is 1 (title) plus 16, so the title text is refreshed independently of the
        // subtitle.
        if ((dirtyFlags & 17L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, which lies inside masks 17 and 18, so every view is
            // refreshed.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Accepts variable ids 68, 48, 107 and 105 and routes each to its setter; any other id
        // returns false.
        if (68 == variableId) {
            this.setTitle((String) variable);
            handled = true;
        } else if (48 == variableId) {
            this.setSubtitle((String) variable);
            handled = true;
        } else if (107 == variableId) {
            this.setOnConfirm((Function0) variable);
            handled = true;
        } else if (105 == variableId) {
            this.setOnCancel((Function0) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
