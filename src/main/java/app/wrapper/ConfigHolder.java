/*
 * Plain mutable box holding one HolderConfig, filled by TypedDelegate.createHolder.
 */
package app.wrapper;

import compat.HolderConfig;

public final class ConfigHolder {

        public HolderConfig
                config;
}
