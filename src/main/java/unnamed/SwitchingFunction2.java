/*
 * A Function whose apply step is chosen by the case id given to the constructor, so one class
 * serves many small mapping lambdas. Most cases unwrap, cast or build a value in one step: the
 * event itself, an Adjustment key, a counter proto, a data-file group, a new semaphore, Guava
 * builder results or a ConversationAction type. Case 6 does real work: it sorts a list of ranges,
 * folds connected neighbours into one range and wraps the result in a RangeSet. andThen and
 * compose fall back to the interface defaults in every case.
 */
package unnamed;

import android.service.notification.Adjustment;
import android.view.textclassifier.ConversationAction;


import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

public final class SwitchingFunction2 implements Function {
    private final int switching_field;

    public SwitchingFunction2(int caseId) {
        this.switching_field = caseId;
    }

    /**
     * Every case uses the default Function.andThen, so composition does not depend on the case id.
     */
    public final Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Case 0 returns the event unchanged; the logger local is not read.
                SmartSuggestionsEvent smartSuggestionsEvent = (SmartSuggestionsEvent) obj;
                ClassLogger logger = SmartSuggestionsProcessor.LOGGER;
                return smartSuggestionsEvent;
            case 1:
                return ((Adjustment) obj).getKey();
            case 2:
                SmartSuggestionsEvent smartSuggestionsEvent2 = (SmartSuggestionsEvent) obj;
                ClassLogger logger2 = SmartSuggestionsProcessor.LOGGER;
                // ensureMutable has to run before the builder's instance is written directly; the
                // counter gets bit 1 set in b and the event's value stored in c.
                ProtoBuilder createBuilder2 = (ProtoBuilder) CounterProto.DEFAULT_INSTANCE.newBuilderForType();
                createBuilder2.ensureMutable();
                CounterProto counterProto2 = (CounterProto) createBuilder2.instance;
                counterProto2.b |= 1;
                counterProto2.c = smartSuggestionsEvent2.value;
                return (CounterProto) createBuilder2.build();
            case 3:
                return (DataFileKey) obj;
            case 4:
                DataFileGroup dataFileGroup = ((DataFileRef) obj).group_;
                // A missing group becomes DataFileGroup.EMPTY, so this case never returns null.
                return dataFileGroup == null ? DataFileGroup.EMPTY : dataFileGroup;
            case 5:
                String str = (String) obj;
                Long defaultTimeoutMillis = Constants.DEFAULT_TIMEOUT_MILLIS;
                // The string argument is not read, so every call yields a new semaphore with a
                // single permit.
                return new Semaphore(1);
            case 6:
                RangeSetInput rangeSetInput = (RangeSetInput) obj;
                List list = rangeSetInput.ranges_;
                ImmutableList.Builder builder2 = ImmutableList.builderWithExpectedSize(list.size());
                ValueRange range = ValueRange.a;
                // The merge below only looks at neighbours, so the list has to be sorted with
                // RangeOrder.a first. This sorts the input's own list in place.
                Collections.sort(list, RangeOrder.a);
                Iterator it = list.iterator();
                PeekingIterator peekingIterator;
                // An iterator that is already a PeekingIterator is reused rather than wrapped a second time.
                if (it instanceof PeekingIterator) {
                    peekingIterator = (PeekingIterator) it;
                } else {
                    peekingIterator = new PeekingIterator(it);
                }
                // Merge sorted ranges that touch or nest; properly overlapping ranges are rejected.
                while (peekingIterator.hasNext()) {
                    ValueRange range2 = (ValueRange) peekingIterator.next();
                    while (peekingIterator.hasNext()) {
                        // Reads the upcoming element into c without consuming it and sets b, so
                        // the same element is not pulled from the wrapped iterator a twice.
                        if (!peekingIterator.b) {
                            peekingIterator.c = peekingIterator.a.next();
                            peekingIterator.b = true;
                        }
                        ValueRange range3 = (ValueRange) peekingIterator.c;
                        RangeCut cut = range2.b;
                        RangeCut cut2 = range3.c;
                        // Comparing range2's lower cut b with range3's upper cut c, and then the
                        // reverse, stops merging as soon as the next range starts after the
                        // current one ends, because the two are disconnected.
                        if (cut.a(cut2) > 0) {
                            break;
                        }
                        RangeCut cut3 = range3.b;
                        RangeCut cut4 = range2.c;
                        if (cut3.a(cut4) > 0) {
                            break;
                        }
                        int compareTo = cut.a(cut3);
                        int compareTo2 = cut4.a(cut2);
                        ValueRange intersection;
                        // The intersection is the contained range when one range holds the other;
                        // otherwise it runs from the larger lower cut to the smaller upper cut.
                        if (compareTo >= 0 && compareTo2 <= 0) {
                            intersection = range2;
                        } else if (compareTo <= 0 && compareTo2 >= 0) {
                            intersection = range3;
                        } else {
                            if (compareTo >= 0) {
                                cut3 = cut;
                            }
                            if (compareTo2 <= 0) {
                                cut2 = cut4;
                            }
                            Preconditions.checkArgument(cut3.a(cut2) <= 0, "intersection is undefined for disconnected ranges %s and %s", range2, range3);
                            intersection = new ValueRange(cut3, cut2);
                        }
                        // Throws IllegalArgumentException unless intersection.a() holds, so only
                        // neighbours that pass this test are merged.
                        Preconditions.checkArgument(intersection.a(), "Overlapping ranges not permitted but found %s overlapping %s", range2, range3);
                        ValueRange next = (ValueRange) peekingIterator.next();
                        RangeCut cut5 = next.b;
                        int compareTo3 = cut.a(cut5);
                        RangeCut cut6 = next.c;
                        int compareTo4 = cut4.a(cut6);
                        // Replaces range2 with the span of both ranges: it keeps range2 if it
                        // encloses next, takes next if next encloses it, and otherwise joins the
                        // smaller lower cut with the larger upper cut. For example, cuts 1..3 and
                        // 3..5 intersect at 3..3, and if that passes the check they become 1..5.
                        if (compareTo3 <= 0 && compareTo4 >= 0) {
                            continue;
                        }
                        if (compareTo3 >= 0 && compareTo4 <= 0) {
                            range2 = next;
                            continue;
                        }
                        if (compareTo3 > 0) {
                            cut = cut5;
                        }
                        if (compareTo4 < 0) {
                            cut4 = cut6;
                        }
                        range2 = new ValueRange(cut, cut4);
                    }
                    // Only a range whose next neighbour is disconnected, or the last range, is
                    // added to the result.
                    builder2.add(range2);
                }
                ImmutableList build = builder2.build();
                // Empty and single-ValueRange.a results return the shared RangeSet.a and RangeSet.b instances
                // instead of allocating a new one.
                if (build.isEmpty()) {
                    return RangeSet.a;
                }
                if (build.size() == 1 && ((ValueRange) Iterables.getOnlyElement(build)).equals(ValueRange.a)) {
                    return RangeSet.b;
                }
                return new RangeSet(build);
            case 7:
                return ((ImmutableList.Builder) obj).build();
            case 8:
                return ((ImmutableSet.Builder) obj).build();
            case 9:
                // buildOrThrow throws if the builder received the same key twice.
                return ((ImmutableMap.Builder) obj).buildOrThrow();
            case 10:
                Map map = ((deu) obj).a;
                // A null map returns dej.a instead of a new wrapped value.
                return map == null ? dej.a : dev.a(new ddt((ddy) map));
            default:
                // The default case covers every id above 10 and maps a ConversationAction to its
                // type string.
                return ((ConversationAction) obj).getType();
        }
    }

    /**
     * Every case uses the default Function.compose.
     */
    public final Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
