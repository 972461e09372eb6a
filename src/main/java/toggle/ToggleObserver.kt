// App class written from its only caller (app.format.DispatchingCollector kind 1): the observer hands each value to its controller's task in the controller's scope.
package toggle

import kotlinx.coroutines.CoroutineScope

class ToggleObserver(@JvmField val controller: Controller) {
    class Controller(@JvmField val scope: CoroutineScope)
}
