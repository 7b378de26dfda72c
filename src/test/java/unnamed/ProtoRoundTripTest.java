/*
 * Builds two messages, partly through builder helpers and partly by writing fields directly,
 * serializes them, parses the bytes with each message's parser and checks that every field comes
 * back. The first test also requires the parsed message to serialize to the same bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Timestamp;

import java.util.Arrays;

import org.junit.Test;

public final class ProtoRoundTripTest {

    @Test
    public void clientConfigKeepsItsFieldsThroughBytes() throws Exception {
        ProtoBuilder content = (ProtoBuilder) ContentFields.DEFAULT_INSTANCE.newBuilderForType();
        ContentBuilders.setPackageName("com.example.chat", content);
        ProtoBuilder builder = (ProtoBuilder) ClientConfig.DEFAULT_INSTANCE.newBuilderForType();
        ClientConfigBuilders.setPolicy(ContentBuilders.build(content), builder);
        // Makes the builder's instance writable before fields are assigned on it directly.
        builder.ensureMutable();
        ClientConfig config = (ClientConfig) builder.instance;
        // The parse must also give bit 1, which does not come from this mask; it remains from the
        // builder calls above.
        config.b |= 2 | 4 | 16 | 64 | 128 | 512;
        config.d = "0|com.example.chat|7|null|10001";
        // Seconds 1700000000 and nanos 500, compared below with a Timestamp built from the same
        // two values.
        config.e = TimestampFactory.of(1700000000L, 500);
        config.h = 3;
        config.j = 0.75f;
        config.k = 1234567890123L;
        config.m = true;
        // The list is replaced with a copy before addAll, so the additions go into the list
        // assigned here.
        config.g = ProtoLists.mutableCopy(config.g);
        ProtoLists.addAll(Arrays.asList("bert:3", "rules:1"), config.g);
        // Serialized through the unwrapped builder result, so the parser sees every field written
        // above.
        byte[] bytes = ClientConfigBuilders.unwrapClientConfig(builder).toByteArray();

        ClientConfig parsed = (ClientConfig) ClientConfig.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);

        assertEquals("0|com.example.chat|7|null|10001", parsed.d);
        assertEquals("com.example.chat", parsed.c.packageName);
        assertEquals(Timestamp.newBuilder().setSeconds(1700000000L).setNanos(500).build(), parsed.e);
        assertEquals(3, parsed.h);
        assertEquals(0.75f, parsed.j, 0f);
        assertEquals(1234567890123L, parsed.k);
        assertTrue(parsed.m);
        assertEquals(Arrays.asList("bert:3", "rules:1"), parsed.g);
        assertEquals(1 | 2 | 4 | 16 | 64 | 128 | 512, parsed.b);
        // Byte-for-byte equality shows that nothing was lost or reordered in one round trip.
        assertArrayEquals(bytes, parsed.toByteArray());
    }

    @Test
    public void dataPackageListKeepsItsConstraintsThroughBytes() throws Exception {
        ProtoBuilder constraints = (ProtoBuilder) JobConstraints.DEFAULT_INSTANCE.newBuilderForType();
        // Three setters are used, and the assertion at the end expects three bits, 1, 2 and 8, in
        // the parsed mask.
        JobConstraintsUtil.setThreshold(2.5, constraints);
        JobConstraintsUtil.setRequiresCharging(constraints);
        JobConstraintsUtil.setRequiresIdle(true, constraints);
        ProtoBuilder list = (ProtoBuilder) DataPackageList.DEFAULT_INSTANCE.newBuilderForType();
        DataPackageListUtil.addDataPackage(JobConstraintsUtil.build(constraints), list);
        byte[] bytes = DataPackageListUtil.build(list).toByteArray();

        DataPackageList parsed = (DataPackageList) DataPackageList.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);

        // addDataPackage was called once, so exactly one entry must come back.
        assertEquals(1, parsed.b.size());
        JobConstraints entry = (JobConstraints) parsed.b.get(0);
        assertEquals(2.5, entry.c, 0.0);
        assertTrue(entry.d);
        assertTrue(entry.f);
        assertEquals(1 | 2 | 8, entry.b);
    }
}
