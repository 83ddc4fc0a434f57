/*
 * Resolves a color state list for a resource id against a context's resources and theme, using a
 * shared cache first. A cached list is returned only while its stored configuration and theme hash
 * still match; otherwise it is dropped. On a miss, non-color resources are inflated from XML and
 * cached, while plain colors or failed inflations go to FontLoader.FrameworkLoader. Drawables go
 * to SelectedLabelMapper's shared instance.
 */
package app.resources;

import compat.ExclusionReason2;
import compat.FontLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import drawables.SelectedLabelMapper;

@SuppressLint("RestrictedAPI")
public final class ThemedResources {

		public static ColorStateList getColorStateList(Context context, int id) {
				Resources resources = context.getResources();
				Resources.Theme theme = context.getTheme();
				FontLoader.CacheKey key = new FontLoader.CacheKey(resources, theme);
				ColorStateList list = null;
				ColorStateList cached = null;

				// Lookup and eviction happen under the shared lock, so the per-key SparseArray is
				// not changed during the read.
				synchronized (FontLoader.colorStateCacheLock) {
					SparseArray<FontLoader.CacheEntry> entries = FontLoader.colorStateCache.get(key);
					if (entries != null && entries.size() > 0) {
						FontLoader.CacheEntry entry = entries.get(id);
						if (entry != null) {
							// a cached list is only valid for the same configuration and theme
							if (entry.configuration.equals(resources.getConfiguration())
									&& (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
								cached = entry.value;
							} else {
								// The stale entry is evicted; a successful inflation below adds a
								// fresh one.
								entries.remove(id);
							}
						}
					}
				}
				if (cached != null) {
					return cached;
				}

				// One TypedValue per thread is reused, and getValue overwrites it on each call.
				ThreadLocal<TypedValue> typedValueHolder = FontLoader.typedValueHolder;
				TypedValue value = typedValueHolder.get();
				if (value == null) {
					value = new TypedValue();
					typedValueHolder.set(value);
				}
				resources.getValue(id, value, true);
				int type = value.type;
				// plain color values are left to the framework, everything else is inflated from XML
				if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
					// The parser is closed in finally, even when inflation throws.
					XmlResourceParser xml = resources.getXml(id);
					try {
						list = ExclusionReason2.inflate(resources, xml, theme);
					} catch (Exception e) {
						Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
					} finally {
						xml.close();
					}
				}
				if (list != null) {
					FontLoader.addToColorStateCache(key, id, list, theme);
				} else {
					// Reached for color ints and failed inflations; these results are not cached
					// here.
					list = FontLoader.FrameworkLoader.getColorStateList(resources, id, theme);
				}
				return list;
			}

		public static Drawable getDrawable(Context context, int id) {
		    return SelectedLabelMapper.getInstance().getDrawable(context, id);
		}

}
