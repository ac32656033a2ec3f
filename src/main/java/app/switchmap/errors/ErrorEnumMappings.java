package app.switchmap.errors;

import app.status.ForeignFairStatus;
import app.status.FairsYearsStatus;

// Tables from enum ordinals to the branch numbers used by switches over these enums.
public final class ErrorEnumMappings {
    /**
     * Ordinals not listed stay 0, so a switch over FairsYearsStatus takes its default branch for every
     * value except ERROR.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[FairsYearsStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[FairsYearsStatus.ERROR.ordinal()] = 1;
        // Sized from ForeignFairStatus.values(), so adding a constant grows the table; unlisted constants
        // map to 0, the default branch.
        $EnumSwitchMapping$1 = new int[ForeignFairStatus.values().length];
        $EnumSwitchMapping$1[ForeignFairStatus.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$1[ForeignFairStatus.NOT_FOUND.ordinal()] = 2;
    }
}
