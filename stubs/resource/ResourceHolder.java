package resource;

/**
 * Stands in for the resource result that ErrorResultCallback receives; nothing in the code builds
 * one, so it has no members.
 */
public class ResourceHolder {
}
