// Stand-in: the app's composition locals of its dimensions and card shapes under the invented names dimens.*; the values are the
// app's own theme.Dimensions and theme.AppShapes (provided by theme.AppTheme).
package dimens

import theme.LocalAppShapes
import theme.LocalDimensions

object DimensionLocals {
    @JvmField val local = LocalDimensions
}

object ShapeLocals {
    @JvmField val local = LocalAppShapes
}
