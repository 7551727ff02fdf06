/*
 * Wraps each term in a TermViewModel, keeping their order, inside a mutable ArrayList.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Term

class TermListViewModel(termList: List<Term>) {

    val terms = ArrayList(termList.map { TermViewModel(it) })

}
