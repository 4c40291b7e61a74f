/*
 * A holder that cannot be instantiated; its registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.zenvavo.app.bean;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserPrefs {
    private UserPrefs() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}
