// Stands in for concurrent-futures' CallbackToFutureAdapter.Completer: a handle passed on, not used here.
package completion;

public class Lock {
}
