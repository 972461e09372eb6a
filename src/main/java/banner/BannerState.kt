// App's own home banner state, written from its callers (HomeViewModel, HomeScreenContent): the banner's text and whether it shows.
package banner

class BannerState(@JvmField val message: String?, @JvmField val visible: Boolean)
