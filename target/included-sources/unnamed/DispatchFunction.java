package unnamed;

import android.app.ondeviceintelligence.Feature;

import com.google.android.apps.aicore.aidl.CitationSource;
import com.google.android.apps.aicore.aidl.EmbeddingVector;
import com.google.android.apps.aicore.aidl.TextEmbeddingEntry;

import java.util.Optional;
import java.util.stream.Stream;

import java.lang.reflect.Method;
import java.util.function.Function;

/**
 * A single Function class whose apply behaviour is selected by caseId. Each case casts its
 * argument to a fixed type, so an argument of the wrong type throws ClassCastException.
 */
public final class DispatchFunction implements Function {
    private final int caseId;

    public DispatchFunction(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Every case takes the same default path, so caseId has no effect on andThen.
     */
    public final Function andThen(Function after) {
        switch (caseId) {
            case 0:
                return Function.super.andThen(after);
            case 1:
                return Function.super.andThen(after);
            case 2:
                return Function.super.andThen(after);
            case 3:
                return Function.super.andThen(after);
            case 4:
                return Function.super.andThen(after);
            case 5:
                return Function.super.andThen(after);
            case 6:
                return Function.super.andThen(after);
            case 7:
                return Function.super.andThen(after);
            case 8:
                return Function.super.andThen(after);
            case 9:
                return Function.super.andThen(after);
            case 10:
                return Function.super.andThen(after);
            case 11:
                return Function.super.andThen(after);
            case 12:
                return Function.super.andThen(after);
            case 13:
                return Function.super.andThen(after);
            case 14:
                return Function.super.andThen(after);
            case 15:
                return Function.super.andThen(after);
            case 16:
                return Function.super.andThen(after);
            case 17:
                return Function.super.andThen(after);
            case 18:
                return Function.super.andThen(after);
            case 19:
                return Function.super.andThen(after);
        }

        return Function.super.andThen(after);
    }

    public final Object apply(Object param1) {
        int caseId = this.caseId;
        Object object0 = 0;
        switch (caseId) {
            case 0:
                // The score serves as the sort key. SummarizationResultCallback reverses it so the
                // highest score comes first.
                return ((ResponseItem) param1).getScore();
            case 1: {
                // Start index, end index, URI and license are copied into the CitationSpan in that
                // order.
                CitationSource source = (CitationSource) param1;
                int defaultValue = LlmServiceCall.DEFAULT_VALUE;
                object0 = new CitationSpan(source.getStartIndex(),
                        source.getEndIndex(),
                        source.getUri(),
                        source.getLicense());
                return object0;
            }
            case 2:
                return TextEmbeddingEntry.create(((EmbeddingVector) param1).getEmbedding());
            case 3:
                // Cases 3 to 8 and 10 to 16 cast the argument to dzs and its b to ProtoMessage,
                // then return one value field each.
                return ((ClientConfig) ((ProtoBuilder) param1).instance).k;
            case 4:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).l;
            case 5:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).m;
            case 6:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).n;
            case 7:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).o;
            case 8:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).c;
            case 9: {
                ProtoBuilder builder = (ProtoBuilder) param1;
                return object0;
            }
            case 10:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).d;
            case 11:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).e;
            case 12:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).f;
            case 13:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).g;
            case 14:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).h;
            case 15:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).i;
            case 16:
                return ((ClientConfig) ((ProtoBuilder) param1).instance).j;
            case 17:
                return ((Method) param1).getName();
            case 18:
                // ofNullable gives an empty stream when metricsFor returns null and a one-element
                // stream otherwise.
                return Stream.ofNullable(MetricsLogger2.metricsFor((Feature) param1));
            case 19: {
                NotificationEvent event = (NotificationEvent) param1;
                int defaultValue = NotificationEvents.DEFAULT_VALUE;
                return object0;
            }
        }

        // Any caseId outside 0 to 19 expects an Optional holding a ResolvedValue. An empty
        // Optional throws NoSuchElementException.
        return (LazyValue) ((Optional) param1).get();
    }

    /**
     * As with andThen, every case delegates to the same default compose.
     */
    public final Function compose(Function before) {
        switch (caseId) {
            case 0:
                return Function.super.compose(before);
            case 1:
                return Function.super.compose(before);
            case 2:
                return Function.super.compose(before);
            case 3:
                return Function.super.compose(before);
            case 4:
                return Function.super.compose(before);
            case 5:
                return Function.super.compose(before);
            case 6:
                return Function.super.compose(before);
            case 7:
                return Function.super.compose(before);
            case 8:
                return Function.super.compose(before);
            case 9:
                return Function.super.compose(before);
            case 10:
                return Function.super.compose(before);
            case 11:
                return Function.super.compose(before);
            case 12:
                return Function.super.compose(before);
            case 13:
                return Function.super.compose(before);
            case 14:
                return Function.super.compose(before);
            case 15:
                return Function.super.compose(before);
            case 16:
                return Function.super.compose(before);
            case 17:
                return Function.super.compose(before);
            case 18:
                return Function.super.compose(before);
            case 19:
                return Function.super.compose(before);
        }

        return Function.super.compose(before);
    }
}
