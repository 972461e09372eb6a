// Stand-in: Compose UI's TraversableNode and its descendants action under the app's names; typealiases to androidx.compose.ui.node.
package app.node

typealias TraversableNode = androidx.compose.ui.node.TraversableNode
typealias TraverseAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
