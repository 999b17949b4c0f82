package app.mlkit.model;

import app.payload.Payload;

/** Stands in for ML Kit's model registration: keeps the provider of the shared holder. */
public final class MlModel {
    public final Payload provider;

    public MlModel(Payload provider) {
        this.provider = provider;
    }
}
