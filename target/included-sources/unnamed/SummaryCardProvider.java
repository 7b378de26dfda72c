package unnamed;

import android.content.Context;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Optional;
import kotlin.collections.CollectionsKt;

/**
 * Builds the feedback request for one notification key: five preset count options, a response and
 * request values entry, the summarization CUJ key, and a description taken from the stored summary
 * or a fallback string.
 */
public final class SummaryCardProvider implements FeedbackSessionFactory {
    private final Optional summaryStoreOptional;

    static {
        // Forces the shared logger holder to initialize.
        Logger5 logger = LoggerHolder.logger;
    }

    public SummaryCardProvider(Optional optional) {
        this.summaryStoreOptional = optional;
    }

    @Override
    public final ProtoRequestMessage create(Context context, String str) {
        String str2;
        Optional optional = this.summaryStoreOptional;
        optional.isPresent();
        // The store must be present, because get() on an empty Optional throws
        // NoSuchElementException. The returned summary may be null when nothing is stored for this
        // key; that case is handled below.
        Summary summary = ((SummaryStore) optional.get()).get(str);
        ProtoBuilder protoBuilder = (ProtoBuilder) ProtoRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        // This one default instance is the prototype for all five count builders. Each
        // createBuilder() call returns a separate builder, so the options do not share state.
        GeneratedMessageLite generatedMessageLite = ProtoCountMessage.DEFAULT_INSTANCE;
        ProtoBuilder builder = (ProtoBuilder) generatedMessageLite.newBuilderForType();
        String string = context.getString(2131624007);
        CountBuilder.setKey(string, builder);
        CountBuilder.setMode(StatusCode.FOUR, builder);
        CountBuilder.setCount(CountValues.encode(CountValues.FIRST_OPTION), builder);
        ProtoCountMessage protoCountMessage = CountBuilder.build(builder);
        ProtoBuilder builder2 = (ProtoBuilder) generatedMessageLite.newBuilderForType();
        String string2 = context.getString(2131624004);
        CountBuilder.setKey(string2, builder2);
        CountBuilder.setMode(StatusCode.FOUR, builder2);
        CountBuilder.setCount(CountValues.encode(CountValues.SECOND_OPTION), builder2);
        ProtoCountMessage protoCountMessage2 = CountBuilder.build(builder2);
        ProtoBuilder builder3 = (ProtoBuilder) generatedMessageLite.newBuilderForType();
        String string3 = context.getString(2131624005);
        CountBuilder.setKey(string3, builder3);
        CountBuilder.setMode(StatusCode.FOUR, builder3);
        CountBuilder.setCount(CountValues.encode(CountValues.THIRD_OPTION), builder3);
        ProtoCountMessage protoCountMessage3 = CountBuilder.build(builder3);
        ProtoBuilder builder4 = (ProtoBuilder) generatedMessageLite.newBuilderForType();
        String string4 = context.getString(2131624006);
        CountBuilder.setKey(string4, builder4);
        CountBuilder.setMode(StatusCode.FOUR, builder4);
        CountBuilder.setCount(CountValues.encode(CountValues.FOURTH_OPTION), builder4);
        ProtoCountMessage protoCountMessage4 = CountBuilder.build(builder4);
        ProtoBuilder builder5 = (ProtoBuilder) generatedMessageLite.newBuilderForType();
        String string5 = context.getString(2131624014);
        CountBuilder.setKey(string5, builder5);
        CountBuilder.setMode(StatusCode.FOUR, builder5);
        CountBuilder.setCount(CountValues.encode(CountValues.FIFTH_OPTION), builder5);
        ProtoCountMessage protoCountMessage5 = CountBuilder.build(builder5);
        GeneratedMessageLite generatedMessageLite2 = ProtoValuesMessage.DEFAULT_INSTANCE;
        ProtoBuilder builder6 = (ProtoBuilder) generatedMessageLite2.newBuilderForType();
        String string6 = context.getString(2131624055);
        ValuesBuilder.setName(string6, builder6);
        String string7 = context.getString(2131624021);
        ValuesBuilder.setCategory(string7, builder6);
        ValuesBuilder.getValuesList(builder6);
        // The list order here is the order of the options in the response: first through fifth.
        ValuesBuilder.addAllValues(CollectionsKt.listOf(new ProtoCountMessage[]{protoCountMessage, protoCountMessage2, protoCountMessage3, protoCountMessage4, protoCountMessage5}), builder6);
        RequestBuilder2.setResponse(ValuesBuilder.build(builder6), protoBuilder);
        ProtoBuilder builder7 = (ProtoBuilder) generatedMessageLite2.newBuilderForType();
        String string8 = context.getString(2131624056);
        ValuesBuilder.setName(string8, builder7);
        String string9 = context.getString(2131624021);
        ValuesBuilder.setCategory(string9, builder7);
        RequestBuilder2.setRequest(ValuesBuilder.build(builder7), protoBuilder);
        RequestBuilder2.setPayload(CujKey.QUARTZ_CUJ_KEY_SUMMARIZATION, protoBuilder);
        String string10 = context.getString(2131624057);
        RequestBuilder2.setType(string10, protoBuilder);
        // With no stored summary, the description falls back to a fixed string resource.
        if (summary != null) {
            str2 = summary.summaryText;
        } else {
            str2 = context.getString(2131624035);
        }
        RequestBuilder2.setDescription(str2, protoBuilder);
        // The name is copied from the description, so it must run after setDescription. Both
        // fields then carry the same text.
        RequestBuilder2.setName(RequestBuilder2.getDescription(protoBuilder), protoBuilder);
        return RequestBuilder2.build(protoBuilder);
    }
}
