package enums

/** What a local journey list is sorted by (DataManager.getLocalJourneyList). */
enum class SortField { DATE, DURATION, DISTANCE }
