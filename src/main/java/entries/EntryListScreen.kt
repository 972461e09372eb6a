// App classes the code names (no file holds them; no caller shows their bodies): the entry-list screen whose rows
// ComposeContentLambda's last branch draws, and the click of such a row; the click takes its arguments and does
// nothing more.
package entries

import entrymodel.ListEntry

class EntryListScreen

class EntryLambda(val screen: EntryListScreen, val entry: ListEntry, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
