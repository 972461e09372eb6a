// Stand-in: TextAlign's constructor under an invented name (CardsKt passes TextAlign(3) to Texts.text, which takes it
// boxed); its constructor is internal in the library, so this hands on to the boxed real value (stubs.ui.boxTextAlign).
package textalign

fun TextAlign(value: Int): Any = stubs.ui.boxTextAlign(value)
