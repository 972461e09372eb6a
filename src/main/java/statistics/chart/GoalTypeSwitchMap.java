// App class written from its caller (app.ui2.ClickHandler): the switch map javac makes for a switch over GoalType (1 distance, 2 and 3 elevation).
package statistics.chart;

public final class GoalTypeSwitchMap {
    public static final int[] $SwitchMap$statistics$chart$GoalType = new int[GoalType.values().length];

    static {
        $SwitchMap$statistics$chart$GoalType[GoalType.Distance.ordinal()] = 1;
        $SwitchMap$statistics$chart$GoalType[GoalType.ElevationUp.ordinal()] = 2;
        $SwitchMap$statistics$chart$GoalType[GoalType.ElevationDown.ordinal()] = 3;
    }
}
