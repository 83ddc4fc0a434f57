/*
 * Maps two inputs to a flag or a lookup result, picking the branch by kind. Kind 0 returns null
 * when the list is null or no asset has the id, and otherwise true only if that asset's octo
 * anomaly flag is true. Kind 1 returns the agency at the given index, or null when the body, the
 * index or that position is missing. Any other kind is true only when the flag is true and the
 * list is non-empty.
 */
package it.brirevio.sara.guidobene

import app.ui.model.Asset
import it.brirevio.sara.network.model.response.ProfileResponse

/** Two-argument flag and lookup mappers, selected by [kind]. */
class GuidoBeneFlagLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val vId = first as String?
                val assets = second as List<Asset>?
                val vm = assets?.firstOrNull { it.id == vId }?.let {
                    it.activeOptions?.octo?.anomalia == true
                }
                vm
            }
            1 -> {
                val profileResp = first as ProfileResponse?
                val agencyId = second as Int?
                val viewModel = profileResp?.body
                    ?.let { pb ->
                        agencyId?.let { idx ->
                            pb.agenzia?.getOrNull(idx)
                        }
                    }
                viewModel
            }
            else -> {
                val flag = first as Boolean?
                val list = second as List<*>?
                val flag2 = flag == true && (list?.isNotEmpty() == true)
                flag2
            }
        }
    }
}
