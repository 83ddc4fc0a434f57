package app.databinding;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import app.livedata.SingleLiveEvent;

public final class MediaExtensionHelper implements com.google.android.exoplayer2.util.ListenerSet.Event {

   /**
    * Combines a seed and a string's hash into a single hash value using multiplication.
    *
    * @param seed The initial hash value
    * @param multiplier The multiplier to apply
    * @param str The string component to include in the hash
    * @return The combined hash value
    */
   public static int combineHash(int seed, int multiplier, String str) {
      // Overflow wraps silently in int arithmetic, and a null str throws NullPointerException.
      // Example: seed 1, multiplier 31 and "a" (hash 97) give (1 + 97) * 31 = 3038.
      return (seed + str.hashCode()) * multiplier;
   }

   /**
    * Concatenates a prefix, the string conversion of a fragment and a suffix.
    *
    * @param fragment The fragment to convert to string
    * @param prefix The prefix string
    * @param suffix The suffix string
    * @return The concatenated string
    */
   public static String concatWithFragment(Fragment fragment, String prefix, String suffix) {
      // append(Object) uses String.valueOf, so a null fragment becomes "null"; a null prefix
      // throws NullPointerException.
      return new StringBuilder(prefix)
            .append(fragment)
            .append(suffix)
            .toString();
   }

   /**
    * Creates a StringBuilder with three string components.
    *
    * @param prefix The first string
    * @param middle The second string
    * @param suffix The third string
    * @return A configured StringBuilder
    */
   public static StringBuilder newStringBuilder(String prefix, String middle, String suffix) {
      // The builder is returned unfinished so callers can keep appending.
      return new StringBuilder(prefix)
            .append(middle)
            .append(suffix);
   }

   /**
    * Dispatches a URL update to the event manager by concatenating components.
    *
    * @param page The page parameter
    * @param pageValue The page value
    * @param param2 The second parameter
    * @param param2Value The second parameter value
    * @param eventManager The event manager to dispatch to
    */
   public static void dispatchUrl(String page, String pageValue, String param2, String param2Value,
         SingleLiveEvent eventManager) {
      // Parts join in argument order with no separator; a null part becomes "null", except page,
      // where null throws NullPointerException.
      eventManager.setValue(
            new StringBuilder(page)
                  .append(pageValue)
                  .append(param2)
                  .append(param2Value)
                  .toString());
   }

   /**
    * Converts an authentication state value to a human-readable name.
    *
    * @param status The authentication state integer value
    * @return The human-readable state name
    */
   public static String authStateName(int status) {
      // 0 and any unknown value both map to the text "null", so callers cannot tell them apart.
      switch (status) {
         case 0:
            return "null";
         case 1:
            return "AUTHENTICATED";
         case 2:
            return "AUTHENTICATING";
         case 3:
            return "UNAUTHENTICATED";
         default:
            return "null";
      }
   }

   // Returns the FLAC extractor's constructor when the FLAC extension library is available, else null
   // (the shape of the player library's package-private extractor constructor supplier)
   public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
         InvocationTargetException {
      // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable.
      boolean flacExtensionIsAvailable =
            Boolean.TRUE.equals(
                  Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null));
      // The extractor must subclass x2.i_2 and have a constructor taking one int, or the
      // reflective lookup throws.
      return flacExtensionIsAvailable ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
            .asSubclass(com.google.android.exoplayer2.extractor.Extractor.class)
            .getConstructor(int.class) : null;
   }

   // Ranks "OMX.google" and "c2.android" codecs first; rejects the MTK raw decoder below API 26
   // (the shape of the player library's package-private codec score provider)
   public int getScore(Object listItem) {
      com.google.android.exoplayer2.mediacodec.MediaCodecInfo codec = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) listItem;
      String name = codec.name;
      // A null codec name throws NullPointerException.
      return name.startsWith("OMX.google") || name.startsWith("c2.android")
            ? 1
            : (com.google.android.exoplayer2.util.Util.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")
                  ? -1 : 0);
   }

   @Override
   public void invoke(Object object) {
      com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) object;
      listener.getClass();
   }
}
