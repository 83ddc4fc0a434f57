/*
 * Renders a DatedSection as a column of option buttons, each wrapped in its own styled
 * LinearLayout. bind stores the section in model, which ChoiceClickListener later reads to reach
 * the parent and its response. bind also clears the container so a recycled holder drops old
 * buttons. Each button gets a ChoiceTouchListener that calls setButtonHighlight for press colors,
 * and a ChoiceClickListener with its own AtomicBoolean.
 */
package telletix.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.DatedSection;
import app.chatbot.ChatAttachmentBase;
import app.resources.ThemedResources;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OptionsViewHolder extends RecyclerView.ViewHolder implements Bindable {
    public final ViewGroup container;
    public final Context context;

    public DatedSection model;

    public OptionsViewHolder(View view) {
        super(view);
        container = (ViewGroup) view.findViewById(2131362174);
        context = view.getContext();
    }

    /**
     * Sets the button's text color and background for its pressed or normal state.
     *
     * @param holder   The view holder whose context supplies the resources.
     * @param option   The option button to update.
     * @param selected Whether the button is pressed.
     */
    public static void setButtonHighlight(OptionsViewHolder holder,
            Button option,
            boolean selected) {
        Context context = holder.context;
        // The pressed and normal states each set their own text color and drawable;
        // ThemedResources resolves the drawable against the holder's context.
        if (selected) {
            option.setTextColor(context.getResources().getColor(2131100727));
            option.setBackground(ThemedResources
                    .getDrawable(context, 2131230868));
            return;
        }
        option.setTextColor(context.getResources().getColor(2131100726));
        option.setBackground(
                ThemedResources.getDrawable(context, 2131230867));
    }

    @Override
    public final void bind(Object object) {
        if (object instanceof DatedSection) {
            model = (DatedSection) object;
            container.removeAllViews();
            // A null items collection throws NullPointerException here; an empty one leaves the
            // container empty.
            for (ChatAttachmentBase option : model.items) {
                ViewGroup group = new LinearLayout(context, null, 0,
                        2131952211);
                Button button = new Button(context, null, 0,
                        2131952210);

                // The flag is per button, not shared across the section, so each button can pass
                // its click listener once.
                AtomicBoolean clicked = new AtomicBoolean(false);
                button.setOnTouchListener(new ChoiceTouchListener(this, button));
                button.setOnClickListener(new ChoiceClickListener(this, clicked, option));
                // The cast requires every item to be of that library type, otherwise it throws
                // ClassCastException. The same a() string is the text that ChoiceClickListener
                // later sends.
                button.setText(((com.salesforce.android.chat.core.internal.chatbot.response.message.b_2.a_2) option).a());
                button.setClickable(true);

                group.addView(button);
                container.addView(group);
            }
        }
    }

    public static class OptionsFactory implements ViewTypeFactory {
        public View view;

        @Override
        public final int getLayoutId() {
            return 2131558438;
        }

        @Override
        public final int getKey() {
            return 7;
        }

        @Override
        public final RecyclerView.ViewHolder create() {
            Objects.requireNonNull(view);
            return new OptionsViewHolder(view);
        }

        @Override
        public final ViewTypeFactory<OptionsViewHolder> withView(View view) {
            this.view = view;
            return this;
        }
    }
}
