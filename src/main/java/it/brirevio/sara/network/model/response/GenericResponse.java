package it.brirevio.sara.network.model.response;

public abstract class GenericResponse {

	/**
	 * Transient keeps esito out of the serialized form; being final, it is set only through the
	 * constructor.
	 */
	private final transient EsitoDTO esito;

	public GenericResponse(EsitoDTO esito) {
		this.esito = esito;
	}

	public EsitoDTO getEsito() {
		return esito;
	}
}
