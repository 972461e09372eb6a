/*
 * Placement step for a three-part row: invoke receives a placement scope and positions the
 * optional leading part, the required center part and the optional trailing part in that order.
 * Each part goes to r2.h1_2.j with two coordinates computed from the widths and offset captured
 * when the row was measured.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the leading, center and trailing parts of a row, centering the outer ones vertically. */
public final class RowLayoutLambda implements Function1 {

   public final androidx.compose.ui.layout.Placeable leadingPlaceable;

   public final int leadingWidth;

   public final int containerWidth;

   public final androidx.compose.ui.layout.Placeable centerPlaceable;

   public final int centerY;

   public final androidx.compose.ui.layout.Placeable trailingPlaceable;

   public final int trailingWidth;

   public RowLayoutLambda(
           androidx.compose.ui.layout.Placeable leadingPlaceable,
           int leadingWidth,
           int containerWidth,
           androidx.compose.ui.layout.Placeable centerPlaceable,
           int centerY,
           androidx.compose.ui.layout.Placeable trailingPlaceable,
           int trailingWidth
   ) {
      this.leadingPlaceable = leadingPlaceable;
      this.leadingWidth = leadingWidth;
      this.containerWidth = containerWidth;
      this.centerPlaceable = centerPlaceable;
      this.centerY = centerY;
      this.trailingPlaceable = trailingPlaceable;
      this.trailingWidth = trailingWidth;
   }

   @Override
   public final Object invoke(Object o) {
      r2.h1_2 scope = (r2.h1_2) o;
      androidx.compose.ui.layout.Placeable leadingPlaceable = this.leadingPlaceable;
      int containerWidth = this.containerWidth;
      // Leading and trailing may be null and are then not placed at all.
      if (leadingPlaceable != null) {
         // The second coordinate is half the free space, rounded: containerWidth 49 and
         // leadingWidth 24 give 12.5, which Math.round turns into 13.
         r2.h1_2.j(scope, leadingPlaceable, 0, Math.round((1 + 0.0F) * ((containerWidth - this.leadingWidth) / 2.0F)));
      }

      androidx.compose.ui.layout.Placeable centerPlaceable = this.centerPlaceable;
      int centerY = this.centerY;
      r2.h1_2.j(scope, centerPlaceable, centerY, 0);
      androidx.compose.ui.layout.Placeable trailingPlaceable = this.trailingPlaceable;
      if (trailingPlaceable != null) {
         // The trailing part starts at centerY plus the center part's a_4, and its second
         // coordinate uses the same halving as the leading part.
         r2.h1_2.j(scope, trailingPlaceable, centerY + centerPlaceable.a_4, Math.round((1 + 0.0F) * ((containerWidth - this.trailingWidth) / 2.0F)));
      }

      return Unit.INSTANCE;
   }

}
