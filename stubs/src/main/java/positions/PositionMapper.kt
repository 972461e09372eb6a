// Stand-in: Compose UI's PositionCalculator (screen to local position, packed Offsets).
package positions

fun interface PositionMapper {
    fun map(position: Long): Long
}
