// Stand-in: RTree's search(point) under the app's name; hands on to the real com.github.davidmoten.rtree.RTree.
package app.geo

import com.github.davidmoten.rtree.Entry
import com.github.davidmoten.rtree.RTree
import com.github.davidmoten.rtree.geometry.Geometry
import com.github.davidmoten.rtree.geometry.Point
import rx.Observable

object RTreeSearch {
    fun <T, S : Geometry> search(tree: RTree<T, S>, point: Point): Observable<Entry<T, S>> = tree.search(point)
}
