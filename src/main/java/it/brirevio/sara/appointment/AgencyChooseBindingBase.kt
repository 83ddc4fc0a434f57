/*
 * Turns a value into a result chosen by caseIndex, so one class stands in for many single-argument
 * functions. Most indexes ignore the value and return Unit.
 */
package it.brirevio.sara.appointment

import app.ui.model.Asset
import it.brirevio.sara.network.model.response.ProfileResponse

class AgencyChooseBindingBase(val caseIndex: Int): (Any?) -> Any?
{
    override fun invoke(value: Any?) =
        when (caseIndex)
        {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            // Casts without converting, so null passes through and any non-Boolean throws
            // ClassCastException.
            3 -> value as Boolean?
            4 -> Unit
            5 -> Unit
            // Builds a new list with one AgencyItem per agenzia entry and its zero-based position.
            // A null response, body or agenzia gives an empty list, not null.
            6 -> (value as ProfileResponse?)
                        .let { response ->
                            mutableListOf<AgencyItem>().also()
                            { list ->
                                response?.body?.agenzia?.forEachIndexed()
                                { index, agenciaDti ->
                                    list.add(AgencyItem(agenciaDti, index))
                                }
                            }
                        }
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            // Gives the telepass codiceDispositivo, or an empty string when any link in the chain
            // is null.
            12 -> (value as Asset?)
                        .let { _assets -> _assets?.activeOptions?.telepass?.codiceDispositivo ?: "" }
            13 -> Unit
            14 -> Unit
            15 -> Unit
            // True only for a non-null list with at least one element.
            16 -> !(value as List<*>?).isNullOrEmpty()
            17 -> Unit
            18 -> Unit
            else -> value as Boolean?
        }
}
