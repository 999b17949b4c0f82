/*
 * An abstract ResultContract subtype that adds one shared default-options constant.
 */
package app.dispatch2;

import app.shared.CompanionObject;

public abstract class DefaultResultContract extends ResultContract {
    public static final CompanionObject DEFAULT_OPTIONS = new CompanionObject(2, 0);
}
