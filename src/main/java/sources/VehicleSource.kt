package sources

/** Repository binding (RepositoryModule) for the vehicles of the account from the backend (VehicleApiClient). */
interface VehicleSource
