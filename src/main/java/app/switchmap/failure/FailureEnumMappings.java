package app.switchmap.failure;

import app.client.core.data.state.RequestState;

// Table from enum ordinals to the branch numbers used by switches over this enum.
public final class FailureEnumMappings {
    /**
     * Only ERROR gets a branch; all other RequestState ordinals read 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RequestState.values().length];

    static {
        $EnumSwitchMapping$0[RequestState.ERROR.ordinal()] = 1;
    }
}
