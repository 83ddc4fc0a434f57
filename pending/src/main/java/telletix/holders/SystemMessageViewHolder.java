/*
 * Shows an agent-left notice. bind takes an AgentLeftMessage, formats its date as 12-hour time in
 * the default locale, cuts the agent name down to its first word and passes both into a string
 * resource as format arguments. SystemMessageFactory builds the holder from the view given to
 * withView and clears that field afterward.
 */
package telletix.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.AgentLeftMessage;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public class SystemMessageViewHolder extends RecyclerView.ViewHolder implements Bindable {
    public final TextView textView;

    public SystemMessageViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(2131361914);
    }

    @Override
    public final void bind(Object model) {
        if (model instanceof AgentLeftMessage) {
            String systemMessageText;
            AgentLeftMessage message = (AgentLeftMessage) model;
            // With an English locale this gives e.g. "02:05 PM".
            String formattedDate = new SimpleDateFormat("hh:mm a", Locale.getDefault())
                    .format(message.date);
            String agentName = message.agentName;
            // Example: "Agent One" has its first space at 5, giving "Agent". A name with no space
            // (-1) or a leading space (0) is used whole. A null agentName throws
            // NullPointerException.
            int firstSpace = agentName.indexOf(" ");
            String firstName = (firstSpace > 0) ? agentName.substring(0, firstSpace) : agentName;
            // The resource receives the first name and the formatted time, in that order.
            systemMessageText = textView.getResources()
                    .getString(2131886120, firstName, formattedDate);
            textView.setText(systemMessageText);
        }
    }

    public static class SystemMessageFactory implements ViewTypeFactory {
        public View view;

        @Override
        public final int getLayoutId() {
            return 2131558434;
        }

        @Override
        public final int getKey() {
            return 15;
        }

        @Override
        public final RecyclerView.ViewHolder create() {
            Objects.requireNonNull(view);
            SystemMessageViewHolder holder = new SystemMessageViewHolder(view);
            view = null;
            return holder;
        }

        @Override
        public final ViewTypeFactory<SystemMessageViewHolder> withView(View view) {
            this.view = view;
            return this;
        }
    }
}
