/*
 * Describes one document entry for display, with mutable indexes placing it inside its section.
 */
package app.ui.model

data class Document(
    val titolo: String? = null,
    val tipo: String? = null,
    val dataUltimoAggiornamento: Long? = null,
    val linkDownload: String? = null,
    val nomeFile: String? = null,
    val inEvidenza: Boolean = false,
    var sectionIndex: Int = 0,
    var sectionSize: Int = 0
)
