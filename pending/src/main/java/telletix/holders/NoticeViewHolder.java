/*
 * Shows one line of text: bind copies the text of a TextHolder model into the TextView found in
 * the constructor. NoticeFactory builds the holder from the view given to withView and then clears
 * that field, so each create needs a new withView.
 */
package telletix.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.TextHolder;

import java.util.Objects;

public final class NoticeViewHolder extends RecyclerView.ViewHolder implements Bindable {
    public final TextView textView;

    public NoticeViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(2131363064);
    }

    @Override
    public final void bind(Object model) {
        // Any other model type leaves the TextView as it was from the previous binding.
        if (model instanceof TextHolder) {
            String text = ((TextHolder) model).text;
            textView.setText(text);
        }
    }

    public static class NoticeFactory implements ViewTypeFactory {
        public View view;

        @Override
        public final int getLayoutId() {
            return 2131559165;
        }

        @Override
        public final int getKey() {
            return 3;
        }

        @Override
        public final RecyclerView.ViewHolder create() {
            Objects.requireNonNull(view);
            NoticeViewHolder holder = new NoticeViewHolder(view);
            view = null;
            return holder;
        }

        @Override
        public final ViewTypeFactory withView(View view) {
            this.view = view;
            return this;
        }
    }
}
