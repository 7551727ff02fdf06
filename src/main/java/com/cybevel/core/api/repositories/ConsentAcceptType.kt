/*
 * Maps each consent acceptance choice to the string code returned by getType.
 */
package com.cybevel.core.api.repositories

enum class ConsentAcceptType(private val type: String) {
    ACCEPT_ALL("accept"),
    REFUSE_ALL("refuse"),
    SET_TO_DEFAULT("acceptdetail"),
    SOFT_OPTIN("softoptin");

    fun getType() = type
}
