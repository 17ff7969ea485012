/*
 * Defines a closed set of named action constants, each carrying an int code. Codes come from a
 * static counter that the constructors advance, so declaration order sets them: ActionNone is 0
 * and ActionEnd is 12. swigToEnum maps a code back to its constant, and toString gives the
 * constant's name.
 */
package net.selrofen.android;

public final class Action {
    /**
     * Must stay declared above the constants: static fields initialise in textual order, so it is
     * 0 before the first constructor runs.
     */
    private static int swigNext = 0;
    public final static Action ActionNone = new Action("ActionNone");
    public final static Action ActionStartShow = new Action("ActionStartShow");
    public final static Action ActionStartView = new Action("ActionStartView");
    public final static Action ActionShowDisplay = new Action("ActionShowDisplay");
    public final static Action ActionPause = new Action("ActionPause");
    public final static Action ActionUnpause = new Action("ActionUnpause");
    public final static Action ActionEnableRemoteControl = new Action("ActionEnableRemoteControl");
    public final static Action ActionDisableRemoteControl = new Action("ActionDisableRemoteControl");
    public final static Action ActionEnableShowback = new Action("ActionEnableShowback");
    public final static Action ActionDisableShowback = new Action("ActionDisableShowback");
    public final static Action ActionEnableGestures = new Action("ActionEnableGestures");
    public final static Action ActionDisableGestures = new Action("ActionDisableGestures");
    public final static Action ActionEnd = new Action("ActionEnd");
    /**
     * Lists the constants in code order, so for these codes the array index equals the code.
     */
    private static Action[] swigValues = new Action[] {
        ActionNone,
        ActionStartShow,
        ActionStartView,
        ActionShowDisplay,
        ActionPause,
        ActionUnpause,
        ActionEnableRemoteControl,
        ActionDisableRemoteControl,
        ActionEnableShowback,
        ActionDisableShowback,
        ActionEnableGestures,
        ActionDisableGestures,
        ActionEnd
    };

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static Action swigToEnum(int swigValue) {
        // Fast path when the code is in range and its slot matches, e.g. 4 returns ActionPause
        // directly.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        // Falls back to a linear scan for codes not at their own index; unmatched codes such as -1
        // or 13 throw.
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + Action.class + " with value " + swigValue);
    }

    private Action(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private Action(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        // Moves the counter past this explicit code so later constants keep numbering from it.
        swigNext = swigValue+1;
    }

    private Action(String swigName, Action swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
}
