package com.belnevio

/** A biometric prompt ended with an error code and message from the platform. */
class BiometricAuthException(val errorCode: Int, errString: CharSequence) :
    InMobileException(errString.toString(), "BIOMETRIC_ERROR : $errorCode")
