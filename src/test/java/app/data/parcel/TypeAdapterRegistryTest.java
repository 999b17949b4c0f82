package app.data.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class TypeAdapterRegistryTest {
    @Test
    public void registerAllGivesEachModelClassOneEncoderInFileOrder() {
        List<Class<?>> classes = new ArrayList<>();
        List<Object> encoders = new ArrayList<>();
        // The callback's return value is ignored; null is enough.
        TypeAdapterRegistry.INSTANCE.registerAll((cls, encoder) -> {
            classes.add(cls);
            encoders.add(encoder);
            return null;
        });
        assertEquals(200, classes.size());
        assertEquals(200, new HashSet<>(classes).size());
        assertSame(ReservedOne.class, classes.get(0));
        assertSame(ReservedOneEncoder.INSTANCE, encoders.get(0));
        // SessionDetails is encoded by the shared SixEntryRegistrar rather than by an encoder of
        // its own.
        assertSame(SessionDetails.class, classes.get(13));
        assertSame(SixEntryRegistrar.INSTANCE, encoders.get(13));
        assertSame(MetricReport.class, classes.get(199));
        assertSame(MetricReportEncoder.INSTANCE, encoders.get(199));
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        TypeAdapterRegistry.INSTANCE.registerAll(config);
        // 200 entries in a real builder confirms no two registrations share a class and overwrite
        // each other.
        assertEquals(200, config.objectEncoders.size());
        assertSame(SixEntryRegistrar.INSTANCE, config.objectEncoders.get(SessionDetails.class));
    }
}
