package enums

/** Direction of a local journey list's sort (DataManager.getLocalJourneyList). */
enum class SortOrder { ASCENDING, DESCENDING }
