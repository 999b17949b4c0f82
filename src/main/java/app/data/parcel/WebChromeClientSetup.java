package app.data.parcel;

import channel.ResourceHolder;
import codecs.CodecProvider;
import messaging.ChannelCodec;
import messaging.MessageTransport;
import webview.ApiHolder;
import webview.WebChromeClientApi;
import webview.WebChromeClientHandler;

/**
 * Registers the host-side handlers for the WebChromeClient channels, one channel per operation,
 * all sharing one codec.
 */
public abstract class WebChromeClientSetup {
    public static void setUp(MessageTransport binaryMessenger, WebChromeClientApi api) {
        ChannelCodec codec;
        CodecProvider registrar;
        // Without an api, or with an api whose registrar is null, a fallback codec is used so the
        // channels can still be built and cleared.
        if (api == null || (registrar = ((ApiHolder) api).registrar) == null) {
            codec = new unnamed.FallbackCodec(2);
        } else {
            codec = registrar.getCodec();
        }
        // Channel names must match the Dart side exactly; a mismatch leaves the call unanswered.
        ResourceHolder defaultConstructorChannel = new ResourceHolder(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor", codec);
        if (api != null) {
            // The int picks which operation this handler serves; the same order, 0 to 5, is kept
            // for each channel below.
            defaultConstructorChannel.setHandler(new WebChromeClientHandler(api, 0));
        } else {
            // A null api removes any earlier handler, so setUp(messenger, null) unregisters every
            // channel.
            defaultConstructorChannel.setHandler(null);
        }
        ResourceHolder fileChooserChannel = new ResourceHolder(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", codec);
        if (api != null) {
            fileChooserChannel.setHandler(new WebChromeClientHandler(api, 1));
        } else {
            fileChooserChannel.setHandler(null);
        }
        ResourceHolder consoleMessageChannel = new ResourceHolder(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnConsoleMessage", codec);
        if (api != null) {
            consoleMessageChannel.setHandler(new WebChromeClientHandler(api, 2));
        } else {
            consoleMessageChannel.setHandler(null);
        }
        ResourceHolder jsAlertChannel = new ResourceHolder(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsAlert", codec);
        if (api != null) {
            jsAlertChannel.setHandler(new WebChromeClientHandler(api, 3));
        } else {
            jsAlertChannel.setHandler(null);
        }
        ResourceHolder jsConfirmChannel = new ResourceHolder(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsConfirm", codec);
        if (api != null) {
            jsConfirmChannel.setHandler(new WebChromeClientHandler(api, 4));
        } else {
            jsConfirmChannel.setHandler(null);
        }
        ResourceHolder jsPromptChannel = new ResourceHolder(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt", codec);
        if (api != null) {
            jsPromptChannel.setHandler(new WebChromeClientHandler(api, 5));
        } else {
            jsPromptChannel.setHandler(null);
        }
    }
}
