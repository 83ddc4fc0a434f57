package it.brirevio.sara.network.ruotalibera

import it.brirevio.sara.network.model.response.RuotaLiberaMovementsResponse
import responses.handle

suspend fun RuotaLiberaRepository.fetchMovements(
    voucher: String,
    lastId: String?,
    minDate: String?,
    maxDate: String?,
) {
    val moveApi = retrofitWorker.createService(RuotaLiberaApi::class.java)
    // Asks for pages of 10 trips with empty trips filtered out. If handle yields null, no cache or
    // state is touched.
    moveApi.getMovements(
        idPolizza = voucher,
        lastId = lastId,
        minDate = minDate,
        maxDate = maxDate,
        limit = 10,
        filterEmptyTrips = true
    ).handle<RuotaLiberaMovementsResponse>(liveEventManager, errorState)?.let { response ->

        val list = response.body?.trips ?: listOf()

        // A non-null lastId means a following page, so its trips are appended to the cached list.
        // A null lastId starts over and replaces it.
        if (lastId != null) {
            val listMove = movementsByVoucher[voucher] ?: mutableListOf()
            listMove.addAll(list)
            movementsByVoucher[voucher] = listMove
            movementsState.value = listMove

            // nextPageId is the lastId to pass for the next page.
            lastIdByVoucher[voucher] = response.body?.nextPageId
            lastIdState.value = response.body?.nextPageId

            countByVoucher[voucher] = response.body?.numTrips ?: 0
            totalCountState.value = response.body?.numTrips ?: 0
        } else {
            val listMove = list.toMutableList()
            movementsByVoucher[voucher] = listMove
            movementsState.value = listMove

            lastIdByVoucher[voucher] = response.body?.nextPageId
            lastIdState.value = response.body?.nextPageId

            countByVoucher[voucher] = response.body?.numTrips ?: 0
            totalCountState.value = response.body?.numTrips ?: 0
        }
    }
}
