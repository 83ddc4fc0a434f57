/*
 * Pairs a ChatContent with an id and a timestamp, so it can sit in a timeline beside other
 * IdentifiedDated entries. Both getters return the constructor's values unchanged.
 */
package app.chat.model;

import java.util.Date;

import app.timeline.IdentifiedDated;
import content.ChatContent;

public class ContentMessage implements IdentifiedDated {

    public final String messageId;
    public final ChatContent content;
    public final Date timestamp;

    /**
     * The only mutable field, and it starts true for every instance.
     */
    public boolean visible = true;

    public ContentMessage(String messageId, ChatContent content, Date timestamp) {
        this.messageId = messageId;
        this.content = content;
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
