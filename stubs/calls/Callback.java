package calls;

import messaging.MethodResult;

/** Flutter's MethodChannel.Result under the shrunk name the image compress plugin uses. */
public interface Callback extends MethodResult {
}
