package app.switchmap.results;

import app.status.LookupOutcome;
import app.status.FairsYearsStatus;

// Tables from enum ordinals to the branch numbers used by switches over these enums.
public final class ResultEnumMappings {
    /**
     * Any FairsYearsStatus other than ERROR reads 0 here and falls to the switch's default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[FairsYearsStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[FairsYearsStatus.ERROR.ordinal()] = 1;
        // Indexed by LookupOutcome ordinal; ERROR maps to branch 1, NOT_FOUND to 2, all others to 0.
        $EnumSwitchMapping$1 = new int[LookupOutcome.values().length];
        $EnumSwitchMapping$1[LookupOutcome.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$1[LookupOutcome.NOT_FOUND.ordinal()] = 2;
    }
}
