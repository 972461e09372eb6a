package app.bootstrap

/** Which selected POI categories to read: the grouped ones, the special ones, or both. */
enum class CategoryMode { DEFAULT, SPECIAL, ALL }
