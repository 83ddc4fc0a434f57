package sources

/** Repository binding (RepositoryModule) for score feedback (FeedbackDbHolder). */
interface FeedbackSource
