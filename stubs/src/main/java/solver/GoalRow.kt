// Stand-in: ConstraintLayout solver's goal row and its variables under the app's names (a variable keeps nine strengths).
package solver

class GoalVariable(@JvmField val name: String) {
    @JvmField val strengths = FloatArray(9)

    override fun toString(): String = name
}

class GoalRow {
    @JvmField val variables = ArrayList<GoalVariable>()
}
