// App class written from its only caller (app.format.DispatchingCollector kind 8 refreshes the way list on each value). No body for the refresh is in the tree: it takes its arguments and does nothing more.
package waylist

class WayListController {
    companion object {
        /** `refresh` with its default arguments ([mask] marks them). */
        @JvmStatic
        fun refresh(controller: WayListController, mask: Int) {}
    }
}
