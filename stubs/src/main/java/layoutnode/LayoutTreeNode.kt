// Stand-in: Compose UI's LayoutNode under the app's name (the flag the subcomposition sets while a slot resumes).
package layoutnode

class LayoutTreeNode {
    var ignoreRemeasureRequests: Boolean = false
}
