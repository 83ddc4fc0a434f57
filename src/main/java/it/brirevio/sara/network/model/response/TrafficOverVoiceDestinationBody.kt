/*
 * Keeps events and trajectories as raw Gson JsonObject trees and exposes them through getters that
 * convert on every read, either to a TrajectoriesDTO or to org.json JSONObject copies.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONObject

data class TrafficOverVoiceDestinationBody(
    @field:SerializedName("events") private val events: JsonObject?,
    @field:SerializedName("trajectories") private val trajectories: JsonObject?,
    @field:SerializedName("reportText") val reportText: String?,
    @field:SerializedName("voiceCode") val voiceCode: String?
) {
    /**
     * Each read turns the tree into text and parses it with a new Gson instance. A null
     * trajectories yields null rather than an empty DTO.
     */
    val trajectoriesDTO: TrajectoriesDTO?
        get() = trajectories?.let { Gson().fromJson(it.toString(), TrajectoriesDTO::class.java) }
    /**
     * This getter and eventsJson both reparse the JSON text, so each read returns a new JSONObject
     * whose changes leave this body untouched.
     */
    val trajectoriesJson: JSONObject?
        get() = trajectories?.let { JSONObject(it.toString()) }
    val eventsJson: JSONObject?
        get() = events?.let { JSONObject(it.toString()) }
}
