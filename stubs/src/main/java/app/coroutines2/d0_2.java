// Stand-in: the same minified kotlinx-coroutines statics as ic.d0_2, under the second name Java callers use.
package app.coroutines2;

public final class d0_2 extends ic.d0_2 {
}
