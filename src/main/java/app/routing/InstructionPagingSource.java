/*
 * Serves turn-by-turn instructions in pages, reading raw JSON entries from the WaysViewModel's
 * extras and the current way from its wayLiveData. c computes an index window from the key in
 * loadParams. parseSimpleInstructionsFromExtras turns that window into SimpleInstruction rows with
 * text and icon, and c returns them with neighbouring keys in a w1_2. Each key is an instruction
 * index, so pages can be requested before or after any position. instructionCount is read several
 * times per load and follows whatever extras currently holds.
 */
package app.routing;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import org.mibevel.R;

import json.JsonUtilsKt;
import app.favorite.MapHelper;
import app.navigation.Instruction;
import app.navigation.SimpleInstruction;
import app.navigation.TurnDirection;
import app.navigation.TurnInstructionText;
import app.navigation.TurnType;
import p6.v1_2;
import p6.w1_2;
import p6.x1_2;
import p6.y1_2;
import app.route.Way2;

public final class InstructionPagingSource extends x1_2 {
   public final WaysViewModel viewModel;

   public InstructionPagingSource(WaysViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public final Object a(y1_2 pagingState) {
      return null;
   }

   @Override
   public final Object c(v1_2 loadParams, kotlin.coroutines.Continuation continuation) {
      Integer key = (Integer) loadParams.a();
      // A missing key starts the page at the first instruction.
      int from = key != null ? key : 0;
      // The window ends loadParams.a entries after from, clamped to the last instruction: with 25
      // instructions, from 20 and loadParams.a of 10, 25 is not greater than 30, so to becomes 24.
      int to = instructionCount() > from + loadParams.a
            ? (from + loadParams.a) - 1
            : instructionCount() - 1;
      List<SimpleInstruction> data = instructionCount() == 0
            ? ib.t_2.a
            : parseSimpleInstructionsFromExtras(from, to);

      // Set the previous key
      int prevKey = from;
      // Only allow a previous key if we are not on the first instruction:
      // if the start index is smaller than 1 there is no previous key, else return the previous instruction index
      Integer prevKeyValue = from < 1 ? null : prevKey - 1;

      // Set the nextKey to null while the list is empty
      Integer nextKey = null;

      if (!data.isEmpty()) {
         // Paging forward stops once the window reaches the end: in the example above to + 1 is
         // 25, equal to the count, so nextKey is null; with 40 instructions it would be 25.
         nextKey = instructionCount() <= to + 1 ? null : to + 1;
      }

      uj.a_2.a.b("Loaded instructions from " + from + " to " + to + " prevKey " + prevKeyValue +
            " nextKey " + nextKey);
      return new w1_2(data, prevKeyValue, nextKey, Integer.MIN_VALUE, Integer.MIN_VALUE);
   }

   /**
    * Synchronized count of raw entries, 0 while extras is unset.
    */
   public final synchronized int instructionCount() {
      JsonArray instructions = viewModel.extras;
      return instructions != null ? instructions.size() : 0;
   }

   /**
    * Best effort loading of simple instructions. If loading fails for some reason, the error is logged and
    * the instructions parsed so far are returned.
    */
   private List<SimpleInstruction> parseSimpleInstructionsFromExtras(int from, int to) {
      final var simpleInstructions = new ArrayList<SimpleInstruction>();
      Context context = viewModel.getApplication().getApplicationContext();
      Way2 way = viewModel.wayLiveData.getValue();
      JsonArray extras = viewModel.extras;

      // Returns an empty list when the context, extras or way is missing.
      if (context != null && extras != null && way != null) {
         final var instructionText = new TurnInstructionText(context);
         final boolean roundtrip = way.isRoundtripFlag();
         final int maxValidIndex = extras.size() - 1;

         // Clamps the requested end to the real entries, so a to of 30 with 25 entries gives 24.
         final int lastIndex;
         if (to > maxValidIndex) {
            lastIndex = maxValidIndex;
         } else {
            lastIndex = to;
         }

         // Any exception inside this try ends the page early and keeps the rows built so far; only
         // JSON syntax errors are logged together with the exception.
         try {
            int currentIndex = from;
            // If from lies past the end, this get throws and the generic catch below returns an
            // empty list.
            Instruction currentInstruction = JsonUtilsKt.toInstruction(extras.get(from).getAsJsonArray(), roundtrip);
            int viaCounter = 0;
            // Every entry before from is parsed once more just to count REACH_VIA_POINT turns, so
            // later pages cost more to load.
            for (int i = 0; i < from; i++) {
               Instruction earlierInstruction = JsonUtilsKt.toInstruction(extras.get(i).getAsJsonArray(), roundtrip);
               if (earlierInstruction != null && earlierInstruction.turn == TurnType.REACH_VIA_POINT) {
                  viaCounter++;
               }
            }

            // Each entry is parsed once: the next entry, parsed for roundabout handling, becomes
            // currentInstruction at the end of the loop.
            while (currentIndex <= lastIndex) {
               Instruction nextInstruction = null;
               // If this is not the last entry, also parse the next entry to do
               // the roundabout handling correctly
               if (currentIndex < extras.size() - 1) {
                  int nextIndex = currentIndex + 1;
                  nextInstruction = JsonUtilsKt.toInstruction(extras.get(nextIndex).getAsJsonArray(), roundtrip);
               }

               if (currentInstruction != null) {
                  final String actionText;
                  final String wayName = currentInstruction.wayName;

                  final int locationIndex = currentInstruction.locationIndex;
                  final int distance = currentInstruction.distance;

                  // MapHelper looks at this entry and the next; a non-null direction other than
                  // EXIT on a non-final entry yields the roundabout text alone, and that branch
                  // does not advance viaCounter.
                  TurnDirection roundaboutDirection =
                        MapHelper.getTurnDirection(currentInstruction, nextInstruction);

                  // Roundabout - only use the roundabout text
                  if (roundaboutDirection != null && roundaboutDirection != TurnDirection.EXIT &&
                        nextInstruction != null) {
                     actionText = instructionText.getRoundaboutText(roundaboutDirection);
                  } else {
                     // Else use default text generation
                     final TurnType currentTurn = currentInstruction.turn;

                     // viaCounter starts with the via points before from, so it counts via points
                     // from the start of the route.
                     if (currentTurn == TurnType.REACH_VIA_POINT) {
                        viaCounter++;
                     }

                     String actionTextStart;

                     if (roundaboutDirection == TurnDirection.EXIT) {
                        actionTextStart = instructionText.getRoundaboutText(TurnDirection.EXIT) + " ";
                     } else {
                        actionTextStart = instructionText.getActionText(currentTurn) + " ";
                     }

                     String wayNameText = instructionText.getWaytypeText(wayName);

                     // For the final entry the action text is only the way-type text of the
                     // previous entry's second JSON field, with no turn prefix.
                     if (currentIndex == maxValidIndex) {
                        // The last entry uses the way name of the previous entry
                        final String previousWayName =
                              extras.get(currentIndex - 1).getAsJsonArray().get(1).getAsString();
                        actionText =
                              instructionText.getWaytypeText(previousWayName);
                     } else if (currentTurn == TurnType.REACH_VIA_POINT) {
                        actionText = instructionText.getWaytypeText(wayName);
                     } else if (wayNameText.length() > 0) {
                        // A non-empty way-type text is joined after the turn text with the TBTOn
                        // string; an empty one leaves the turn text with its trailing space.
                        actionText =
                              actionTextStart + context.getString(R.string.TBTOn) + " " + wayNameText;
                     } else {
                        actionText = actionTextStart;
                     }
                  }

                  // The icon sees viaCounter after this entry's increment, so the first via point
                  // of the route is counted as 1.
                  final int icon =
                        MapHelper.getRoundaboutIcon(currentInstruction, nextInstruction, viaCounter);
                  final double heading = currentInstruction.bearingBefore;
                  final var simpleInstruction =
                        new SimpleInstruction(icon, actionText, distance, locationIndex, heading);

                  simpleInstructions.add(simpleInstruction);
               }

               // Breaking here, before the increment, keeps currentIndex from passing lastIndex.
               if (currentIndex == lastIndex) {
                  break;
               }

               currentIndex++;
               currentInstruction = nextInstruction;
            }
         } catch (JsonSyntaxException e) {
            uj.a_2.a.e(e, "cannot parse instructions");
         } catch (Exception e) {
            // Do not crash on unexpected data
            uj.a_2.a.h("Skip loading instructions");
         }
      }

      return simpleInstructions;
   }
}
