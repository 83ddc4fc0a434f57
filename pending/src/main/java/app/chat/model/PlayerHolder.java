/*
 * Mutable box for one player reference, which is null until assigned.
 */
package app.chat.model;

import com.google.android.exoplayer2.O_2;

public final class PlayerHolder {

    public O_2 player;
}
