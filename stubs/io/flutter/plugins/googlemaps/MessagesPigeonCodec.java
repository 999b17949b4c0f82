package io.flutter.plugins.googlemaps;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Stands in for the Flutter maps plugin's pigeon codec: the
 * standard codec plus the camera position under its own type byte.
 */
public class MessagesPigeonCodec extends StandardMessageCodec {
    public static final MessagesPigeonCodec INSTANCE = new MessagesPigeonCodec();

    private static final int CAMERA_POSITION = 131;
    private static final int RENDERER_TYPE = 129;

    @Override
    protected void writeValue(ByteArrayOutputStream out, Object value) {
        if (value instanceof Messages.PlatformRendererType) {
            out.write(RENDERER_TYPE);
            writeValue(out, ((Messages.PlatformRendererType) value).ordinal());
        } else if (value instanceof PlatformCameraPosition) {
            out.write(CAMERA_POSITION);
            writeValue(out, ((PlatformCameraPosition) value).toList());
        } else {
            // Any other pigeon type reaches the standard codec here, which throws for it; the
            // plugin's codec writes those types.
            super.writeValue(out, value);
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if ((type & 0xff) == RENDERER_TYPE) {
            Object index = readValue(buffer);
            return index == null ? null : Messages.PlatformRendererType.values()[(Integer) index];
        }
        if ((type & 0xff) == CAMERA_POSITION) {
            return PlatformCameraPosition.fromList((List<?>) readValue(buffer));
        }
        return super.readValueOfType(type, buffer);
    }
}
