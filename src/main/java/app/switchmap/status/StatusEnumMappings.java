package app.switchmap.status;

import app.client.core.data.state.LookupState;

// Table from enum ordinals to the branch numbers used by switches over this enum.
public final class StatusEnumMappings {
    /**
     * NOT_FOUND is branch 1 and ERROR branch 2; every other LookupState reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LookupState.values().length];

    static {
        $EnumSwitchMapping$0[LookupState.NOT_FOUND.ordinal()] = 1;
        $EnumSwitchMapping$0[LookupState.ERROR.ordinal()] = 2;
    }
}
