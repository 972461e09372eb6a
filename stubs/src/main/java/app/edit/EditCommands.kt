// Stand-in: ui-text's EditCommands under the app's names; typealiases to androidx.compose.ui.text.input.
package app.edit

typealias TextEdit = androidx.compose.ui.text.input.EditCommand
typealias CommitTextEdit = androidx.compose.ui.text.input.CommitTextCommand
typealias SetComposingTextEdit = androidx.compose.ui.text.input.SetComposingTextCommand
typealias SelectionEdit = androidx.compose.ui.text.input.SetSelectionCommand
typealias SurroundingDeleteEdit = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias CodePointDeleteEdit = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias ComposingRegionEdit = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias FinishComposingEdit = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias DeleteAllEdit = androidx.compose.ui.text.input.DeleteAllCommand
