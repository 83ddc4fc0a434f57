/*
 * Wraps a ViewGroup item whose single child is inflated on each bind, using the layout id held in
 * a ValueHolder model. ContainerFactory passes its stored view to the holder as the container and
 * then clears it, so each create needs a fresh withView call.
 */
package telletix.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.ValueHolder;

import java.util.Objects;

public final class ContainerViewHolder extends RecyclerView.ViewHolder implements Bindable {
    public final ViewGroup container;

    public ContainerViewHolder(View itemView) {
        super(itemView);
        // The item view itself must be a ViewGroup, otherwise this cast throws ClassCastException.
        container = (ViewGroup) itemView;
    }

    @Override
    public final void bind(Object model) {
        if (model instanceof ValueHolder) {
            ValueHolder holder = (ValueHolder) model;
            // Passing false for attachToRoot lets the container supply layout params without
            // adding the view; the add happens below.
            View view = LayoutInflater.from(itemView.getContext()).inflate(holder.value, container, false);
            // Any previous child is removed first, so a recycled holder shows the layout for
            // holder.value.
            container.removeAllViews();
            if (container.getChildCount() == 0) {
                container.addView(view);
            }
        }
    }

    public static class ContainerFactory implements ViewTypeFactory {
        public View view;

        @Override
        public final int getLayoutId() {
            return 2131558435;
        }

        @Override
        public final int getKey() {
            return 8;
        }

        @Override
        public final RecyclerView.ViewHolder create() {
            Objects.requireNonNull(view);
            ContainerViewHolder holder = new ContainerViewHolder(view);
            view = null;
            return holder;
        }

        @Override
        public final ViewTypeFactory<ContainerViewHolder> withView(View view) {
            this.view = view;
            return this;
        }
    }
}
