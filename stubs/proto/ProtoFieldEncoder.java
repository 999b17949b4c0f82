package proto;

import app.data.parcel.MessageFieldEncoder;

/** Another name of firebase-encoders-proto's field writer context (MessageFieldEncoder). */
public interface ProtoFieldEncoder extends MessageFieldEncoder {
}
