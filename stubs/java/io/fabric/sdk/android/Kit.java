// Stand-in for Fabric's Kit (io.fabric.sdk.android), which is not served: a part Fabric starts.
package io.fabric.sdk.android;

/**
 * Empty, unlike Fabric's Kit.
 */
public abstract class Kit {
}
