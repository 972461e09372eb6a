// App class no file holds, written from its caller (AnnotateRequest): the annotate server's surfaces and warnings
// sections, each kept as JSON text ("" when the answer has none), as Way2 keeps them.
package app.route

class AnnotationResult(@JvmField val surfaces: String, @JvmField val warnings: String)
