/*
 * Exposes a term's title, empty when null, and its action.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Term

class TermViewModel(term: Term) {

    val title = term.title ?: ""
    val action = term.action

}
