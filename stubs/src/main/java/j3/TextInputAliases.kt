// Stand-in: ui-text input classes under their R8 names (y_2 TextFieldValue, a_2 CommitTextCommand), as typealiases; their R8 members are in x0/TextEditingMembers.kt.
package j3

typealias y_2 = androidx.compose.ui.text.input.TextFieldValue
typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
