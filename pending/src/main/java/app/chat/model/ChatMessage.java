/*
 * Holds one chat message as a timeline entry. getId and getDate return messageId and timestamp
 * unchanged, so code that works with IdentifiedDated can match and order the message without
 * knowing its other fields.
 */
package app.chat.model;

import com.salesforce.android.chat.ui.internal.chatfeed.j_2;

import java.util.Date;

import app.timeline.IdentifiedDated;
import attachment.ChatAttachmentItem;

/**
 * The id, text, timestamp and attachments are final, while visible and telleTixItem may change
 * after construction.
 */
public final class ChatMessage implements IdentifiedDated {

    public final String messageId;
    public final String text;
    public final Date timestamp;
    /**
     * Holds the same array reference that the varargs call produced. A call with no attachments
     * gives an empty array, not null.
     */
    public final ChatAttachmentItem[] attachments;

    /**
     * Starts true for every new message, and nothing in this class changes it.
     */
    public boolean visible = true;
    public j_2 telleTixItem;

    public ChatMessage(String messageId, String text, Date timestamp, ChatAttachmentItem ... attachments) {
        this.messageId = messageId;
        this.text = text;
        this.timestamp = timestamp;
        this.attachments = attachments;
    }

    @Override
    public final String getId() {
        return this.messageId;
    }

    @Override
    public final Date getDate() {
        return this.timestamp;
    }
}
