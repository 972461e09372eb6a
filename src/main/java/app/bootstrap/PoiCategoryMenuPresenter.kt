package app.bootstrap

/** The category screens' menu presenter; CategoryListActivity only holds one (no member is called). */
open class PoiCategoryMenuPresenter
