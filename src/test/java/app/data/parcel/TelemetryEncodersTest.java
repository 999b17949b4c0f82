package app.data.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Covers the encoder singletons, how EncoderConfigBuilder registers encoders, the one-value rule
 * of ValueEncoderContext, ProtobufTag against the real annotation, ResultType codes and how
 * ServiceBundle copies its slots.
 */
public class TelemetryEncodersTest {
    /**
     * Simple names in app.data.parcel, split on single spaces. A doubled space would yield an
     * empty name, and Class.forName would fail on it.
     */
    private static final String ENCODERS = "ConfigRegistrar DualConfigRegistrar DualEncoderRegistrar"
            + " DualEntryRegistrar DualEntryRegistrarB DualEntryRegistrarC DualSettingsRegistrar"
            + " EightEventEncoderRegistrar ElevenEventEncoderRegistrar EventTypeRegistry FiveEventEncoderRegistrar"
            + " FourEntryAltRegistrar FourEntryOtherRegistrar FourEntryRegistrar FourEntryRegistrar2"
            + " FourFieldEncoder FourFieldEncoderB ModuleRegistrarOne ModuleRegistrarTwo OneEntryAltRegistrar"
            + " OneEntryRegistrar OneFieldEncoder OneFieldEncoderB PairConfigRegistrar PairEntryRegistrar"
            + " PrimaryEncoderRegistrar QuadConfigRegistrar QuadEntryRegistrar QuadEntryRegistrarB"
            + " QuadEntryRegistrarC QuaternaryEncoderRegistrar QuinaryEncoderRegistrar SecondaryEncoderRegistrar"
            + " SenaryEncoderRegistrar SevenEntryRegistrar SevenEntryRegistrar2 SevenFieldEncoder"
            + " SingleEntryRegistrar SingleEntryRegistrarB SixEntryRegistrar SixEventEncoderRegistrar"
            + " TertiaryEncoderRegistrar TertiaryEventEncoderRegistrar ThreeEntryRegistrar ThreeFieldEncoderB"
            + " ThreeFieldEncoderC ThreeFieldEncoderD ThreeFieldEncoderE ThreeFieldEncoderF TripleConfigRegistrar"
            + " TripleEntryRegistrar TripleEntryRegistrarB TripleEntryRegistrarC TripleEntryRegistrarD"
            + " TripleEntryRegistrarE TripleRegistrar TripleSettingsRegistrar TwelveEntryRegistrar"
            + " TwoEntryRegistrar TwoFieldEncoder TwoFieldEncoderB";
    /**
     * Simple names in app.media. FourFieldEncoder and SevenFieldEncoder also appear in ENCODERS;
     * the package prefix is what keeps them apart.
     */
    private static final String MEDIA_ENCODERS = "FiveFieldEncoder FourFieldEncoder SecondFourFieldEncoder"
            + " SecondSixFieldEncoder SecondThreeFieldEncoder SevenFieldEncoder SingleFieldEncoder"
            + " SixFieldEncoder ThirdThreeFieldEncoder ThreeFieldEncoder";

    @Test
    public void everyEncoderSingletonBuildsItsDescriptorsOnLoad() throws Exception {
        List<String> names = new ArrayList<>();
        for (String name : ENCODERS.split(" ")) names.add("app.data.parcel." + name);
        for (String name : MEDIA_ENCODERS.split(" ")) names.add("app.media." + name);
        // 61 names from ENCODERS plus 10 from MEDIA_ENCODERS. Adding a name to either list means
        // raising this count.
        assertEquals(71, names.size());
        for (String name : names) {
            // Class.forName initializes the class, so an encoder whose static setup throws fails
            // here rather than at first use.
            Class<?> type = Class.forName(name);
            // INSTANCE must be a public static field, and its runtime class must be the listed
            // type itself, not a subclass.
            assertSame(name, type, type.getField("INSTANCE").get(null).getClass());
            assertTrue(name, ObjectEncoder.class.isAssignableFrom(type));
        }
    }

    @Test
    public void registerKeepsOneObjectEncoderPerClass() {
        // The instance-encoder entry is planted first to show that registering an object encoder
        // evicts it.
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.instanceEncoders.put(String.class, "instance encoder");
        assertSame(config, config.register(String.class, PrimaryEncoderRegistrar.INSTANCE));
        // A second registration for the same class replaces the first. The builder is returned
        // each time so calls can chain.
        assertSame(config, config.register(String.class, SixEntryRegistrar.INSTANCE));
        assertSame(SixEntryRegistrar.INSTANCE, config.objectEncoders.get(String.class));
        assertFalse(config.instanceEncoders.containsKey(String.class));
        // Registering object encoders never touches the fallback encoder.
        assertSame(EncoderConfigBuilder.DEFAULT_FALLBACK_ENCODER, config.fallbackEncoder);
    }

    @Test
    public void valueEncoderContextTakesOneValueForEveryKind() throws Exception {
        List<String> calls = new ArrayList<>();
        MessageFieldEncoder sink = (MessageFieldEncoder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MessageFieldEncoder.class}, (proxy, method, args) -> {
                    // Records the method name with arguments 1 and 2. The expectations below show
                    // these are the value and the skip-defaults flag.
                    calls.add(method.getName() + Arrays.asList(args).subList(1, 3));
                    return null;
                });
        FieldDescriptor field = FieldDescriptor.of("value");
        // Kinds 0, 1 and 2 must all enforce the same rule.
        for (int kind = 0; kind < 3; kind++) {
            ValueEncoderContext context = new ValueEncoderContext(sink, kind);
            context.fieldDescriptor = field;
            context.skipDefaults = true;
            assertSame(context, context.encodeString("text"));
            // A second value on one context throws and never reaches the sink, so each kind
            // records exactly one encodeString.
            try {
                context.encodeBoolean(true);
                fail();
            } catch (EncodingException e) {
                assertEquals("Cannot encode a second value in the ValueEncoderContext", e.getMessage());
            }
            // A fresh context leaves skipDefaults unset, which is why the boolean call records
            // false.
            context = new ValueEncoderContext(sink, kind);
            context.fieldDescriptor = field;
            assertSame(context, context.encodeBoolean(true));
        }
        // A boolean reaches the sink as encodeInt with 1 for true.
        List<String> once = Arrays.asList("encodeString[text, true]", "encodeInt[1, false]");
        List<String> expected = new ArrayList<>();
        for (int kind = 0; kind < 3; kind++) expected.addAll(once);
        assertEquals(expected, calls);
    }

    @Test
    public void protobufTagBehavesAsTheProtobufAnnotation() {
        ProtobufTag tag = new ProtobufTag(1, IntEncoding.DEFAULT);
        assertEquals(tag, new ProtobufTag(1, IntEncoding.DEFAULT));
        assertNotEquals(tag, new ProtobufTag(2, IntEncoding.DEFAULT));
        assertNotEquals(tag, new ProtobufTag(1, IntEncoding.SIGNED));
        assertNotEquals(tag, "tag");
        assertSame(ProtobufAnnotation.class, tag.annotationType());
        // hashCode and toString must match a real annotation built the same way, so tags and
        // annotations mix freely in sets and maps.
        Object real = AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
        assertEquals(real.hashCode(), tag.hashCode());
        assertEquals(real.toString(), tag.toString());
        // No separator between "tag=1" and "intEncoding"; this matches the real annotation's text
        // exactly.
        assertEquals("@com.google.firebase.encoders.proto.Protobuf(tag=1intEncoding=DEFAULT)", tag.toString());
    }

    @Test
    public void resultTypeCodes() {
        assertEquals(0, ResultType.TYPE_UNKNOWN.getCode());
        assertEquals(1, ResultType.TYPE_THIN.getCode());
        assertEquals(2, ResultType.TYPE_THICK.getCode());
        assertEquals(3, ResultType.TYPE_GMV.getCode());
    }

    @Test
    public void serviceBundleCopiesTheBuilderSlotsWithTheirTypes() {
        ComponentBuilder builder = new ComponentBuilder();
        builder.store = new StoreComponent();
        builder.cache = new CacheComponent();
        builder.policy = new XOutputStreamWrapper();
        builder.loader = new LoaderComponent();
        builder.listener = ResultType.TYPE_THICK;
        builder.config = new RequestConfig();
        ServiceBundle bundle = new ServiceBundle(builder);
        assertSame(builder.store, bundle.store);
        assertSame(builder.cache, bundle.cache);
        assertSame(builder.policy, bundle.policy);
        assertSame(builder.loader, bundle.loader);
        assertSame(ResultType.TYPE_THICK, bundle.listener);
        assertSame(builder.config, bundle.config);
        // The constructor casts listener to ResultType, so any other type fails at construction
        // with ClassCastException.
        builder.listener = "not a result type";
        try {
            new ServiceBundle(builder);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
