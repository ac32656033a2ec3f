package app.switchmap.errors;

import app.client.core.data.state.FetchState;
import app.client.core.data.state.LoadState;

// Tables from enum ordinals to the branch numbers used by switches over these enums.
public final class ErrorEnumMappings {
    /**
     * Ordinals not listed stay 0, so a switch over LoadState takes its default branch for every
     * value except ERROR.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LoadState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[LoadState.ERROR.ordinal()] = 1;
        // Sized from FetchState.values(), so adding a constant grows the table; unlisted constants
        // map to 0, the default branch.
        $EnumSwitchMapping$1 = new int[FetchState.values().length];
        $EnumSwitchMapping$1[FetchState.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$1[FetchState.NOT_FOUND.ordinal()] = 2;
    }
}
