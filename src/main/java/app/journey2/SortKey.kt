package app.journey2

/** What a journey list is sorted by. */
enum class SortKey { DATE, DISTANCE, DURATION }
