/*
 * Sends a report tagged "failed" with the given error message through report.
 */
package com.ixvibex.dvision.update

suspend fun DeviceUpdater.reportFailure(errorMessage: String) {
    report("failed", errorMessage)
}
