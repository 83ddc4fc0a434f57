/*
 * Builds a seven-colour palette from the themed background and accent colours, and serves
 * drawables, labels and tinted overlays from its maps. The background is darkened first when the
 * accent lacks contrast against it. The constructor computes the palette once, so it is fixed for
 * the object's life. Drawable lookups fall back to an error icon, and a miss is retried with the
 * ID converted between its 15- and 18-character forms.
 */
package app.theme;

import color.ColorMath;
import it.brirevio.sara.R;
import app.resources.ThemedResources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ThemePalette {

    /**
     * Keyed by string IDs; getDrawable retries a miss with the ID converted between its 15- and
     * 18-character forms.
     */
    public final HashMap drawablesById = new HashMap<String, Drawable>();
    public final HashMap stringsById = new HashMap<String, String>();
    /**
     * Maps a key to a colour string that getTintedDrawable passes to Color.parseColor, so each
     * value must be in a form that method accepts, such as "#RRGGBB".
     */
    public final HashMap colorOverrides = new HashMap();


    public final Context context;
    public final Drawable fallbackDrawable;

    @SuppressLint("ResourceType")
    public ThemePalette(Context context) {
        this.context = context;
        this.fallbackDrawable = ThemedResources.getDrawable(context, R.drawable.mpm_icon_error);
        // Integer.toHexString gives the ARGB value in hex, and substring(2) drops the alpha byte;
        // for example, an opaque 0xFF336699 becomes "ff336699" and then "#336699".
        String backgroundHex = "#" + Integer.toHexString(context.getResources().getColor(R.color.af_sdk_color_palette_background)).substring(2);
        String accentHex = "#" + Integer.toHexString(context.getResources().getColor(R.color.af_sdk_color_palette_accent)).substring(2);

        new ColorMath();
        {
            // try to ensure accent passes contrast ratio for accessibility
            Double bl = ColorMath.luminance(backgroundHex);
            ArrayList<String> palette = new ArrayList<String>();
            if (bl > 0.183){
                ArrayList bgChannels = ColorMath.channels(backgroundHex);
                Double accentLuminance = ColorMath.luminance(accentHex);
                Double alContrast = (accentLuminance + 0.05) / (ColorMath.luminance(backgroundHex) + 0.05);
                int attempt = 0;
                // Runs only for backgrounds with luminance above 0.183. Each pass shifts the
                // background by -0.1 and recomputes the accent-to-background ratio, stopping once
                // the ratio reaches 4.5 or after 10 shifts, whichever comes first.
                while (alContrast < 4.5 && (attempt++ < 10)){
                    backgroundHex = ColorMath.shift(bgChannels, -0.1);
                    bgChannels = ColorMath.channels(backgroundHex);

                    alContrast = (accentLuminance + 0.05) / (ColorMath.luminance(backgroundHex) + 0.05);
                }
            }
            palette.add(backgroundHex);
            String searchUp = ColorMath.shift(ColorMath.channels(backgroundHex), -0.1);
            String searchDown = ColorMath.shift(ColorMath.channels(backgroundHex), 0.1);
            Double lUp = ColorMath.luminance(searchUp);
            Double lDown = ColorMath.luminance(searchDown);
            // fill the palette with darker and lighter shades until it holds seven colours
            while (palette.size() < 7) {
                // When the -0.1 side has reached luminance 0 and the +0.1 side has reached 0.183,
                // neither side can grow, so the current searchUp is repeated until the list holds
                // seven entries.
                if (!(lUp > 0) && !(lDown < 0.183)) {
                    palette.add(searchUp);
                    continue;
                }

                if (lUp > 0) {
                    palette.add(searchUp);
                    searchUp = ColorMath.shift(ColorMath.channels(searchUp), -0.1);
                    lUp = ColorMath.luminance(searchUp);


                }

                // Each +0.1 shade is inserted at index 1, so the newest one sits next to the
                // background; the size check keeps this insert from making an eighth entry after
                // the add above.
                if (lDown < 0.183 && palette.size() <= 6) {
                    palette.add(1, searchDown);
                    searchDown = ColorMath.shift(ColorMath.channels(searchDown), 0.1);
                    lDown = ColorMath.luminance(searchDown);


                }
            }
            // If both sides stay open on every pass, the list grows as B,D3,D2,D1,U1,U2,U3 (U from
            // the -0.1 shifts, D from the +0.1 shifts). These two swaps then turn it into
            // B,U3,D2,U2,U1,D1,D3, with the possibly adjusted background kept at index 0.
            Collections.swap(palette, 1, 6);
            Collections.swap(palette, 3, 5);
            this.palette = palette;
        }

    }

    public final ArrayList palette;

    public final Drawable getDrawable(String id) {
        Drawable returnDrawable = this.fallbackDrawable;
        if (id != null) {
            Drawable d = (Drawable) drawablesById.get(id);
            // A miss with a 15-character ID is retried with the 18-character form built below; IDs
            // of other lengths are looked up only once.
            if (d == null && id.length() == 15) {
                // it might be a 15 char id that needs converting
                if (id.length() != 18) {
                    if (id.length() != 15) {
                        throw new IllegalArgumentException("salesforceId must be 15 characters in length to be converted to 18 characters.");
                    }
                    // each block of five characters adds one suffix character encoding its upper-case positions
                    String suffix = "";
                    for (int block = 0; block < 3; block++) {
                        int flags = 0;
                        for (int position = 0; position < 5; position++) {
                            int index = block * 5 + position;
                            String character = id.substring(index, index + 1);
                            if (character.compareTo("A") >= 0 && character.compareTo("Z") <= 0) {
                                // Each upper-case letter sets the bit for its position in the
                                // block; for example, the block "aBcDe" gives flags 2 + 8 = 10,
                                // which becomes the suffix letter K.
                                flags += 1 << position;
                            }
                        }
                        // Values 0 to 25 map to A to Z, and 26 to 31 map to 0 to 5, so every
                        // five-bit value has a character.
                        if (flags <= 25) {
                            suffix = suffix + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(flags, flags + 1);
                        } else {
                            suffix = suffix + "012345".substring(flags - 26, flags - 25);
                        }
                    }
                    id = id + suffix;
                }
                d = (Drawable) drawablesById.get(id);
            } else if (d == null && id.length() == 18) {
                // it might be an 18 char id that needs converting
                if (id.length() != 15) {
                    if (id.length() != 18) {
                        throw new IllegalArgumentException("salesforceId must be 18 characters in length to be converted to 15 characters.");
                    }
                    // Dropping the last three characters gives the 15-character form, which is
                    // then looked up.
                    id = id.substring(0, 15);
                }
                d = (Drawable) drawablesById.get(id);
            }
            if (d != null) {
                returnDrawable = d;
            }
        }
        return returnDrawable;
    }

    public final String getLabel(String id) {
        return (String) stringsById.get(id);
    }

    public final Drawable getTintedDrawable(String key) {
        // Each call loads the overlay and multiplies it by a colour: the override for key if one
        // exists, otherwise the background resource colour.
        Drawable drawable = ThemedResources.getDrawable(context, R.drawable.accent_overlay);
        if (drawable != null) {
            int colour;
            if (colorOverrides.containsKey(key)) {
                colour = Color.parseColor((String) colorOverrides.get(key));
            } else {
                colour = context.getResources().getColor(R.color.af_sdk_color_palette_background);
            }
            drawable.setColorFilter(colour, PorterDuff.Mode.MULTIPLY);
        }
        return drawable;
    }
}
