// Stands in for CallbackToFutureAdapter.Resolver: attaches a completer, returns a debug tag.
package completion;

public interface Function2 {
    Object describeWait(Lock lock);
}
