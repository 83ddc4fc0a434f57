/*
 * Returns the API's discount simulation for the given voucher, distance and points, with no
 * caching or event posting.
 */
package it.brirevio.sara.network.guidobene

internal suspend fun GuidoBeneRepository.simulatorCall(voucher: String, distance: Int, points: Float) =
    retrofitWorker.createService(GuidoBeneApi::class.java)
        .getDiscountSimulation(voucher, distance, points)
