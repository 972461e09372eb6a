// Stand-in: RxJava 3's Maybe under its R8 name b_2 (alias of the real class).
package bb

typealias b_2<T> = io.reactivex.rxjava3.core.Maybe<T>
