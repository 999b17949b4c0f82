package app.channel;

import messaging.MethodResult;

/** Flutter's MethodChannel.Result under the shrunk name. */
public interface ResultHandler extends MethodResult {
}
