/*
 * Binds an agent row so that it shows either a palette label on a tinted background or an avatar
 * image, and hides or shows its typing indicator when told of list inserts and removals.
 * AgentFactory must have withView called before create(), otherwise requireNonNull throws.
 * withProvider is optional. create() then wraps the stored view, copies in the palette and finds
 * the indicator, avatar and name views by id.
 */
package telletix.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.AgentMessage;
import app.theme.ThemePalette;
import app.timeline.ListChangeListener;

import com.salesforce.android.service.common.ui.views.SalesforceTextView;

import java.util.Objects;

public final class AgentViewHolder extends RecyclerView.ViewHolder implements Bindable, ListChangeListener {
    public ThemePalette palette;
    public View typingIndicator;
    public ImageView avatarView;
    public SalesforceTextView nameView;

    public AgentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called through ListChangeListener. INVISIBLE hides the indicator but keeps its space in the
     * layout, unlike GONE.
     */
    @Override
    public final void onItemInserted() {
        typingIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onItemRemoved() {
        typingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public final void bind(Object model) {
        if (model instanceof AgentMessage) {
            AgentMessage agent = (AgentMessage) model;
            String name = agent.agentName;
            // With no palette, bind changes none of the views, so the row keeps whatever its views
            // showed before.
            if (palette != null) {
                // Shows the palette's label for the agent if it has one, else the avatar image.
                if (palette.getLabel(name) != null) {
                    nameView.setText(palette.getLabel(name));
                    avatarView.setVisibility(View.GONE);
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setBackground(palette.getTintedDrawable(name));
                    return;
                }
                // The avatar drawable is looked up by agentId, while the label and tint above are
                // looked up by agentName.
                avatarView.setImageDrawable(palette.getDrawable(agent.agentId));
                avatarView.setVisibility(View.VISIBLE);
                nameView.setVisibility(View.GONE);
            }
        }
    }

    public static class AgentFactory implements ProviderViewHolderFactory {
        public View view;
        public ThemePalette provider;

        @Override
        public final int getLayoutId() {
            return 2131559164;
        }

        @Override
        public final int getKey() {
            return 12;
        }

        @Override
        public final RecyclerView.ViewHolder create() {
            Objects.requireNonNull(view);
            AgentViewHolder viewHolder = new AgentViewHolder(view);
            viewHolder.palette = provider;
            viewHolder.typingIndicator = view.findViewById(2131363059);
            viewHolder.avatarView = (ImageView) view.findViewById(2131363058);
            viewHolder.nameView = (SalesforceTextView) view.findViewById(2131361910);
            return viewHolder;
        }

        /**
         * The palette given here goes into each holder built by create() afterwards, and may be
         * null.
         */
        @Override
        public final ProviderViewHolderFactory withProvider(ThemePalette provider) {
            this.provider = provider;
            return this;
        }

        @Override
        public final ViewTypeFactory<AgentViewHolder> withView(View view) {
            this.view = view;
            return this;
        }
    }
}
