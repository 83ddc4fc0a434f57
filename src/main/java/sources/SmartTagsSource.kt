package sources

/** Repository binding (RepositoryModule) for the smart tags of the account (SmartTagsRepository). */
interface SmartTagsSource
