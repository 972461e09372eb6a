// Stand-in: the app's names of Compose ui-text's AnnotatedString and TextRange Savers; hand on to the real ones through SaverAccess.
package text

val styledTextSaver get() = SaverAccess.annotatedString()

val rangeSaver get() = SaverAccess.textRange()
