// Stand-in: an entry offered to a filter (nothing in the tree shows its members).
package filters

interface FilterEntry
