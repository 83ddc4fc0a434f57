/*
 * Wraps a downstream collector so each loaded feedback list reaches it narrowed to one target;
 * failed and loading states are rebuilt with the same error or reason.
 */
package com.calnevel.repository

import com.repository.manager.LoadState
import com.drarorio.domain.DomainList
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackFilterCollector(
    private val downstream: FlowCollector<LoadState>,
    private val target: String
) : FlowCollector<LoadState> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: LoadState) {
        // A fresh filter is built for each emission, and it upper-cases the target for every row
        // compared.
        val filter = ScoreFeedbackRepository.FeedbackTargetFilter(target)
        downstream.emit(
            when (value) {
                is LoadState.Loaded -> LoadState.Loaded(filter(value.data as DomainList<DbScoreFeedback>), value.source)
                is LoadState.Failed -> LoadState.Failed(value.error)
                is LoadState.Loading -> LoadState.Loading(value.reason)
            }
        )
    }
}
