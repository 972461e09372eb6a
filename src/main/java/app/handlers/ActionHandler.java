// no body in the tree: the app's own app.handlers.ActionHandler, kind 18 observes UserProfileViewModel's BMI text
// (bmiLiveData, through DelegatingObserver kind 17); nothing in the tree shows what it does with it, so it does nothing.
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
  public final Object target;
  public final int kind;

  public ActionHandler(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object value) {
    return Unit.INSTANCE;
  }
}
