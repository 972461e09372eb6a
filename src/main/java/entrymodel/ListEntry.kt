// App type the code names (no file holds it; nothing in the tree implements it): an entry of the entry-list screen
// that ComposeContentLambda's last branch draws as a row.
package entrymodel

interface ListEntry
