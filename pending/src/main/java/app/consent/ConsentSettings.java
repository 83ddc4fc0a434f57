/*
 * Holds a three-state consent value per ConsentType: true is granted, false is denied, and null or
 * absent is unknown. Values come from a Bundle of "granted"/"denied" strings, or from the compact
 * string that serialize writes and fromString reads back. combine and withFallback build a new
 * instance from two others without changing either. isAllowed and isDenied answer checks where
 * unknown counts as allowed.
 */
package app.consent;

import android.os.Bundle;

import java.util.Collection;
import java.util.EnumMap;

/**
 * The settings for consent types. Default instance has everything unset. An absent value in an
 * instance means unknown.
 */
public final class ConsentSettings {
  /**
   * Both storage types are mapped to null; fromBundle returns this shared instance for a null
   * Bundle.
   */
  public static final ConsentSettings EMPTY = new ConsentSettings(null, null);
  public final EnumMap settings = new EnumMap<>(ConsentType.class);

  public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
    settings.put(ConsentType.AD_STORAGE, adStorage);
    settings.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
  }

  public ConsentSettings(EnumMap settings) {
    this.settings.putAll(settings);
  }

  /* Translates a Bundle into ConsentSettings.*/
  public static ConsentSettings fromBundle(Bundle bundle) {
    if (bundle == null){
      return EMPTY;
    }

    EnumMap settings = new EnumMap<>(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      String value = bundle.getString((consentType.key));

      Boolean status = null;

      // A missing key, or any value other than "granted" or "denied", leaves the type mapped to
      // null.
      if (value != null) {
        if (value.equals("granted"))
          status = true;
        else if (value.equals("denied"))
          status = false;
      }
      settings.put(consentType, status);
    }
    return new ConsentSettings(settings);
  }


  /**
   * Reads what serialize writes: the two prefix characters are skipped and indices 2 and 3 hold
   * SERIALIZED_TYPES[0] and [1]; a null string gives an instance with no keys.
   */
  public static ConsentSettings fromString(String str){
    EnumMap settings = new EnumMap<>(ConsentType.class);
    if (str != null){
      for (int i = 0; i < 2; i++){
        ConsentType consentType = ConsentType.SERIALIZED_TYPES[i];
        int position = 2+i;
        // A string too short for a position leaves that type absent instead of null, which equals
        // and hashCode treat alike; e.g. "G11" sets only the first type.
        if (position < str.length()){
          char state = str.charAt(position);
          Boolean status = null;
          // Any character other than '1' or '0', such as '-', maps the type to null.
          if (state == '1'){
            status = true;
          }
          else if ( state == '0' ){
            status = false;
          }
          settings.put(consentType, status);
        }
      }
    }
    return new ConsentSettings(settings);
  }

  /** Combines two settings: unset values take the other's, set values are ANDed. */
  public final ConsentSettings combine(ConsentSettings obj) {
    EnumMap combinedSettings = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      Boolean isGranted1 = (Boolean) settings.get(consentType);
      Boolean isGranted2 = (Boolean) obj.settings.get(consentType);
      if (isGranted1 == null) {
        combinedSettings.put(consentType, isGranted2);
      } else if (isGranted2 == null) {
        combinedSettings.put(consentType, isGranted1);
      } else {
        // When both sides are set, a denial from either side wins; e.g. true and false gives
        // false, and only true with true stays granted.
        combinedSettings.put(consentType, isGranted1 && isGranted2);
      }
    }
    return new ConsentSettings(combinedSettings);
  }


  /** Returns these settings with unset values taken from the fallback. */
  public final ConsentSettings withFallback(ConsentSettings fallback) {
    EnumMap combinedSettings = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      Boolean isGranted1 = (Boolean) settings.get(consentType);
      // Unlike combine, a set value is kept even when the fallback disagrees; e.g. false with a
      // fallback of true stays false.
      if (isGranted1 == null) {
        isGranted1 = (Boolean) fallback.settings.get(consentType);
      }
      combinedSettings.put(consentType, isGranted1);
    }
    return new ConsentSettings(combinedSettings);
  }


  /** The string representation for this settings. */
  public final String serialize() {
    // E.g. first type granted and second unknown gives "G11-", and fromString turns that back into
    // the same values.
    StringBuilder result = new StringBuilder("G1");
    for (int i = 0; i < 2; i++) {
      ConsentType consentType = ConsentType.SERIALIZED_TYPES[i];
      Boolean isGranted = (Boolean) settings.get(consentType);
      char code = isGranted == null ? '-' : (isGranted ? '1' : '0');
      result.append(code);
    }
    return result.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ConsentSettings){
      ConsentSettings rhs = (ConsentSettings) obj;
      for (ConsentType consentType : ConsentType.values()) {
        // Codes null as 0, granted as 1 and denied as 2, so null and absent compare equal and no
        // null is unboxed.
        int lhsValue = settings.get(consentType) == null ? 0 : ((Boolean) settings.get(consentType) ? 1 : 2);
        int rhsValue = rhs.settings.get(consentType) == null ? 0 : ((Boolean) rhs.settings.get(consentType) ? 1 : 2);
        if (lhsValue != rhsValue) {
          return false;
        }
      }
    }
    else
      return false;
    return true;

  }

  public final boolean isAllowed(ConsentType consentType){
    Boolean status = (Boolean) settings.get(consentType);
    return status == null || status;
  }

  /**
   * True when some listed type is denied here but not in rhs; e.g. false here with null or true in
   * rhs gives true, and false in both gives false. With no types it returns false.
   */
  public final boolean isDenied(ConsentSettings rhs, ConsentType ... types){
    for ( ConsentType consentType: types){
      Boolean val = (Boolean) settings.get(consentType);
      Boolean oldValue = (Boolean) rhs.settings.get(consentType);
      if (val == Boolean.FALSE && oldValue != Boolean.FALSE)
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    // Uses the same 0/1/2 coding as equals, over every ConsentType, so an absent key hashes like
    // a null value.
    for (ConsentType consentType : ConsentType.values()) {
      Boolean b = (Boolean) settings.get(consentType);
      hash = 31 * hash + (b == null ? 0 : (b ? 1 : 2));
    }

    return hash;
  }

  @Override
  public final String toString() {
    // Lists every ConsentType in declaration order, e.g. "settings: AD_STORAGE=granted,
    // ANALYTICS_STORAGE=uninitialized" if those are the only two.
    StringBuilder result = new StringBuilder("settings: ");
    int index = 0;
    for (ConsentType ct : ConsentType.values()) {
      if (index != 0) {
        result.append(", ");
      }
      result.append(ct.name());
      result.append("=");
      Boolean access = (Boolean) settings.get(ct);
      if (access == null) {
        result.append("uninitialized");
      } else {
        result.append(access ? "granted" : "denied");
      }
      index++;
    }

    return result.toString();
  }
}
