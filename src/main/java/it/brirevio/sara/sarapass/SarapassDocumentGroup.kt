/*
 * Holds an indexed, titled group of Sarapass documents; the list may be null.
 */
package it.brirevio.sara.sarapass

import it.brirevio.sara.network.model.response.SarapassDocumentDTO

data class SarapassDocumentGroup(val index: Int, val title: String, val documents: List<SarapassDocumentDTO>?)
