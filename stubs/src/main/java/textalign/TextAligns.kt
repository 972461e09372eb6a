// Stand-in: the app's invented textalign.TextAlign(value) boxes material's TextAlign (as stubs.ui.MaterialBridge.boxTextAlign does).
package textalign

fun TextAlign(value: Int): Any = stubs.ui.boxTextAlign(value)
