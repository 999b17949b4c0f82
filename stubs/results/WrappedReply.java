package results;

import app.data.parcel.StdlibHelpersKt;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.Messages;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The maps plugin's pigeon reply for a call from Dart: a success is sent as [result], an error as
 * the three-item error list.
 */
public final class WrappedReply implements Messages.Result<Object> {
    public final ArrayList<Object> wrapped;
    public final BasicMessageChannel.Reply reply;
    public final int kind;

    public WrappedReply(ArrayList<Object> wrapped, BasicMessageChannel.Reply reply, int kind) {
        this.wrapped = wrapped;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void success(Object result) {
        wrapped.add(0, result);
        reply.reply(wrapped);
    }

    @Override
    public void error(Throwable error) {
        if (error instanceof Messages.FlutterError) {
            Messages.FlutterError flutterError = (Messages.FlutterError) error;
            reply.reply(new ArrayList<>(Arrays.asList(flutterError.code, flutterError.getMessage(), flutterError.details)));
        } else {
            reply.reply(StdlibHelpersKt.toErrorList(error));
        }
    }
}
