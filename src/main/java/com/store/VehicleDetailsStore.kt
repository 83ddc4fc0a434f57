package com.store

/** Local store of vehicle details, kept by VehicleDetailsRepository. */
interface VehicleDetailsStore
