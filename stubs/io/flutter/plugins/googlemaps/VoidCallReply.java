package io.flutter.plugins.googlemaps;

import io.flutter.plugin.common.BasicMessageChannel;

import support.ResultHandler;

import java.util.List;

/**
 * Stands in for the Flutter maps plugin's pigeon reply for a void call to Dart (kind picks which
 * call; all take the same path): an error list or no list fails the result, else it succeeds.
 */
public final class VoidCallReply implements BasicMessageChannel.Reply {
    public final ResultHandler result;
    public final String channelName;
    public final int kind;

    public VoidCallReply(ResultHandler result, String channelName, int kind) {
        this.result = result;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            result.error(new Messages.FlutterError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", ""));
        } else if (((List<?>) reply).size() > 1) {
            List<?> list = (List<?>) reply;
            result.error(new Messages.FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
        } else {
            result.success();
        }
    }
}
