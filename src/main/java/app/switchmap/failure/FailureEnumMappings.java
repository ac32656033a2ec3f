package app.switchmap.failure;

import app.status.ErrorKind;

// Table from enum ordinals to the branch numbers used by switches over this enum.
public final class FailureEnumMappings {
    /**
     * Only ERROR gets a branch; all other ErrorKind ordinals read 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ErrorKind.values().length];

    static {
        $EnumSwitchMapping$0[ErrorKind.ERROR.ordinal()] = 1;
    }
}
