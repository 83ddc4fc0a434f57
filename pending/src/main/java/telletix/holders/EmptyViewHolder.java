/*
 * Provides a view type whose holder shows its inflated layout unchanged, since bind ignores every
 * model. EmptyFactory wraps the view stored by withView and clears that field, so each create
 * needs a new withView call, otherwise requireNonNull throws before any holder is built.
 */
package telletix.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class EmptyViewHolder extends RecyclerView.ViewHolder implements Bindable {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object model) {
        // Do nothing.
    }

    public static class EmptyFactory implements ViewTypeFactory {
        public View view;

        @Override
        public final int getLayoutId() {
            return 2131558437;
        }

        @Override
        public final int getKey() {
            return 10;
        }

        @Override
        public final RecyclerView.ViewHolder create() {
            Objects.requireNonNull(this.view);
            EmptyViewHolder holder = new EmptyViewHolder(this.view);
            this.view = null;
            return holder;
        }

        @Override
        public final ViewTypeFactory<EmptyViewHolder> withView(View view) {
            this.view = view;
            return this;
        }
    }
}
