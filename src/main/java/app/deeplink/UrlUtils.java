/*
 * Appends one query parameter to a URL string, returning the input unchanged when url or value is
 * null.
 */
package app.deeplink;

import android.net.Uri;

public final class UrlUtils {
  public static final String appendQueryParam(String url, String key, String value) {
    if (url != null && value != null) {
      Uri.Builder buildUpon = Uri.parse(url).buildUpon();
      buildUpon.appendQueryParameter(key, value);
      return buildUpon.build().toString();
    }
    return url;
  }
}
