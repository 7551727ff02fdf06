package com.belnevio.sse.models

/** The data part of an application object in a payload. */
interface IAppObjectData {
    var type: String?
}
