/*
 * Binds a news card to a NewsItemDTO. executeBindings copies the item's image link, title and
 * publication date into the image and the two text views, and a click on the root layout sends the
 * item's URL to the presenter's navigationUrlEvent. Setters and invalidateAll mark bits in
 * dirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits in one locked step, then updates only the views whose bits were set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.NewsItemDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class NewsItemBinding2 extends NewsItemBinding implements ClickListener.ClickHandler {

    /**
     * Built once in the constructor with id 1, which comes back to onClick; it is attached to
     * rootLayout only on full invalidation.
     */
    public final ClickListener clickListener;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new presenter, 0x2 a new news item and 0x4 a full invalidation.
     */
    public long dirtyFlags;

    public NewsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    /**
     * mapBindings filled five slots: 0 is the card, 1 the root layout, 2 the image, and 3 and 4
     * are the text views passed up to the parent.
     */
    private NewsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                bindingComponent);
        // invalidateAll() at the end of the constructor narrows this to 0x4, so the first pass sets the texts,
        // the image and the click listener.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.image.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setPresenter(LiveEventManager presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setNewsItem(NewsItemDTO newsItem) {
        this.mNewsItem = newsItem;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops earlier bits, but 0x4 alone passes both masks in
            // executeBindings, so every view is refreshed anyway.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 56 and 100 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false without touching the flags.
        if (56 == variableId) {
            setPresenter((LiveEventManager) value);
        } else if (100 == variableId) {
            setNewsItem((NewsItemDTO) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int position) {
        LiveEventManager presenter = this.mPresenter;
        NewsItemDTO item = this.mNewsItem;
        if (presenter != null && item != null) {
            presenter.navigationUrlEvent.setValue(item.getUrl());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String url = null;
        String title = null;
        String subTitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter called during the rest of this pass marks
            // fresh bits and requests another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        NewsItemDTO newsItem = this.mNewsItem;

        boolean newsItemNotNull = false;
        // Mask 0x6 covers the item bit and the invalidation bit. With a null item, url, title and
        // subTitle stay null, so both texts are cleared and loadImage gets null. For example,
        // setNewsItem marks 0x2: 0x2 & 0x6 is nonzero, so the views update, but 0x2 & 0x4 is zero,
        // so the listener is not attached again.
        if ((dirtyFlags & 0x6) != 0) {
            if (newsItem != null) {
                newsItemNotNull = true;
            }
            if (newsItemNotNull) {
                url = newsItem.getLinkImmagine();

                title = newsItem.getTitolo();

                subTitle = newsItem.getPublicationDate();
            }
        }
        if ((dirtyFlags & 0x6) != 0) {
            // titleText receives the publication date and bodyText receives the title.
            TextViewBindingAdapter.setText(this.titleText, subTitle);
            BindingAdapters.loadImage(this.image, url, null);
            TextViewBindingAdapter.setText(this.bodyText, title);
        }
        // The listener object never changes, so only a full invalidation attaches it.
        if ((dirtyFlags & 0x4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
}
