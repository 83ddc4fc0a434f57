package it.brirevio.sara.network.model.response

abstract class GenericResponse(esito: EsitoDTO?) {

	/**
	 * Transient keeps this copy of esito out of the serialized form; each response declares and
	 * overrides its own, set only through the constructor.
	 */
	@Transient
	open val esito: EsitoDTO? = esito
}
