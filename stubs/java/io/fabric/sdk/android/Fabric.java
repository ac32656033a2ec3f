// Stand-in for Fabric (io.fabric.sdk.android), which is not served: it keeps the kits the app
// starts and sends nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static Fabric singleton;
    final List<Kit> kits;
    final boolean debuggable;

    Fabric(List<Kit> kits, boolean debuggable) {
        this.kits = kits;
        this.debuggable = debuggable;
    }

    /**
     * Each call replaces the kept instance and returns it; the library keeps and returns only the
     * first.
     */
    public static Fabric with(Fabric fabric) {
        singleton = fabric;
        return fabric;
    }

    public static class Builder {
        private final List<Kit> kits = new ArrayList<>();
        private boolean debuggable;

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            this.kits.addAll(Arrays.asList(kits));
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(kits, debuggable);
        }
    }
}
