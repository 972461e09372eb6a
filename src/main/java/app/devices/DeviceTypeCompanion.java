// App's own companion of DeviceType, written from its one use (DeviceType.Companion); callers use no member of it.
package app.devices;

public final class DeviceTypeCompanion {
}
