/*
 * Forwards every InstructionView call to the registered views in the order they were added, so one
 * object can drive several displays at once. addView ignores a view that is already present by
 * equals, and each method loops over listeners with the same arguments. A view that throws stops
 * the loop, so later views miss that call. Adding a view from inside a callback while a loop is
 * running makes the ArrayList iterator throw ConcurrentModificationException.
 */
package app.navigation;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeInstructionView implements InstructionView {
  /**
   * This is a raw, public list. Every entry is cast to InstructionView when iterated, so anything
   * else added directly fails with ClassCastException at the first forwarded call.
   */
  public final ArrayList listeners = new ArrayList();
  
  /**
   * The duplicate check is a linear contains by equals, so registering the same view twice is
   * harmless.
   */
  public final void addView(InstructionView listener) {
    if (this.listeners.contains(listener))
      return; 
    this.listeners.add(listener);
  }
  
  /**
   * clear, reset, show and hide take no arguments and are forwarded as they are to each view.
   */
  @Override
  public final void clear() {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.clear();
    } 
  }
  
  /**
   * junctionType is passed through unchanged, including when it is null.
   */
  @Override
  public final void showPrimaryInstruction(TurnType turn, TurnDirection direction, Integer junctionType) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.showPrimaryInstruction(turn, direction, junctionType);
    } 
  }
  
  @Override
  public final void reset() {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.reset();
    } 
  }
  
  @Override
  public final void show() {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.show();
    } 
  }
  
  @Override
  public final void hide() {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.hide();
    } 
  }
  
  @Override
  public final void showSecondaryInstruction(TurnType turn, int nrSecondInstruction, TurnDirection direction, Integer junctionType) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.showSecondaryInstruction(turn, nrSecondInstruction, direction, junctionType);
    } 
  }
  
  @Override
  public final void updateView() {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.updateView();
    } 
  }
  
  /**
   * All three bearings reach every view unchanged; no conversion happens here.
   */
  @Override
  public final void updateBearings(float direction, float bearingBefore, float bearingAfter) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.updateBearings(direction, bearingBefore, bearingAfter);
    } 
  }
  
  /**
   * The same listener instance is handed to every view, so one click handler serves all displays.
   */
  @Override
  public final void setInstructionViewOnClickListener(View.OnClickListener l) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.setInstructionViewOnClickListener(l);
    } 
  }
  
  @Override
  public final void setPrimaryInstructionDistance(final int distance) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.setPrimaryInstructionDistance(distance);
    } 
  }
  
  @Override
  public final void setPrimaryInstructionWayname(String wayname) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.setPrimaryInstructionWayname(wayname);
    } 
  }
  
  /**
   * The visibility values are forwarded as given, without any check.
   */
  @Override
  public final void setVisibilityPrimaryInstruction(final int visibility) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.setVisibilityPrimaryInstruction(visibility);
    } 
  }
  
  @Override
  public final void setVisibilityPrimaryInstructionWayname(final int visibility) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.setVisibilityPrimaryInstructionWayname(visibility);
    } 
  }
  
  @Override
  public final void setVisibilitySecondaryInstruction(final int visibility) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      InstructionView listener = (InstructionView)iterator.next();
      listener.setVisibilitySecondaryInstruction(visibility);
    } 
  }
}
