package app.journey2

/** Whose journeys, scores or pauses a repository query is for. */
enum class RepoTarget { DRIVER, VEHICLE, USER, POLICY, ORGANISATION }
