// Stand-in: Compose foundation's lazy grid line provider pieces under invented names: a measured section of items and the placement data handed to the item factory.
package sections

import kotlin.jvm.internal.Ref

class GoalFragment(@JvmField val itemsProvider: (Int) -> Any?)

class ItemPlacementLambda(
    @JvmField val owner: Any?,
    @JvmField val counter: Ref.IntRef,
    @JvmField val items: List<*>,
    @JvmField val lineIndex: Int,
    @JvmField val fragment: GoalFragment,
)
