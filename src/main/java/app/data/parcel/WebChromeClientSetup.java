/*
 * Binds the six WebChromeClient message channels of the Flutter Android webview on the given
 * BinaryMessenger. All six channels share one codec, taken from the api's registrar or from a
 * fallback. Each channel gets a WebChromeClientHandler that is told by index which call it serves.
 * Passing a null api unregisters all six handlers instead.
 */
package app.data.parcel;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import codecs.CodecProvider;
import webview.ApiHolder;
import webview.WebChromeClientApi;
import webview.WebChromeClientHandler;

public abstract class WebChromeClientSetup {
    /**
     * Calling this again on the same messenger replaces the handlers bound by an earlier call.
     */
    public static void setUp(BinaryMessenger binaryMessenger, WebChromeClientApi api) {
        MessageCodec codec;
        CodecProvider registrar;
        // The registrar is read only when api is non-null, and api must then be an ApiHolder, or
        // the cast throws. A missing registrar falls back to a codec built locally.
        if (api == null || (registrar = ((ApiHolder) api).registrar) == null) {
            codec = new unnamed.FallbackCodec(2);
        } else {
            codec = registrar.getCodec();
        }
        // Channel names must match the Dart side exactly, or messages never reach these handlers.
        BasicMessageChannel defaultConstructorChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor", codec);
        if (api != null) {
            // Handler indices 0 through 5 follow the channel order in this method, and each index
            // picks the operation that WebChromeClientHandler performs.
            defaultConstructorChannel.setMessageHandler(new WebChromeClientHandler(api, 0));
        } else {
            // A null handler clears any handler registered earlier on this channel name.
            defaultConstructorChannel.setMessageHandler(null);
        }
        BasicMessageChannel fileChooserChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", codec);
        if (api != null) {
            fileChooserChannel.setMessageHandler(new WebChromeClientHandler(api, 1));
        } else {
            fileChooserChannel.setMessageHandler(null);
        }
        BasicMessageChannel consoleMessageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnConsoleMessage", codec);
        if (api != null) {
            consoleMessageChannel.setMessageHandler(new WebChromeClientHandler(api, 2));
        } else {
            consoleMessageChannel.setMessageHandler(null);
        }
        BasicMessageChannel jsAlertChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsAlert", codec);
        if (api != null) {
            jsAlertChannel.setMessageHandler(new WebChromeClientHandler(api, 3));
        } else {
            jsAlertChannel.setMessageHandler(null);
        }
        BasicMessageChannel jsConfirmChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsConfirm", codec);
        if (api != null) {
            jsConfirmChannel.setMessageHandler(new WebChromeClientHandler(api, 4));
        } else {
            jsConfirmChannel.setMessageHandler(null);
        }
        BasicMessageChannel jsPromptChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt", codec);
        if (api != null) {
            jsPromptChannel.setMessageHandler(new WebChromeClientHandler(api, 5));
        } else {
            jsPromptChannel.setMessageHandler(null);
        }
    }
}
