package app.guidance

import app.ble.WearDevice

/**
 * The bridge's calls on its WearDevice: actions go out through onActionEvent, extras through
 * syncDataMap; the device counts as connected while it listens for messages.
 */
internal val WearDevice.connected: Boolean
    get() = listening

internal fun WearDevice.sendAction(action: String, payload: String?) = onActionEvent(action, payload)

internal fun WearDevice.sendExtras(path: String, vararg data: Any?) = syncDataMap(path, *data)
