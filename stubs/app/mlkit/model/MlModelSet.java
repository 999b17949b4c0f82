package app.mlkit.model;

import java.util.Set;

/** Stands in for ML Kit's remote model manager: keeps the registered models. */
public final class MlModelSet {
    public final Set<MlModel> models;

    public MlModelSet(Set<MlModel> models) {
        this.models = models;
    }
}
