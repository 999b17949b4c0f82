package calls;

/** Stands in for Flutter's MethodCall: a method name from Dart and its arguments. */
public final class Call {
    public final String method;
    public final Object arguments;

    public Call(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
