package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Both passwords are nullable and have no defaults, so both are passed explicitly.
 */
data class ChangePasswordRequest(
    @c_2("vecchiaPassword")
    private val vecchiaPassword:String?,
    @c_2("nuovaPassword")
    private val nuovaPassword:String?
)
