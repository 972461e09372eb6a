// Stand-in: Compose UI's LayoutNode under the app's other name; the one stand-in is node.LayoutTreeNode.
package layoutnode

typealias LayoutTreeNode = node.LayoutTreeNode
