package compat;

/**
 * A config that a wrapper ConfigHolder keeps.
 */
public interface HolderConfig {
}
