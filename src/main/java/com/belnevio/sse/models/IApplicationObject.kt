package com.belnevio.sse.models

/**
 * An object that carries a type name.
 */
interface IApplicationObject {

    /**
     * The type name of this object.
     */
    var type: String
}
