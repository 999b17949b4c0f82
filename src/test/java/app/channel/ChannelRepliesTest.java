package app.channel;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data.parcel.WebChromeClientSetup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import messaging.DartMessenger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import outcome.Outcome;

import webview.ApiHolder;

@RunWith(RobolectricTestRunner.class)
public class ChannelRepliesTest {
    private final DartMessenger messenger = new DartMessenger();
    private final List<Object> replies = new ArrayList<>();

    // Sends on a channel through the handler and hands Dart's answer back.
    private Object answer(BasicMessageChannel.Reply handler, Object dartReply) {
        // Earlier replies are dropped so that index 0 is this send's answer.
        replies.clear();
        new BasicMessageChannel(messenger, "c", new StandardMessageCodec()).send(Collections.emptyList(), handler);
        // Dart's reply is encoded with the same codec the channel decodes with.
        messenger.reply("c", new StandardMessageCodec().encodeMessage(dartReply));
        Outcome outcome = (Outcome) replies.get(0);
        return outcome.isFailure() ? outcome.exceptionOrNull() : outcome.value;
    }

    private static String code(Object error) {
        return ((ErrorEnvelope) error).getCode();
    }

    @Test
    public void voidReplyDecodesToSuccessOrErrors() {
        ChannelReplyHandler handler = new ChannelReplyHandler(replies::add, "c", 1);
        // An empty list is a successful void reply.
        assertEquals(Unit.INSTANCE, answer(handler, Collections.emptyList()));
        // A list of three is read as code, message and details.
        ErrorEnvelope error = (ErrorEnvelope) answer(handler, Arrays.asList("bad", "went wrong", null));
        assertEquals("bad", error.getCode());
        assertEquals("went wrong", error.getMessage());
        // A reply that is not a list at all becomes a channel-error.
        assertEquals("channel-error", code(answer(handler, "no list")));
        // A null reply means nothing answered on the channel. The message names the channel.
        assertEquals("Unable to establish connection on channel: 'c'.", ((Throwable) answer(handler, null)).getMessage());
    }

    @Test
    public void valueRepliesDecodeByIndex() {
        assertEquals(Unit.INSTANCE, answer(new ChannelReplyHandler2(replies::add, "c", 2), Collections.emptyList()));
        // A null first element is accepted by this handler variant but rejected with null-error by
        // the one on the next lines.
        assertNull(answer(new ChannelReplyHandler2(replies::add, "c", 21), Collections.singletonList(null)));
        assertEquals("s", answer(new ChannelReplyHandler2(replies::add, "c", 21), Collections.singletonList("s")));
        assertEquals(Arrays.asList("a"), answer(new ChannelReplyHandler2(replies::add, "c", 23), Collections.singletonList(Arrays.asList("a"))));
        assertEquals(true, answer(new ChannelReplyHandler2(replies::add, "c", 28), Collections.singletonList(true)));
        assertEquals("null-error", code(answer(new ChannelReplyHandler2(replies::add, "c", 28), Collections.singletonList(null))));
        // A reply list longer than one element is read as an error triple, whatever value the
        // handler expects.
        assertEquals("e", code(answer(new ChannelReplyHandler2(replies::add, "c", 23), Arrays.asList("e", "m", "d"))));
        assertEquals("channel-error", code(answer(new ChannelReplyHandler2(replies::add, "c", 0), 5)));
    }

    @Test
    public void webChromeClientChannelsAreSetAndCleared() {
        ApiHolder api = new ApiHolder() {
            @Override
            public Object call(int operation, List<?> args) {
                return operation;
            }
        };
        WebChromeClientSetup.setUp(messenger, api);
        // One handler is registered for each of the six WebChromeClient channels.
        assertEquals(6, messenger.handlers.size());
        BasicMessageChannel channel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt", new StandardMessageCodec());
        messenger.handlers.get(channel.name).onMessage(channel.codec.encodeMessage(Arrays.asList(1, true)), reply -> replies.add(channel.codec.decodeMessage(reply)));
        // The api result is sent back wrapped in a one-element list.
        assertEquals(Collections.singletonList(5), replies.get(0));
        // Setting up with a null api unregisters every handler it had set.
        WebChromeClientSetup.setUp(messenger, null);
        assertTrue(messenger.handlers.isEmpty());
    }
}
