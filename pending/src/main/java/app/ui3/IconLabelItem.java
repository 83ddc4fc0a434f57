/*
 * Chat row that shows an icon and a label, built from an IconLabelPresenter. A Factory receives
 * the presenter through setPresenter, checks it in getView and passes itself to the new item,
 * which keeps the presenter. inflate attaches the chat_item_icon_label layout to the parent and
 * looks up the icon and label views. onDestroy only touches the presenter.
 */
package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import chatpresenters.IconLabelPresenter;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;
import model.Model;
import app.ui.presenter.Presenter;
import app.ui.presenter.ScreenView;
import util.Preconditions;

import java.util.regex.Pattern;

public final class IconLabelItem implements ItemViewHolder {
    public View itemView;
    public final IconLabelPresenter presenter;

    /**
     * setPresenter must run before getView, or getView throws NullPointerException at getClass().
     */
    public static class Factory implements Presenter {
        public IconLabelPresenter presenter;

        @Override
        public ScreenView getView() {
            IconLabelPresenter iconLabelPresenter = this.presenter;
            Pattern pattern = Preconditions.PATTERN;
            iconLabelPresenter.getClass();
            return new IconLabelItem(this);
        }

        @Override
        public Presenter setPresenter(Model model) {
            // The cast throws ClassCastException for any model that is not an IconLabelPresenter.
            this.presenter = (IconLabelPresenter) model;
            return this;
        }

        @Override
        public int getKey() {
            // Key 5 differs from the keys of the other row factories here: 2 for icon text, 3 for
            // index and 4 for loading.
            return 5;
        }
    }

    public IconLabelItem(Factory factory) {
        this.presenter = factory.presenter;
    }

    @Override
    public void inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot true, inflate returns the parent group, so the id lookups search the
        // whole parent.
        View inflate = layoutInflater.inflate(R.layout.chat_item_icon_label, viewGroup, true);
        this.itemView = inflate;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iconView);
        SalesforceTextView salesforceTextView = (SalesforceTextView) this.itemView.findViewById(R.id.labelView);
        this.presenter.getClass();
    }

    @Override
    public void onDestroy() {
        this.presenter.getClass();
    }
}
