package app.state;

/**
 * Stands in for kotlinx-coroutines' MutableStateFlow as a source of the current state.
 */
public interface StateSource {
}
