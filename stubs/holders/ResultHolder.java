package holders;

/** Holds a plugin call's pending result (a MethodChannel.Result) until the task it waits on ends. */
public class ResultHolder {
    public Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
