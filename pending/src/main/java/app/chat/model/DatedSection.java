/*
 * Groups attachment items under a single date, which getDate reports. items keeps the varargs
 * array as passed, and parent is filled in only after construction.
 */
package app.chat.model;

import java.util.Date;

import app.bytes.OgImageFetcher;
import app.timeline.Dated;
import attachment.ChatAttachmentBase;

public final class DatedSection implements Dated {

    public final Date date;

    public final ChatAttachmentBase[] items;

    public OgImageFetcher parent;

    public DatedSection(Date date, ChatAttachmentBase ... items) {
        this.date = date;
        this.items = items;
    }

    @Override
    public final Date getDate() {
        return this.date;
    }
}
