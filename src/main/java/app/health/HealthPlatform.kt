// The app's own list of the health platforms a way can be sent to, written from its callers (EnumSwitchMaps, DispatchThunk's
// health sync): Huawei Health is the one the tree holds (HuaweiHealthHelper).
package app.health

enum class HealthPlatform {
    HUAWEI_HEALTH
}
