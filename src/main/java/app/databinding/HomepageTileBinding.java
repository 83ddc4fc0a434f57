/*
 * Binds a home page tile to a HomeFeatureCard. The card's subtitle becomes the caption and the
 * content description of iconContainer, and either its icon URL or its icon resource is shown.
 * Clicking contentContainer builds a deep link from the card, the subtitle variable and the card's
 * enabled and shown flags, then posts it on the LiveEventManager's navigation event. Bits 1, 2 and
 * 4 mark subtitle, homeItem and actionData, and bit 8 marks a full refresh; only homeItem and the
 * full refresh change views, while the other two are read at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.homepage.HomeFeatureCard;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class HomepageTileBinding extends HomepageCardBinding implements ClickListener.ClickHandler {

    public final ClickListener mCallback60;
    public long mDirtyFlags;
    public final LinearLayout iconContainer;
    public final FrameLayout contentContainer;

    public HomepageTileBinding(DataBindingComponent bindingComponent, View root) {
        // Five view slots: 0 and 1 are the two containers and 2 to 4 are the images and the
        // caption.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private HomepageTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4]);

        // All bits are set until invalidateAll replaces them with the full-refresh bit 8.
        this.mDirtyFlags = -1L;

        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.captionText.setTag(null);
        this.iconContainer = (LinearLayout) bindings[0];
        this.iconContainer.setTag(null);
        this.contentContainer = (FrameLayout) bindings[1];
        this.contentContainer.setTag(null);

        this.setRootTag(root);
        this.mCallback60 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no slot can become dirty.
        return false;
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            // Subtitle only feeds the click handler, so bit 1 is in no mask of executeBindings and
            // the rebind changes no view.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final void setActionData(LiveEventManager ActionData) {
        this.actionData = ActionData;
        synchronized (this) {
            // Like bit 1, bit 4 is in no mask; actionData is used only in onClick.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public final void setHomeItem(HomeFeatureCard HomeItem) {
        this.homeItem = HomeItem;
        synchronized (this) {
            // Bit 2 is part of mask 10 in executeBindings, so a new card refreshes the icons and
            // the caption.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(99);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 12, 99 and 56 are the variable ids of subtitle, homeItem and actionData; any other id
        // returns false.
        if (12 == variableId) {
            setSubtitle((String) value);
        } else if (99 == variableId) {
            setHomeItem((HomeFeatureCard) value);
        } else if (56 == variableId) {
            setActionData((LiveEventManager) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        HomeFeatureCard item = this.homeItem;
        LiveEventManager actionData = this.actionData;
        String subtitle = this.subtitle;
        // Without actionData or a card the click is dropped and nothing is posted.
        if (actionData != null) {
            if (item != null) {
                String deepLink = null;
                // custom cards only need to be enabled, the others must also be shown
                if (kotlin.text.StringsKt.equals(item.featureKey, "custom", false)) {
                    if (item.enabled) {
                        deepLink = item.resolveLink(subtitle);
                    } else {
                        // Example: a disabled custom card never calls resolveLink; it posts its
                        // view URL with backTitle set to the subtitle.
                        String viewUrl = item.buildViewUrl();
                        deepLink = UrlUtils.appendQueryParam(viewUrl, "backTitle", subtitle);
                    }
                } else {
                    if (item.enabled && item.shown) {
                        deepLink = item.resolveLink(subtitle);
                    } else {
                        String viewUrl = item.buildViewUrl();
                        deepLink = UrlUtils.appendQueryParam(viewUrl, "backTitle", subtitle);
                    }
                }

                actionData.navigationUrlEvent.setValue(deepLink);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeFeatureCard item = this.homeItem;
        boolean iconMissing = false;

        String caption = null;
        int primaryIcon = 0;
        String secondaryActionIcon = null;
        // 10 = 8|2, so the card is read only when it changes or on a full refresh. With a null
        // card every value stays null or 0, and the icon counts as missing.
        if ((dirtyFlags & 10L) != 0L) {
            if (item != null) {
                caption = item.getSubtitle();
                primaryIcon = item.getIconRes();
                secondaryActionIcon = item.iconUrl;
            }

            // TextUtils.isEmpty is true for both null and an empty string.
            iconMissing = TextUtils.isEmpty(secondaryActionIcon);
            if ((dirtyFlags & 10L) != 0L) {
                if (iconMissing) {
                    dirtyFlags |= 160L;
                } else {
                    dirtyFlags |= 80L;
                }
            }
        }

        int iconImageVisibility = 0;
        int arrowImageVisibility = 0;
        if ((dirtyFlags & 10L) != 0L) {
            // the loaded icon and the resource icon are shown alternately
            iconImageVisibility = iconMissing ? 4 : 0;
            this.iconImage.setVisibility(iconImageVisibility);
            BindingAdapters.loadImage(this.iconImage, secondaryActionIcon, R.drawable.ic_link_circled);
            BindingAdapters.setImageResourceIfPositive(this.arrowImage, primaryIcon);
            // Example: an empty iconUrl gives iconImage 4, View.INVISIBLE, which keeps its space,
            // and gives arrowImage 0, View.VISIBLE, showing the resource icon.
            arrowImageVisibility = iconMissing ? 0 : 4;
            this.arrowImage.setVisibility(arrowImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, caption);
            // setContentDescription needs API level 4; the caption doubles as the container's
            // spoken label.
            if (getBuildSdkInt() >= 4) {
                this.iconContainer.setContentDescription(caption);
            }
        }

        // Set once, because the activated states, the button role and the click listener depend on
        // no variable.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setActivatedState(this.iconImage, Boolean.TRUE);
            BindingAdapters.setActivatedState(this.arrowImage, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.iconContainer, null, R.string.a11y_role_buttonlabel);
            this.contentContainer.setOnClickListener(this.mCallback60);
        }
    }
}
