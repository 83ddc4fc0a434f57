// Stand-in for the live-chat UI SDK's chat feed view holder (kept under its compiled name, chatfeed.k):
// f is the feed's root view, on which announcements for accessibility are made.
package com.salesforce.android.chat.ui.internal.chatfeed;

import android.view.View;

public class k_2 {
    public View f;
}
