package smarttag

/** A hardware smart tag source, set under ISMARTTAGPROVIDER_HARDWARE; the app sets none. */
interface SmartTagProvider
