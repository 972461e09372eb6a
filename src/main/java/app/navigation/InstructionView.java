/*
 * The contract for anything that displays turn instructions: primary and secondary instructions,
 * distance, way name, bearings, visibility and click handling, plus clear, reset, show, hide and
 * updateView. CompositeInstructionView forwards each of these methods to several implementations.
 */
package app.navigation;

import android.view.View;

public interface InstructionView {
  void clear();
  
  void showPrimaryInstruction(TurnType turn, TurnDirection direction, Integer junctionType);
  
  void reset();
  
  void show();
  
  void hide();
  
  void showSecondaryInstruction(TurnType turn, int nrSecondInstruction, TurnDirection direction, Integer junctionType);
  
  void updateView();
  
  void updateBearings(float direction, float bearingBefore, float bearingAfter);
  
  void setInstructionViewOnClickListener(View.OnClickListener listener);
  
  void setPrimaryInstructionDistance(int distance);
  
  void setPrimaryInstructionWayname(String wayname);
  
  void setVisibilityPrimaryInstruction(int visibility);
  
  void setVisibilityPrimaryInstructionWayname(int visibility);
  
  void setVisibilitySecondaryInstruction(int visibility);
}
