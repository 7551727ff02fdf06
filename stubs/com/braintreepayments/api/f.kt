// Stand-in for the Braintree popup bridge's error listener (Braintree not served).
package com.braintreepayments.api

interface f {
    fun b(event: Any?): Boolean
}
