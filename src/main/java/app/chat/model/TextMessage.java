/*
 * Timeline entry whose id and timestamp are fixed while body and unreadCount stay mutable. body is
 * a CharSequence, so styled text can be stored as well as plain strings.
 */
package app.chat.model;

import java.util.Date;

import app.timeline.IdentifiedDated;

public class TextMessage implements IdentifiedDated {

    public final String messageId;
    public final Date timestamp;

    /**
     * Starts at zero, and nothing in this class changes it.
     */
    public int unreadCount = 0;
    public CharSequence body;

    public TextMessage(String messageId, CharSequence text, Date timestamp) {
        this.messageId = messageId;
        this.body = text;
        this.timestamp = timestamp;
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
