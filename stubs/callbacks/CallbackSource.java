package callbacks;

/** Flutter's MethodChannel.Result under the second shrunk name the image compress plugin uses. */
public interface CallbackSource extends calls.Callback {
}
