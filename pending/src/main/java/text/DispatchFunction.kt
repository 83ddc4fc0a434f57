/*
 * Holds several unrelated two-argument operations in one function object, selected by caseIndex,
 * with receiver and both arguments cast to the types that branch expects. Branch 0 finds the
 * earliest match of any string in a list within a character sequence. Branch 1 handles a network
 * error and outcome for a score view model and records them by voucher number. Branch 2 builds
 * selectable items for the filtered benes. Any other index compares two dates with those a
 * movements view model holds. Callers must pair caseIndex with the matching receiver and argument
 * types, or the casts throw ClassCastException.
 */
package text

import android.util.Log
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.operations.CaseBeneChooserViewModel
import it.brirevio.sara.operations.CaseBeneItem
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel
import app.constants.AlertType
import app.ui.model.BeneType
import java.util.Date

/**
 * Any caseIndex other than 0, 1 or 2, negatives included, runs the date branch.
 */
class DispatchFunction(val receiver: Any?, val caseIndex: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val caseIndex = caseIndex
        when (caseIndex) {
            0 -> {
                // Finds the first delimiter at or after startIndex and yields its index and length
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val strings = receiver as List<String>
                var found: Pair<Int, String>? = null
                if (strings.size == 1) {
                    val string = strings.single()
                    val index = sequence.indexOf(string, startIndex)
                    if (index >= 0) {
                        found = Pair(index, string)
                    }
                } else {
                    // The range runs from startIndex (raised to 0 if negative) to sequence.length
                    // inclusive, so the end position is also tried. If startIndex exceeds the
                    // length, the range is empty and the result is null.
                    val intProgression = IntRange(
                        if (startIndex >= 0) startIndex else 0, sequence.length
                    )
                    val isString = sequence is String
                    var index: Int = intProgression.first
                    val last = intProgression.last
                    val step = intProgression.step
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            // Strings are tried in list order at each position, case-sensitively,
                            // so an earlier entry wins when two match at the same index. For "a,b"
                            // with [",", ";"] from 0, index 1 matches "," and the result is (1,
                            // 1).
                            val item = strings.firstOrNull {
                                if (isString) it.regionMatches(
                                    0, sequence as String, index, it.length, false
                                )
                                else it.regionMatches(0, sequence, index, it.length, false)
                            }
                            if (item != null) {
                                found = Pair(index, item)
                                break
                            }
                            // Stopping at last before adding step keeps the index from moving past
                            // the range.
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                }
                // An empty list never matches, so the result is null.
                return if (found != null) Pair(found.first, found.second.length) else null
            }

            1 -> {
                val networkError = p1 as NetworkError?
                val esitoDTO = p2 as EsitoDTO?
                return if (networkError != null) {
                    val viewModel = receiver as GuidoBeneScoreViewModel
                    viewModel.loading.postValue(false)
                    Log.d(
                        GuidoBeneScoreViewModel.TAG,
                        "scoreEsitoEvent: " + esitoDTO?.codice
                    )
                    val codice = esitoDTO?.codice
                    // A null codice or the code 714 leaves actionEvents as it was. Any other code
                    // clears it.
                    if (codice != null && codice != 714) {
                        viewModel.actionEvents.value = null
                    }
                    // The error and outcome are stored only when the bene, its active options,
                    // octo and voucher number are all present. A later error for the same voucher
                    // replaces the earlier entry.
                    val beneId = viewModel.beneId.value
                    if (beneId != null) {
                        val asset = viewModel.walletRepository.findBeneById(beneId)
                        if (asset != null) {
                            val activeOptions = asset.activeOptions
                            if (activeOptions != null) {
                                val octo = activeOptions.octo
                                if (octo != null) {
                                    val numeroVoucher = octo.numeroVoucher
                                    if (numeroVoucher != null) {
                                        viewModel.guidoBeneRepository.lastCalculationIdByVoucher.put(
                                            numeroVoucher, Pair(networkError, esitoDTO)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    true
                } else {
                    GuidoBeneScoreViewModel.TAG
                    false
                }
            }

            2 -> {
                val pair = p1 as Pair<*, *>?
                val alertType = p2 as AlertType?
                val tag = CaseBeneChooserViewModel.TAG
                // Stays empty when the pair or its BeneType is null.
                val tempList = ArrayList<CaseBeneItem>()
                if (pair != null) {
                    val beneType = pair.second as BeneType?
                    if (beneType != null) {
                        val viewModel = receiver as CaseBeneChooserViewModel
                        // index counts positions in the filtered list, so beneIndex and the
                        // selection check refer to that list, not to all benes.
                        viewModel.filterBenes(beneType, alertType).forEachIndexed { index, asset ->
                            val polizza = asset.policy
                            val image: Int
                            // Ordinals 0 to 2 each get their own value, and every other type
                            // shares the last one.
                            when (asset.type.ordinal) {
                                0 -> image = 2131231369
                                1 -> image = 2131231385
                                2 -> image = 2131231377
                                else -> image = 2131231362
                            }
                            val caseBeneItem = CaseBeneItem(
                                title = polizza?.nomePolizza,
                                body = asset.displayName,
                                image = image,
                                beneIndex = index
                            )
                            val selectedIndex = viewModel.selectedIndexLiveData.value
                            // With no selection, every item is unselected.
                            caseBeneItem.isSelected.value =
                                if (selectedIndex != null) selectedIndex == index else false
                            tempList.add(caseBeneItem)
                        }
                    }
                }
                return tempList
            }

            else -> {
                val startDate = p1 as Date?
                val endDate = p2 as Date?
                val viewModel = receiver as RuotaLiberaMovementsViewModel
                // Date.equals compares millisecond values, and two nulls count as equal, so true
                // means at least one bound changed.
                return startDate != viewModel.startDate.value || endDate != viewModel.endDate.value
            }
        }
    }
}
