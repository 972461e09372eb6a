// Stand-in: paging's producer-scope completion handler under its R8 name: when the producer's job ends, its channel is closed.
package h0

class z0_2(private val scope: p6.c2_2, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        scope.close(cause)
    }
}
