/*
 * Chat row with an icon image and a line of text, driven by an IconTextPresenter. Its Factory
 * takes the presenter through setPresenter, checks it in getView and passes itself to the
 * constructor, which keeps the presenter. inflate adds the chat_item_icon_text layout to the
 * parent and finds the image and text views; onDestroy only checks the presenter.
 */
package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import chatpresenters.IconTextPresenter;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;
import model.Model;
import app.ui.presenter.Presenter;
import app.ui.presenter.ScreenView;
import util.Preconditions;

import java.util.regex.Pattern;

public final class IconTextItem implements ItemViewHolder {
    public View itemView;
    public final IconTextPresenter presenter;

    /**
     * Call setPresenter first; getView on an unset factory throws NullPointerException at
     * getClass().
     */
    public static class Factory implements Presenter {
        public IconTextPresenter presenter;

        @Override
        public ScreenView getView() {
            IconTextPresenter iconTextPresenter = this.presenter;
            Pattern pattern = Preconditions.PATTERN;
            iconTextPresenter.getClass();
            return new IconTextItem(this);
        }

        @Override
        public Presenter setPresenter(Model model) {
            // Any model other than an IconTextPresenter throws ClassCastException here.
            this.presenter = (IconTextPresenter) model;
            return this;
        }

        @Override
        public int getKey() {
            // Key 2 sets this row type apart from the label (5), index (3) and loading (4)
            // factories.
            return 2;
        }
    }

    public IconTextItem(Factory factory) {
        this.presenter = factory.presenter;
    }

    @Override
    public void inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is true, so the returned view is the parent itself, and findViewById
        // searches all of it.
        View inflate = layoutInflater.inflate(R.layout.chat_item_icon_text, viewGroup, true);
        this.itemView = inflate;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iconImage);
        SalesforceTextView salesforceTextView = (SalesforceTextView) this.itemView.findViewById(R.id.textView);
        this.presenter.getClass();
    }

    @Override
    public void onDestroy() {
        this.presenter.getClass();
    }
}
