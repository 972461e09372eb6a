// App types no file holds, written from their caller (MultiCaseInvoker 18-22, the sort keys of a list's entries): an entry
// with its available and archived flags, and the three kinds the order tells apart.
package listitems

interface ListEntry {
    val isAvailable: Boolean?
    val isArchived: Boolean?
}

interface PrimaryItem : ListEntry

interface SecondaryItem : ListEntry

interface GroupedItem : ListEntry
