/*
 * Holds a nullable numeric code and message describing an SDK failure.
 */
package model

data class MFError(val code: Int?, val message: String?)
