package app.switchmap.status;

import app.status.CollaboratorLoadState;

// Table from enum ordinals to the branch numbers used by switches over this enum.
public final class StatusEnumMappings {
    /**
     * NOT_FOUND is branch 1 and ERROR branch 2; every other CollaboratorLoadState reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CollaboratorLoadState.values().length];

    static {
        $EnumSwitchMapping$0[CollaboratorLoadState.NOT_FOUND.ordinal()] = 1;
        $EnumSwitchMapping$0[CollaboratorLoadState.ERROR.ordinal()] = 2;
    }
}
