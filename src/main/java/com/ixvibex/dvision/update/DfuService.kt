package com.ixvibex.dvision.update

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

/** Nordic DFU service that uploads the firmware file; its notification opens DummyActivity. */
class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> = DummyActivity::class.java
}
