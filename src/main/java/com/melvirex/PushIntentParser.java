/*
 * Reads a push Intent's extras into display content and a set of PushTags at construction. Content
 * is the content extra, or the message extra when content is empty. When debug logging is enabled
 * every extra is logged, and failures there are caught so they do not stop parsing. Tags come from
 * a MelvovikData marker, which yields only HEARTBEAT_PING, or else from the t extra as one number
 * or a bracketed list.
 */
package com.melvirex;

import logging.Logger2;

import android.content.Intent;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class PushIntentParser {
    private static final String TAG = "PushDiags";
    /**
     * A HashSet, so a tag given twice, as in [1, 1], is stored once.
     */
    public final HashSet<PushTag> tags = new HashSet<>();
    public final Intent intent;
    public final String content;
    /**
     * Each match starts with neither a comma nor whitespace and runs up to the next comma.
     */
    public static final Pattern TAG_SPLIT_PATTERN = Pattern.compile("([^,\\s][^\\,]*[^,\\s]*)");

    public PushIntentParser(String title, Intent intent) {
        this.intent = intent;
        if (intent != null) {
            String titleExtra = intent.getStringExtra("title");
            String contentExtra = intent.getStringExtra("content");
            String messageExtra = intent.getStringExtra("message");
            if (TextUtils.isEmpty(titleExtra)) {
                titleExtra = title;
            }
            // TextUtils.isEmpty treats null and empty text alike, so an empty content extra falls
            // back to message, which may itself be null.
            this.content = !TextUtils.isEmpty(contentExtra) ? contentExtra : messageExtra;
            try {
                // isLoggable(8) gates the per-extra dump, so values are only turned into text when
                // that level is on.
                if (intent.getExtras() != null && Logger2.isLoggable(8)) {
                    for (String key : intent.getExtras().keySet()) {
                        Object value = intent.getExtras().get(key);
                        if (value != null) {
                            Logger2.debug(TAG, key + " " + value.toString() + " (" + value.getClass().getName() + ")");
                        }
                    }
                }
                Logger2.debug(TAG, "Action " + intent.getStringExtra("a"));
                Logger2.debug(TAG, "ID  " + intent.getStringExtra("id"));
                Logger2.debug(TAG, "Tag " + intent.getStringExtra("t"));
                Logger2.debug(TAG, "Title " + title);
                Logger2.debug(TAG, "Content " + this.content);
            } catch (Throwable th) {
                Logger2.error("PushDiags", "Something bad happened parsing extras", th);
            }
        } else {
            this.content = null;
        }
        // Data pushes carry no tag and are treated as a heartbeat ping.
        try {
            // A null intent throws here and lands in the catch, so parsing falls through to the
            // null check below. If the MelvovikData key is present, HEARTBEAT_PING is the only tag
            // and the t extra is never read.
            if ((intent.getExtras() != null) && (intent.getExtras().keySet().contains("MelvovikData"))) {
                tags.add(PushTag.HEARTBEAT_PING);
                return;
            }
        } catch (Exception e) {
            Logger2.error("PushDiags", "pspf", e);
        }
        if (this.intent != null) {
            parseAction(intent);
            String tagExtra = this.intent.getStringExtra("t");
            if (tagExtra != null) {
                // A plain number such as 14 parses straight to HEARTBEAT_PING; anything
                // PushTag.parse rejects, including a bracketed list, falls to the split below.
                PushTag parse = PushTag.parse(tagExtra);
                if (parse != null) {
                    this.tags.add(parse);
                } else {
                    // The tag extra may also be a list such as "[1, 2]".
                    Matcher matcher = TAG_SPLIT_PATTERN.matcher(tagExtra.replace("[", "").replace("]", ""));
                    while (matcher.find()) {
                        if (matcher.groupCount() == 1) {
                            PushTag itemTag = PushTag.parse(matcher.group(1));
                            if (itemTag != null) {
                                this.tags.add(itemTag);
                            } else {
                                Logger2.info("PushDiags", "Array item not recognised as push tag: " + matcher.group(1));
                            }
                        }
                    }
                }
            }
            intent.getStringExtra("id");
        }
    }

    private void parseAction(Intent intent) {
        String stringExtra = intent.getStringExtra("a");
        if (stringExtra != null && !stringExtra.isEmpty()) {
            try {
                int parseInt = Integer.parseInt(stringExtra);
                // Negative or too-large values return early, so the array index below cannot go
                // out of range; non-numeric text is logged as a warning instead.
                if (parseInt < 0 || parseInt >= EnumValues.values(19).length) {
                    return;
                }
                int i = EnumValues.values(19)[parseInt];
            } catch (NumberFormatException e) {
                Logger2.warn("PushAction", "Cannot parse push action: " + stringExtra, e);
            }
        }
    }
}
