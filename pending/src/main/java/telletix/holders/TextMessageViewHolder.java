/*
 * Shows an agent-joined notice with an initial badge. bind builds the text from a string resource
 * with the agent's first name and 12-hour time. It puts the upper-cased first letter of the full
 * name in initialsView and sets avatarView's background to the palette's tinted drawable for that
 * name. TextMessageFactory finds the three views by id in create, copies in its palette field and
 * clears only its view field.
 */
package telletix.holders;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.AgentJoinedMessage;
import app.theme.ThemePalette;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public final class TextMessageViewHolder extends RecyclerView.ViewHolder implements Bindable {
    public TextView messageView;
    public TextView initialsView;
    public View avatarView;
    public ThemePalette avatarProvider;

    public TextMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object model) {
        if (model instanceof AgentJoinedMessage) {
            TextView textView = messageView;
            Resources resources = textView.getResources();
            AgentJoinedMessage message = (AgentJoinedMessage) model;
            String agentName = message.agentName;
            int firstSpace = agentName.indexOf(" ");
            // Example: "Agent One" gives the first name "Agent" and the badge "A"; a name with no
            // space is used whole.
            String firstName = firstSpace > 0 ? agentName.substring(0, firstSpace) : agentName;
            String formattedDate = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(message.date);
            // An empty agentName throws StringIndexOutOfBoundsException here; a null one has
            // already failed at indexOf.
            String initial = agentName.substring(0, 1).toUpperCase();
            String str = resources.getString(2131886119, firstName, formattedDate);
            // bind requires avatarProvider to be non-null; a null palette throws
            // NullPointerException here.
            Drawable drawable = avatarProvider.getTintedDrawable(agentName);
            avatarView.setBackground(drawable);
            initialsView.setText(initial);
            textView.setText(str);
        }
    }

    public static class TextMessageFactory implements ViewTypeFactory {
        public View view;
        public ThemePalette provider;

        @Override
        public final int getLayoutId() {
            return 2131558433;
        }

        @Override
        public final int getKey() {
            return 14;
        }

        @Override
        public final RecyclerView.ViewHolder create() {
            Objects.requireNonNull(this.view);
            View view = this.view;
            ThemePalette provider = this.provider;
            TextMessageViewHolder textMessageViewHolder = new TextMessageViewHolder(view);
            textMessageViewHolder.messageView = (TextView) view.findViewById(2131361913);
            textMessageViewHolder.initialsView = (TextView) view.findViewById(2131361911);
            textMessageViewHolder.avatarView = view.findViewById(2131361912);
            // This factory has no withProvider, so provider has to be assigned through its public
            // field before create.
            textMessageViewHolder.avatarProvider = provider;
            this.view = null;
            return textMessageViewHolder;
        }

        @Override
        public final ViewTypeFactory<TextMessageViewHolder> withView(View view) {
            this.view = view;
            return this;
        }
    }
}
