package app.switchmap.results;

import app.client.core.data.state.FetchResult;
import app.client.core.data.state.LoadState;

// Tables from enum ordinals to the branch numbers used by switches over these enums.
public final class ResultEnumMappings {
    /**
     * Any LoadState other than ERROR reads 0 here and falls to the switch's default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LoadState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[LoadState.ERROR.ordinal()] = 1;
        // Indexed by FetchResult ordinal; ERROR maps to branch 1, NOT_FOUND to 2, all others to 0.
        $EnumSwitchMapping$1 = new int[FetchResult.values().length];
        $EnumSwitchMapping$1[FetchResult.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$1[FetchResult.NOT_FOUND.ordinal()] = 2;
    }
}
