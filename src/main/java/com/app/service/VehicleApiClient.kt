/*
 * A VehicleSource that holds a TransactionHelper and adds no members.
 */
package com.app.service

import com.dralafen.TransactionHelper
import sources.VehicleSource

class VehicleApiClient(
    private val api: TransactionHelper
) : VehicleSource {
}
