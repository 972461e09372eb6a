/*
 * Passes the updater's connection to c1_2.p and returns its result.
 */
package com.ixvibex.dvision.update

import lc.c1_2

suspend fun DeviceUpdater.restartDevice() = c1_2.p(connection)
