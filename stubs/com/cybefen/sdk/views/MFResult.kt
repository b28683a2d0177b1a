// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the result handed to a callback: Success with the gateway's response, Fail with the gateway's error, or
// Failure with an error the SDK found itself.
package com.cybefen.sdk.views

import model.MFError

sealed class MFResult<out T> {
    data class Success<out T>(val response: T) : MFResult<T>()
    data class Fail(val error: MFError) : MFResult<Nothing>()
    data class Failure(val error: MFError) : MFResult<Nothing>()

    companion object {
        /** So that SdkResult.Failure(error) (through the alias, which can't reach nested classes) makes one. */
        fun Failure(error: MFError): MFResult<Nothing> = MFResult.Failure(error)
    }
}
