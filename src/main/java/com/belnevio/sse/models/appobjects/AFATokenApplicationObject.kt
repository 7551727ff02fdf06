package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject

/**
 * Application object that carries an AFA token.
 */
public data class AFATokenApplicationObject(val data: Data): IApplicationObject {
  companion object {
    /**
     * Creates and returns a AFATokenApplicationObject with the given values
     *
     * @param afaToken      The AFA token to wrap.
     */
    fun create(afaToken: String): AFATokenApplicationObject {
      // The token is nested in Data, so it serializes as data.afa_token.
      return AFATokenApplicationObject(Data(afaToken))
    }
  }

  /**
   * The outer data container of the object.  Contains all but the type.
   *
   * @property afaToken        The AFA token.
   */
  data class Data(
    @SerializedName("afa_token")
    val afaToken: String
  )

  /**
   * Declared in the body, so type is left out of data-class equals, hashCode and copy.
   */
  override var type: String = "afa_token"
}
