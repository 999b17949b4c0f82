package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.Window;

import encoder.CodecRunner;
import extractor.Extractor;
import format.FlagSet;
import format.TrackFormat;
import io.flutter.plugins.googlemaps.MessagesPigeonCodec;
import io.flutter.plugins.googlemaps.Messages.PlatformRendererType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import jpeg.JpegExtractor;
import menu.ActionMenuView;
import menu.PanelMenu;
import messaging.DartMessenger;
import mkv.MatroskaExtractor;
import mp4.FragmentedExtractor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.PendingCallback;
import plugins.SubtitleExtractor;
import plugins.TranscodingExtractor;
import tasks.OverflowPresenter;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {
    @Test
    public void rendererInitializedOnceFromDart() {
        DartMessenger messenger = new DartMessenger();
        new MultiHandler(RuntimeEnvironment.getApplication(), messenger);
        List<Object> replies = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The same channel is called twice with the same renderer, so only the first call can
            // succeed.
            messenger.handlers.get("dev.flutter.pigeon.google_maps_flutter_android.MapsInitializerApi.initializeWithPreferredRenderer")
                    .onMessage(MessagesPigeonCodec.INSTANCE.encodeMessage(Arrays.asList(PlatformRendererType.LEGACY)), reply -> replies.add(MessagesPigeonCodec.INSTANCE.decodeMessage(reply)));
        }
        assertEquals(Arrays.asList(PlatformRendererType.LEGACY), replies.get(0));
        // The second reply is the error triple: code, message, then null details.
        assertEquals(Arrays.asList("Renderer already initialized", "Renderer initialization called multiple times", null), replies.get(1));
        // The stored callback is cleared once it has answered, so it cannot reply twice.
        assertNull(MultiHandler.rendererCallback);
    }

    /**
     * The boolean passed to this constructor is what the mp4 and png cases below compare.
     */
    private static Extractor extractorFor(boolean flag, String mime) {
        return new MultiHandler(5, new parcel.DefaultParserFactory(0), flag).createRenderer(2, new TrackFormat(mime), true, new ArrayList<>(), null).extractor;
    }

    @Test
    public void extractorChosenByMimeType() {
        // The plain constructor with the boolean argument false gives no renderer at all for
        // "text/vtt".
        assertNull(new MultiHandler(5).createRenderer(3, new TrackFormat("text/vtt"), false, new ArrayList<>(), null));
        assertTrue(extractorFor(true, "text/vtt") instanceof SubtitleExtractor);
        // The webm extractor gets flags 3 when the constructor flag is false.
        assertEquals(3, ((MatroskaExtractor) extractorFor(false, "video/webm")).flags);
        assertTrue(extractorFor(false, "image/jpeg") instanceof JpegExtractor);
        assertTrue(((TranscodingExtractor) extractorFor(true, "image/png")).delegate instanceof png.PngExtractor);
        // With the flag false, mp4 gets 4 | 32 = 36; with it true, bit 32 is dropped and only 4
        // remains.
        assertEquals(4 | 32, ((FragmentedExtractor) extractorFor(false, "video/mp4")).flags);
        assertEquals(4, ((FragmentedExtractor) extractorFor(true, "video/mp4")).flags);
    }

    @Test
    public void flagsSignalsKeysAndCompletion() {
        MultiHandler builder = new MultiHandler(0);
        builder.addKey(3);
        FlagSet flags = builder.freeze();
        assertTrue(flags.contains(3) && !flags.contains(1));
        // A frozen builder rejects further keys instead of changing the FlagSet already handed
        // out.
        assertThrows(IllegalStateException.class, () -> builder.addKey(1));

        MultiHandler signal = new MultiHandler(4);
        // signal() returns true only for the first caller until reset() re-arms it.
        assertTrue(signal.signal());
        assertFalse(signal.signal());
        signal.reset();
        assertTrue(signal.signal());

        List<KeyEvent> redispatched = new ArrayList<>();
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // The count of 2 means the event is redispatched only after two handlers have reported it
        // unhandled.
        PendingCallback pending = new PendingCallback((platform.KeyDispatcher) redispatched::add, event, 2);
        MultiHandler first = new MultiHandler(pending);
        // One unhandled answer out of two is not enough to redispatch.
        first.onKeyEventHandled(false);
        assertTrue(redispatched.isEmpty());
        new MultiHandler(pending).onKeyEventHandled(false);
        assertEquals(Collections.singletonList(event), redispatched);
        // Once the count is used up, a further answer through the same handler throws.
        assertThrows(IllegalStateException.class, () -> first.onKeyEventHandled(true));

        CodecRunner runner = new CodecRunner();
        IllegalStateException failure = new IllegalStateException("first");
        new MultiHandler(runner).setException(failure);
        // Only the first exception is kept; the later one is dropped.
        new MultiHandler(runner).setException(new IllegalStateException("second"));
        assertSame(failure, assertThrows(IllegalStateException.class, runner.completion::awaitResult));

        // toString() wraps the string in braces and appends the boolean.
        assertEquals("{a}true", new MultiHandler(7, "a", true).toString());
    }

    @Test
    public void menuBarTellsWindowAndHidesOverflow() {
        List<String> calls = new ArrayList<>();
        // The proxy records each call as method name plus its first argument, which is the panel
        // feature id.
        Window.Callback window = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Window.Callback.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + args[0]);
                    // Boolean methods must answer true, or onMenuOpened would report the menu as
                    // not opened.
                    return method.getReturnType() == boolean.class ? true : null;
                });
        ToolbarMenuBar bar = new ToolbarMenuBar(window);
        bar.decorToolbar.toolbar.h0 = new ActionMenuView();
        OverflowPresenter presenter = new OverflowPresenter();
        presenter.overflowShown = true;
        bar.decorToolbar.toolbar.h0.A0 = presenter;
        MultiHandler callback = new MultiHandler(0, bar);
        PanelMenu menu = new PanelMenu(RuntimeEnvironment.getApplication());
        assertTrue(callback.onMenuOpened(menu));
        callback.onMenuClosed(menu, true);
        // Opening and closing both reach the window callback with the same feature id.
        assertEquals(Arrays.asList("onMenuOpened108", "onPanelClosed108"), calls);
        // Closing the menu also hides an overflow popup that was showing.
        assertFalse(presenter.overflowShown);
    }
}
