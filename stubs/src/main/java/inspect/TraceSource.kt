// Stand-in: Compose runtime's source-information trace provider (internal there).
package inspect

interface TraceSource {
    fun trace(index: Int?): List<Any?>
}
