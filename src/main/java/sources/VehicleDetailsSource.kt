package sources

/** Repository binding (RepositoryModule) for cached vehicle details (VehicleDetailsRepository). */
interface VehicleDetailsSource
