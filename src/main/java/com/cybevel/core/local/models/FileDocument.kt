package com.cybevel.core.local.models

import android.net.Uri

/**
 * Modèle de données représentant un document sélectionné par l'utilisateur.
 *
 * Associe le contenu du fichier à ses métadonnées. Les propriétés [byteArray]
 * et [base64] sont nulles par défaut et renseignées après la création.
 *
 * @property uri Référence Android au fichier (URI de contenu).
 * @property name Nom d'affichage du fichier.
 * @property contentType Type MIME du fichier.
 */
data class FileDocument(val uri: Uri, val name: String, val contentType: String) {

    /** Contenu binaire du fichier. */
    var byteArray: ByteArray? = null

    /** Contenu encodé en Base64. */
    var base64: String? = null
}
