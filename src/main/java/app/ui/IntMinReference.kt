package app.ui

// Function reference to the integer min function.
object IntMinReference : Function2<Int, Int, Int> {
	override fun invoke(first: Int, second: Int): Int {
		// For example, invoke(3, -2) returns -2.
		return Math.min(first, second)
	}
}
