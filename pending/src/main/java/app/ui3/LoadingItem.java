/*
 * Chat row for a loading state. It shows a title, an icon looked up by name through a
 * ThemePalette, and a pulse image whose alpha fades between 1.0 and 0.5 while it animates. The
 * Factory collects the presenter from setPresenter and the palette from createBinding, and getView
 * needs both. inflate finds the views, builds the animator, links itself as the presenter's view,
 * fills the text and icon from the presenter's model if there is one, and applies the presenter's
 * animating flag. setAnimating starts or stops the pulse, and onDestroy unlinks the view and
 * cancels the animator.
 */
package app.ui3;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import chatmodel.LoadingModel;
import chatpresenters.LoadingPresenter;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;
import model.Model;
import app.ui.presenter.Presenter;
import app.ui.presenter.PresenterHost;
import app.ui.presenter.ScreenView;
import app.theme.ThemePalette;
import util.Preconditions;

import java.util.regex.Pattern;

public final class LoadingItem implements ItemViewHolder {
    /**
     * Starts at 0 in the constructor; a positive count keeps the pulse view visible even when the
     * animation is stopped.
     */
    public Integer activeCount;
    public ImageView iconView;
    public final ThemePalette imageLoader;
    public View itemView;
    public ValueAnimator pulseAnimator;
    public ImageView pulseView;
    public final LoadingPresenter presenter;
    public SalesforceTextView subtitleView;
    public SalesforceTextView titleView;

    public static class Factory implements PresenterHost {
        public ThemePalette imageLoader;
        public LoadingPresenter presenter;

        @Override
        public ScreenView getView() {
            LoadingPresenter loadingPresenter = this.presenter;
            Pattern pattern = Preconditions.PATTERN;
            loadingPresenter.getClass();
            // Both setPresenter and createBinding must run before getView, or getClass() throws
            // NullPointerException.
            this.imageLoader.getClass();
            return new LoadingItem(this);
        }

        @Override
        public Factory createBinding(ThemePalette imageTools) {
            this.imageLoader = imageTools;
            return this;
        }

        @Override
        public Presenter setPresenter(Model model) {
            this.presenter = (LoadingPresenter) model;
            return this;
        }

        @Override
        public int getKey() {
            return 4;
        }
    }

    public LoadingItem(Factory factory) {
        this.activeCount = 0;
        this.presenter = factory.presenter;
        this.imageLoader = factory.imageLoader;
    }

    @Override
    public void inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.chat_item_loading, viewGroup, true);
        this.itemView = inflate;
        this.iconView = (ImageView) inflate.findViewById(R.id.iconView);
        this.pulseView = (ImageView) this.itemView.findViewById(R.id.pulseView);
        this.titleView = (SalesforceTextView) this.itemView.findViewById(R.id.titleView);
        this.subtitleView = (SalesforceTextView) this.itemView.findViewById(R.id.subtitleView);
        // 4 is View.INVISIBLE, so the pulse stays hidden but keeps its space until
        // updateVisibility shows it.
        this.pulseView.setVisibility(4);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.5f);
        this.pulseAnimator = ofFloat;
        // Repeat mode 2 is ValueAnimator.REVERSE and a count of -1 is INFINITE, so alpha runs from
        // 1.0 to 0.5 and back, 750 ms each way, until cancelled.
        ofFloat.setRepeatMode(2);
        this.pulseAnimator.setRepeatCount(-1);
        this.pulseAnimator.setDuration(750L);
        this.pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                LoadingItem.this.pulseView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
            }
        });
        LoadingPresenter loadingPresenter = this.presenter;
        loadingPresenter.getClass();
        loadingPresenter.view = this;
        LoadingModel loadingModel = loadingPresenter.model;
        // With no model, the title, icon and content description are left as they are.
        if (loadingModel != null) {
            this.titleView.setText(loadingModel.title);
            this.iconView.setImageDrawable(this.imageLoader.getDrawable(loadingModel.iconName));
            // Using the title as the content description lets accessibility services read the
            // whole row by its title.
            this.itemView.setContentDescription(loadingModel.title);
        }
        // presenter.view was just set to this item, so this calls its own setAnimating with the
        // presenter's flag, and pulseAnimator already exists.
        this.presenter.view.setAnimating(loadingPresenter.animating);
    }

    public void setAnimating(Boolean bool) {
        // Before inflate there is no animator, so calls are ignored.
        if (this.pulseAnimator == null) {
            return;
        }
        // Unboxing means a null Boolean throws NullPointerException.
        if (bool.booleanValue()) {
            this.pulseAnimator.start();
        } else {
            // cancel leaves alpha wherever the animation stopped, so it is reset to fully opaque.
            this.pulseAnimator.cancel();
            this.pulseView.setAlpha(1.0f);
        }
        // Runs after start or cancel so that isRunning reflects the new state.
        updateVisibility();
    }

    public void updateVisibility() {
        boolean z = true;
        // Example: with the animator cancelled and activeCount 0 the view is INVISIBLE (4); still
        // cancelled but with activeCount 2 it is VISIBLE (0).
        if (this.pulseAnimator == null || !this.pulseAnimator.isRunning()) {
            z = false;
        }
        this.pulseView.setVisibility((z || this.activeCount.intValue() > 0) ? 0 : 4);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the endless animator, so its listener stops writing alpha to a view
        // that has been torn down.
        this.presenter.view = null;
        if (this.pulseAnimator != null) {
            this.pulseAnimator.cancel();
        }
    }
}
