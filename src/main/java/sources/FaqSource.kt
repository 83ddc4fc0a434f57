package sources

/** Repository binding (RepositoryModule) for the FAQ categories and entries (FaqCache). */
interface FaqSource
