/*
 * Exception type carrying an optional message and cause for this package's errors.
 */
package com.ixvibex.dvision

class DvisionException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
