package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Every property is nullable with no default, so building one in code takes all eleven arguments.
 */
data class ConfDrawerHomeDTO(
    @c_2("id")val id: String?,
    @c_2("tipo")val tipo: String?,
    @c_2("categoria")val categoria: String?,
    @c_2("titolo")val titolo: String?,
    @c_2("descrizione")val descrizione: String?,
    @c_2("titolo_cta_principale")val titolo_cta_principale: String?,
    @c_2("titolo_cta_secondaria")val titolo_cta_secondaria: String?,
    @c_2("link_web")val link_web: String?,
    @c_2("apertura_link_in_app")val apertura_link_in_app: Boolean?,
    @c_2("link_parameters")val link_parameters: Boolean?,
    @c_2("immagine_custom")val immagine_custom: String?
)
