package crash

/** The engine events left as breadcrumbs for crash reports. */
enum class BreadcrumbType {
    DSD_START,
    DSD_FALSE_START,
    DSD_HANDLER_TIMEOUT,
    GMS_STILL_SUPPRESSED
}
