/*
 * Chat row that shows a numbered index and stays registered with the chat manager while it is
 * inflated. The Factory hands its IndexPresenter to the item. inflate links the presenter and the
 * view both ways, writes the presenter's index and adds the presenter to the transcript binder's
 * indexItems. onDestroy removes the presenter from that list and clears the link. setIndex is
 * public, so the number can be rewritten after inflation.
 */
package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chatpresenters.IndexPresenter;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;
import app.locale.TextFormatter;
import model.Model;
import app.ui.presenter.Presenter;
import app.ui.presenter.ScreenView;
import app.chat.session.ChatManager;
import util.Preconditions;

import java.text.NumberFormat;
import java.util.regex.Pattern;

public final class IndexItem implements ItemViewHolder {
    public SalesforceTextView indexView;
    public View itemView;
    public final IndexPresenter presenter;

    public static class Factory implements Presenter {
        public IndexPresenter presenter;

        @Override
        public ScreenView getView() {
            IndexPresenter indexPresenter = this.presenter;
            Pattern pattern = Preconditions.PATTERN;
            indexPresenter.getClass();
            return new IndexItem(this);
        }

        @Override
        public Presenter setPresenter(Model model) {
            this.presenter = (IndexPresenter) model;
            return this;
        }

        @Override
        public int getKey() {
            return 3;
        }
    }

    /**
     * Fails at construction with NullPointerException if the presenter, its chat manager or its UI
     * settings is missing.
     */
    public IndexItem(Factory factory) {
        this.presenter = factory.presenter;
        this.presenter.chatManager.uiSettings.getClass();
        this.presenter.chatManager.uiSettings.getClass();
    }

    @Override
    public void inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.chat_item_index, viewGroup, true);
        this.itemView = inflate;
        // indexView has to be set before setIndex runs below, because setIndex writes to it.
        this.indexView = (SalesforceTextView) inflate.findViewById(R.id.indexView);
        SalesforceTextView salesforceTextView = (SalesforceTextView) this.itemView.findViewById(R.id.titleView);
        IndexPresenter indexPresenter = this.presenter;
        indexPresenter.getClass();
        // Back-link from the presenter to this row; onDestroy sets it back to null.
        indexPresenter.view = this;
        ChatManager chatManager = indexPresenter.chatManager;
        chatManager.uiSettings.getClass();
        setIndex(indexPresenter.index);
        // Registration pairs with the removal in onDestroy, so each inflate needs a matching
        // onDestroy.
        chatManager.transcriptBinder.indexItems.add(indexPresenter);
    }

    /**
     * The stored index is zero-based but shown one-based and formatted by the default-locale
     * NumberFormat: 0 becomes 1, and 1233 becomes 1,234 in an English locale, before it is passed
     * with "#" to TextFormatter.prefix.
     */
    public void setIndex(int i) {
        this.indexView.setText(TextFormatter.prefix("#", NumberFormat.getInstance().format(i + 1)));
    }

    @Override
    public void onDestroy() {
        IndexPresenter indexPresenter = this.presenter;
        // Undoes both steps of inflate: the presenter leaves indexItems and no longer points at
        // this view.
        indexPresenter.chatManager.transcriptBinder.indexItems.remove(indexPresenter);
        indexPresenter.view = null;
    }
}
