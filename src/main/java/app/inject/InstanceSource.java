package app.inject;

import app.supply.InstanceSupplier;

/** InstanceSupplier under the name ServiceFactory implements. */
public interface InstanceSource extends InstanceSupplier {
}
