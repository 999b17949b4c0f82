package app.manifest;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stands in for media3's SmoothStreaming element parser: reads the SmoothStreamingMedia root
 * element's attributes into a Manifest.
 */
public final class ElementParser {
    private final String uri;

    public ElementParser(String uri) {
        this.uri = uri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.getEventType();
        while (event != XmlPullParser.START_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("No SmoothStreamingMedia element");
            }
            event = parser.next();
        }
        if (!"SmoothStreamingMedia".equals(parser.getName())) {
            throw new XmlPullParserException("Unexpected root " + parser.getName());
        }
        // Only root attributes, as strings; media3 also parses StreamIndex children.
        Map<String, String> attributes = new LinkedHashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        return new Manifest(uri, attributes);
    }
}
