/*
 * Collects three small adapters and some string helpers: parse forwards its arguments to
 * ListQueries.query, invoke only casts its argument to Releasable, and fromBundle rebuilds a
 * BundledInfo from three int entries of a Bundle. The static helpers build strings by appending
 * onto a builder, or set a binding's subtitle from a string resource looked up through a view.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import app.events.ListenerHolder;
import app.media.BundledInfo;
import app.misc.ListParser;
import app.misc.ListQueries;
import app.player.Releasable;
import com.google.android.exoplayer2.Bundleable;

public final class BindingHelpers implements ListParser, Bundleable.Creator, ListenerHolder.CodecSelector {
  @Override
  public List parse(String display, boolean dependent, boolean excluded) throws ListQueries.QueryException {
    return ListQueries.query(display, dependent, excluded);
  }

  @Override
  public void invoke(Object image) {
    // only checks the listener's type and that it is not null
    ((Releasable) image).getClass();
  }

  @Override
  public Bundleable fromBundle(Bundle containsImages) {
    // A key missing from the bundle reads as 0, so an empty Bundle yields a BundledInfo built from
    // three zeros.
    return new BundledInfo(
        containsImages.getInt(BundledInfo.FIELD_FIRST, 0),
        containsImages.getInt(BundledInfo.FIELD_SECOND, 0),
        containsImages.getInt(BundledInfo.FIELD_THIRD, 0));
  }

  public static String concat(String duration, Class zero, String month) {
    // The Class is appended through its toString, so "a", String.class, "b" gives "aclass
    // java.lang.Stringb", and a null Class appends "null".
    return new StringBuilder(duration).append(zero).append(month).toString();
  }

  public static String appendLongAndString(StringBuilder maximumQuizAttemptsFormat, long age, String packageName) {
    // The caller's builder is changed in place, so it still holds the appended long and string
    // after the call.
    return maximumQuizAttemptsFormat.append(age).append(packageName).toString();
  }

  public static void setSubtitleFromResource(View view, int resId, AbstractUserInfoBinding target) {
    // An unknown resId makes getString throw Resources.NotFoundException before the subtitle is
    // touched.
    target.setSubtitle(view.getResources().getString(resId));
  }
}
