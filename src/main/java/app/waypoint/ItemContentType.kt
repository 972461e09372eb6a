package app.waypoint

/**
 * Content type of the rows of the waypoint selection lists ([list]: 1 contacts, 2 goals, 3 last
 * locations; CallbackLambda's 8 continents, 9 category search results); the rows of one list share a type, so null
 * (the default type) for every index.
 */
class ItemContentType(private val items: List<*>, private val list: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
