package firebase;

import apps.AppOptions;

/** Stands in for firebase_core's pigeon initialize-app response: the app's name and options. */
public class InitResult {
    public final String name;
    public final AppOptions options;

    public InitResult(String name, AppOptions options) {
        this.name = name;
        this.options = options;
    }
}
