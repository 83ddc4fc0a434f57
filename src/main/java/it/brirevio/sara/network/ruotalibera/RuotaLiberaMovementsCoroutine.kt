/*
 * Loads one page of trips for a voucher. It keeps three per-voucher caches in the repository in
 * step with the LiveData that observers watch: the trip list, the next page id and the total
 * count. A null lastId starts over and replaces the cached list; a non-null lastId appends the
 * page to it.
 */
package it.brirevio.sara.network.ruotalibera

import it.brirevio.sara.network.model.response.RuotaLiberaMovementsResponse
import app.storage.ResponseHelper

suspend fun RuotaLiberaRepository.fetchMovements(
    voucher: String,
    lastId: String?,
    minDate: String?,
    maxDate: String?,
) {
    val moveApi = retrofitWorker.createService(RuotaLiberaApi::class.java)
    // Asks for pages of 10 pay-per-km trips. If handleResponse yields null, no cache or
    // state is touched.
    ResponseHelper.handleResponse<RuotaLiberaMovementsResponse>(moveApi.getMovements(
        voucherId = voucher,
        lastId = lastId,
        minDate = minDate,
        maxDate = maxDate,
        maxDocs = 10,
        isRl = true
    ), liveEventManager, errorState)?.let { response ->

        val list = response.body?.trips ?: listOf()

        // For example, after a first page of 10 trips, a call with its nextPageId adds the next
        // 10, so movementsState posts all 20.
        if (lastId != null) {
            // The cached list is changed in place, so a list posted earlier is the same object and
            // now holds the new trips too.
            val listMove = movementsByVoucher[voucher] ?: mutableListOf()
            listMove.addAll(list)
            movementsByVoucher[voucher] = listMove
            movementsState.postValue(listMove)

            // A null nextPageId is stored and posted as it is.
            lastIdByVoucher[voucher] = response.body?.nextPageId
            lastIdState.postValue(response.body?.nextPageId)

            // A missing numTrips is recorded and posted as 0.
            countByVoucher[voucher] = response.body?.numTrips ?: 0
            totalCountState.postValue(response.body?.numTrips ?: 0)
        } else {
            val listMove = list.toMutableList()
            movementsByVoucher[voucher] = listMove
            movementsState.postValue(listMove)

            lastIdByVoucher[voucher] = response.body?.nextPageId
            lastIdState.postValue(response.body?.nextPageId)

            countByVoucher[voucher] = response.body?.numTrips ?: 0
            totalCountState.postValue(response.body?.numTrips ?: 0)
        }
    }
}
