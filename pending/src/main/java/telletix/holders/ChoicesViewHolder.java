/*
 * Shows a chat message with a set of option buttons rebuilt on each bind. bind sets the avatar
 * from the palette and the optional text, clears the container and adds one themed button per
 * attachment. Each button gets a ButtonAlphaTouchListener, an OptionClickListener that sends that
 * option, and a ChoiceHoverListener that calls back into styleButton. ChoicesFactory hands its
 * stored view and palette to the constructor and then clears both, so withView must be called
 * again before each create.
 */
package telletix.holders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.ChatMessage;
import app.chatbot.ChatAttachmentItem;
import app.colors.ColorUtils;
import app.theme.ThemePalette;
import app.timeline.ListChangeListener;

import com.salesforce.android.service.common.ui.views.SalesforceButton;

import java.util.Objects;

public final class ChoicesViewHolder extends RecyclerView.ViewHolder
        implements Bindable, ListChangeListener {

    public final ViewGroup container;

    public final TextView textView;

    public final View typingIndicator;

    public final ImageView avatarView;

    public final Space spacer;

    public final Context context;

    public final ThemePalette provider;

    public ChoicesViewHolder(View itemView, ThemePalette provider) {
        super(itemView);
        this.provider = provider;
        textView = (TextView) itemView.findViewById(2131362176);
        container = (ViewGroup) itemView.findViewById(2131362177);
        typingIndicator = itemView.findViewById(2131363059);
        avatarView = (ImageView) itemView.findViewById(2131363058);
        spacer = (Space) itemView.findViewById(2131362175);
        context = itemView.getContext();
        // The spacer starts visible. onItemInserted hides it along with the typing indicator, and
        // onItemRemoved shows both again.
        spacer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onItemInserted() {
        typingIndicator.setVisibility(View.INVISIBLE);
        spacer.setVisibility(View.GONE);
    }

    @Override
    public final void onItemRemoved() {
        typingIndicator.setVisibility(View.VISIBLE);
        spacer.setVisibility(View.VISIBLE);
    }

    /**
     * When enabled, the view becomes clickable with the base text color, or the hover color while
     * hovered. When disabled, the view becomes unclickable and the base color is passed through
     * ColorUtils.withAlpha with 179. Only a SalesforceButton gets the color; other views change
     * only their enabled and clickable state.
     */
    public final void styleButton(View view, boolean hover, boolean enabled) {
        Resources res = view.getContext().getResources();
        int colorId;
        int textColor = res.getColor(2131100726);
        if (enabled) {
            view.setClickable(true);
            view.setEnabled(true);
            if (hover) {
                colorId = 2131100728;
                textColor = context.getResources().getColor(colorId);
            }
        } else {
            view.setClickable(false);
            view.setEnabled(false);
            textColor = ColorUtils.withAlpha(textColor, 179);
        }

        if (view instanceof SalesforceButton) {
            ((SalesforceButton) view).setTextColor(textColor);
        }
    }

    @Override
    public final void bind(Object model) {
        if (model instanceof ChatMessage) {
            ChatMessage message = (ChatMessage) model;
            ThemePalette palette = provider;
            if (palette != null) {
                Drawable drawable = palette.getDrawable(message.messageId);
                avatarView.setImageDrawable(drawable);
            }
            String text = message.text;
            if (text != null) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }

            // Clearing first keeps a recycled holder from stacking new buttons on those of an
            // earlier binding.
            container.removeAllViews();
            ChatAttachmentItem[] attachments = message.attachments;
            // A null attachments array throws NullPointerException here; an empty one leaves the
            // container with no buttons.
            for (ChatAttachmentItem item : attachments) {
                // Pick the button style from the button's position in the list.
                int length = attachments.length;
                String messageText = message.text;
                int style;
                // length is read again from attachments.length on each pass, so the decrement
                // below never accumulates. Example with no text and attachments at indexes 0, 1
                // and 2: index 0 gets the first-of-several style, index 2 equals length minus one
                // and gets the last style, and index 1 gets the default. A lone attachment with no
                // text gets its own style. When text is present, no item gets either of the first
                // two styles.
                if (messageText == null && length == 1) {
                    style = 2131952219;
                } else if (messageText == null && item.getIndex() == 0 && length > 1) {
                    style = 2131952220;
                } else if (item.getIndex() == --length) {
                    style = 2131952218;
                } else {
                    style = 2131952217;
                }

                SalesforceButton content = new SalesforceButton(
                        new ContextThemeWrapper(itemView.getContext(), style), null, style);
                content.setText(item.getText());
                content.setOnTouchListener(new ButtonAlphaTouchListener(content));
                content.setOnClickListener(new OptionClickListener(message, item));
                content.setOnHoverListener(new ChoiceHoverListener(this, message));
                // Buttons start in the non-hover style, and a message whose visible flag is false
                // gets disabled buttons.
                styleButton(content, false, message.visible);

                container.addView(content);
            }
        }
    }

    public static class ChoicesFactory implements ProviderViewHolderFactory {

        public View view;

        public ThemePalette provider;

        @Override
        public final int getLayoutId() {
            return 2131558448;
        }

        @Override
        public final int getKey() {
            return 6;
        }

        @Override
        public final RecyclerView.ViewHolder create() {
            Objects.requireNonNull(view);
            View itemView = view;
            ThemePalette themePalette = provider;
            // Clearing both fields means a second create without a new withView throws from
            // requireNonNull.
            view = null;
            provider = null;
            return new ChoicesViewHolder(itemView, themePalette);
        }

        @Override
        public final ProviderViewHolderFactory withProvider(
                ThemePalette themePalette) {
            this.provider = themePalette;
            return this;
        }

        @Override
        public final ViewTypeFactory withView(View view) {
            this.view = view;
            return this;
        }
    }
}
