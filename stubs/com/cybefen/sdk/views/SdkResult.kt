// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the name the embedded payment bridge gives the SDK's result type.
package com.cybefen.sdk.views

typealias SdkResult<T> = MFResult<T>
